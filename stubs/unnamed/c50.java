// Stand-in for the ASCII string helpers ExoPlayer uses (obfuscated as c50); Guava's Ascii does the work.
package unnamed;

import com.google.common.base.Ascii;

public class c50 {
    public static boolean y(String a, String b) {
        return Ascii.equalsIgnoreCase(a, b);
    }

    public static String M(String s) {
        return Ascii.toLowerCase(s);
    }
}
