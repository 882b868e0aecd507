/*
 * Static helpers that turn integer codes into names or enum values, build a default ad request,
 * unwrap a binder from a parcel and join strings. They share no state and can be called in any
 * order. Unknown codes are handled differently by each mapper: some return the string "null", one
 * returns a null reference, and some throw NullPointerException.
 */
package unnamed;

import android.graphics.Paint;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.gson.stream.JsonReader;

public final class AdRequestHelper {

    /**
     * Codes 1 to 3 map to names; any other code, including 0, yields the four-letter string
     * "null", not a null reference.
     */
    public static java.lang.String toLoadStatusName(final int loadStatus) {
        switch (loadStatus) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
        }
        return "null";
    }
    public static java.lang.String toConfigStatusName(final int configStatus) {
        switch (configStatus) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
        }
        return "null";
    }

    /**
     * Rejects zero with a NullPointerException rather than IllegalArgumentException; the message
     * comes from NullChecks.parameterMessage(name), and the trace goes through
     * NullChecks.sanitizeStackTrace before the throw.
     */
    public static void checkArgNotZero(final int value, final java.lang.String name) {
        if (value == 0) {
            final NullPointerException exception = new NullPointerException(NullChecks.parameterMessage(name));
            NullChecks.sanitizeStackTrace(exception, NullChecks.class.getName());
            throw exception;
        }
    }


    public static java.lang.String toSourceName(final int source) {
        switch (source) {
            case 1:
                return "webview";
            case 2:
                return "browser";
            case 3:
                return "replacement";
        }
        // Any code outside 1 to 3 reaches throw null, which raises NullPointerException.
        throw null;
    }

    public static android.graphics.Paint.Join toPaintJoin(final int join) {
        switch (join) {
            case 0:
                // Zero throws NullPointerException, while a code below 0 or above 3 falls through
                // and returns null.
                throw null;
            case 1:
                return android.graphics.Paint.Join.MITER;
            case 2:
                return android.graphics.Paint.Join.ROUND;
            case 3:
                return android.graphics.Paint.Join.BEVEL;
        }
        return null;
    }


    /**
     * Scales end minus start by fraction and adds offset; for end 10, start 2, fraction 0.5 and
     * offset 1 the result is 8 * 0.5 + 1 = 5.
     */
    public static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static int[] newDefaultIntArray() {
        return EnumSupport.values(3);
    }

    public static int[] newIntArray() {
        return EnumSupport.values(3);
    }

    public static void loadDefaultAd(AdLoader adLoader){
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static IObjectWrapper readWrapper(Parcel parcel){
        // The parcel is recycled before returning, so the caller must not read from or reuse it
        // afterwards.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static StringBuilder newBuilderWith(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String appendReaderPath(final JsonReader jsonReader, final StringBuilder builder) {
        // Returns the whole builder contents, so any text already in the builder comes before the
        // reader's previous path.
        builder.append(jsonReader.getPreviousPath());
        return builder.toString();
    }
    public static String concatInt(String str, int value) {
        return str + value;
    }
    public static String concatLong(String str, long value) {
        return str + value;
    }
    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }


}
