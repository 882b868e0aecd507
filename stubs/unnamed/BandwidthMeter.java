// Stand-in for ExoPlayer's BandwidthMeter: the estimated bitrate and time to first byte.
package unnamed;

public interface BandwidthMeter {
    long getBitrateEstimate();

    long getTimeToFirstByteEstimateUs();
}
