// Stand-in for Firebase's ComponentFactory: makes a component from a container.
package unnamed;

public interface ComponentCreator {
    Object create(ComponentContainer container);
}
