// Stand-in for WorkManager's ConstraintController: whether work needs a constraint, and whether a tracked state blocks it.
package unnamed;

public abstract class ConstraintController {
    public final NetworkStatusTracker tracker;

    public ConstraintController(NetworkStatusTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isWorkSpecConstrained(WorkSpec workSpec);

    public abstract boolean hasConstraint(Object value);
}
