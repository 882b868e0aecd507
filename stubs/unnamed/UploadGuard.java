// Stand-in for datatransport's WorkScheduler; only the type is used.
package unnamed;

public interface UploadGuard {}
