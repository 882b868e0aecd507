package unnamed;

/**
 * Helpers for enums kept as int codes.
 */
public class EnumSupport {
    /**
     * The codes 1 to count, in order.
     */
    public static int[] values(int count) {
        // A count of zero gives an empty array, and a negative count throws.
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) codes[i] = i + 1;
        return codes;
    }
}
