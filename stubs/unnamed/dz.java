// Stand-in for ExoPlayer's DrmSessionManager (obfuscated as dz); the app only names the type.
package unnamed;

public class dz {
}
