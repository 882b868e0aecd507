// Stand-in for ExoPlayer's DefaultLivePlaybackSpeedControl (obfuscated as hv); the stand-in player plays
// nothing, so it keeps only the speed range.
package unnamed;

public class hv {
    public final float minSpeed;
    public final float maxSpeed;

    public hv(float minSpeed, float maxSpeed, long minUpdateIntervalMs, float proportionalControlFactor,
              long targetLiveOffsetIncrementUs, long minPossibleLiveOffsetUs, float smoothingFactor, Object unused) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }
}
