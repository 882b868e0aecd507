// Stand-in for Kotlin's Intrinsics: null-safe equality and comparison.
package unnamed;

import java.util.Objects;

public final class LangUtil {
    public static boolean areEqual(String a, String b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
