package unnamed;

/**
 * Static helper: concat joins a text and a number in a builder of the given capacity.
 */
public class HashUtil {
    public static String concat(int capacity, String text, int number) {
        // capacity only presizes the builder, and longer results still grow. concat(8, "a", 5)
        // gives "a5".
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
