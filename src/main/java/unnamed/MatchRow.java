package unnamed;

/**
 * A bound team row: its adapter and position, read when the row is clicked.
 */
public class MatchRow {
    public final MatchListAdapter adapter;
    /**
     * This is the position at bind time, which the row's click reads.
     */
    public final int position;

    public MatchRow(MatchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
