// Stand-in for WorkManager's WorkSpec: a unit of work's constraints.
package unnamed;

public final class WorkSpec {
    /** What the work needs to run. */
    public static final class Constraints {
        public final NetworkType networkType;

        public Constraints(NetworkType networkType) {
            this.networkType = networkType;
        }
    }

    public final Constraints constraints;

    public WorkSpec(Constraints constraints) {
        this.constraints = constraints;
    }
}
