// Stand-in for javax.inject's Provider as Dagger uses it: gives an instance.
package unnamed;

public interface InstanceProvider<T> {
    T get();
}
