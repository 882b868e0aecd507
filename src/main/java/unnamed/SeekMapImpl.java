/*
 * Answers time-based cue queries for one fixed cue list with a single event time at 0. d reports
 * one event time and b gives 0 for it. c returns the cues shown at a time, and a gives the index
 * of the next event after a time.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SeekMapImpl implements ts1 {
    // 0: no cues at any time; otherwise one cue list shown from time 0 on
    public final int kind;
    public final List cues;

    public SeekMapImpl(List cues, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.cues = cues;
        } else {
            this.cues = Collections.unmodifiableList(cues);
        }
    }

    @Override
    public int d() {
        return 1;
    }

    @Override
    public long b(int i) {
        switch (this.kind) {
            case 0:
                return 0L;
            default:
                lu.k(i == 0);
                return 0L;
        }
    }

    @Override
    public List c(long j) {
        switch (this.kind) {
            case 0:
                return this.cues;
            default:
                // At -5 nothing is shown yet. At 0 or later the whole list is returned.
                return j >= 0 ? this.cues : Collections.emptyList();
        }
    }

    @Override
    public int a(long j) {
        switch (this.kind) {
            case 0:
                return -1;
            default:
                // Before time 0 the next event is index 0. From 0 on there is none, so the result
                // is -1.
                return j < 0 ? 0 : -1;
        }
    }
}
