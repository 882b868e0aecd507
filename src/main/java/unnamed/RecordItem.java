package unnamed;

/**
 * One row of a record table: the rank ("01" to "10"), the player and the value as shown.
 */
public class RecordItem {
    /**
     * The rank is kept as text so that the leading zero of "01" shows.
     */
    public final String rank;
    public final String name;
    public final String value;

    public RecordItem(String rank, String name, String value) {
        this.rank = rank;
        this.name = name;
        this.value = value;
    }
}
