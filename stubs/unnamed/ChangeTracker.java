// Stand-in for Room's InvalidationTracker: only the type and its Observer type are used.
package unnamed;

public class ChangeTracker {
    public abstract static class Observer {}
}
