// Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider (obfuscated as qu): no stream is protected
// here, so each item gets a session manager without DRM.
package unnamed;

public class qu {
    public dz b(jx0 mediaItem) {
        return new dz();
    }
}
