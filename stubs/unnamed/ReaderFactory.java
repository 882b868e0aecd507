// Stand-in for ExoPlayer's TsPayloadReader: only its TrackIdGenerator type is used.
package unnamed;

public final class ReaderFactory {
    public static final class IdSource {}
}
