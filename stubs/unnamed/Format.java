// Stand-in for ExoPlayer's Format: a track's bitrate and video size (-1 when unknown).
package unnamed;

public final class Format {
    public final int bitrate;
    public final int width;
    public final int height;

    public Format(int bitrate, int width, int height) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }
}
