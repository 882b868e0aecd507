// Stand-in for UMP's ConsentForm; only the type is used.
package unnamed;

public interface ConsentFormHandle {}
