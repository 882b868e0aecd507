// Stand-in for Dagger's Provider as Play Core uses it: provides a component.
package unnamed;

public interface ComponentProvider {
    Object provide();
}
