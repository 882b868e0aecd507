// Stand-in for ExoPlayer's ProgressiveMediaSource (obfuscated as kc1): a plain media file.
package unnamed;

public class kc1 extends sx0 {
    public kc1(jx0 mediaItem, et.a dataSourceFactory, vk0 extractorFactory, dz drmSessionManager,
               jv loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        super(mediaItem);
    }
}
