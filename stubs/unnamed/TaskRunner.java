// Stand-in for WorkManager's TaskExecutor; only the type is used.
package unnamed;

public interface TaskRunner {}
