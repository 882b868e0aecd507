// Stand-in for ExoPlayer's SeekMap, with Unseekable as Fixed: a duration and the one position to start from.
package unnamed;

public interface PositionLookup {
    class Fixed implements PositionLookup {
        public final long durationUs;
        public final long startPosition;

        public Fixed(long durationUs, long startPosition) {
            this.durationUs = durationUs;
            this.startPosition = startPosition;
        }
    }
}
