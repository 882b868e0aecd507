/*
 * Adds local-time mapping and duration to PositionLookup. DefaultTimeline maps every global time
 * to 0 and reports a duration of -1.
 */
package unnamed;

public interface Timeline extends PositionLookup {

    long toLocalTime(long globalTimeUs);

    long getDuration();

    class DefaultTimeline extends PositionLookup.Fixed implements Timeline {

        public DefaultTimeline() {
            super(-9223372036854775807L, 0L);
        }

        @Override
        public long toLocalTime(long globalTimeUs)  {
            return 0;
        }

        @Override
        public long getDuration() {
            return -1L;
        }
    }
}
