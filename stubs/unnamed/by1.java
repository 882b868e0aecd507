// Stand-in for ExoPlayer's TrackOutput (obfuscated by1): takes a track's format, sample data and sample metadata.
package unnamed;

public interface by1 {
    void a(x81 data, int length);

    void b(long timeUs, int flags, int size, int offset, Object cryptoData);

    void f(t90 format);
}
