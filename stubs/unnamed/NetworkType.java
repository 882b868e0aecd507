// Stand-in for WorkManager's NetworkType: the kind of network work needs.
package unnamed;

public enum NetworkType {
    UNMETERED,
    TEMPORARILY_UNMETERED
}
