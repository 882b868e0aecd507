// Stand-in for androidx.core's MenuProvider; only the type is used.
package unnamed;

public interface HostedProvider {}
