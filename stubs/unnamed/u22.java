// Stand-in for ExoPlayer's Util (obfuscated as u22): the user agent string and the Smooth Streaming
// manifest path pattern.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.regex.Pattern;

public class u22 {
    /** A ".ism" or ".isml" path, with an optional "/Manifest..." whose rest (group 2) may name a format. */
    public static final Pattern i = Pattern.compile("(?:.*\\.)?isml?(?:/(manifest(.*))?)?", Pattern.CASE_INSENSITIVE);

    /** "name/version (Linux; Android release)" for the app. */
    public static String C(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // ExoPlayer also appends its library version, which this omits.
        return applicationName + "/" + version + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
