/*
 * Behaviour depends on an integer kind. Kind 0 acts as a pair that compares against ValuePair,
 * kind 4 prints two state snapshots as a from/to JSON object, and kind 1 starts with an atomic
 * reference and a keyed store. The context-and-payload constructor sets kind 5 for the launch-URI
 * methods, and provide treats the two slots as a component provider and a context source.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUrl implements ComponentProvider{
	
	public final int kind;
	
    /**
     * The slots are untyped and each method casts them as it needs, so a method called on the
     * wrong kind throws ClassCastException or NullPointerException.
     */
    public Object first;
    public Object second;
    
    public NotificationUrl(final Context context, final JSONObject payload) {
    	this.kind = 5;
        this.first = context;
        this.second = payload;
    }
    
    public NotificationUrl(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    public NotificationUrl(final int kind) {
        this.kind = kind;
        // Only kind 1 fills the slots here; any other kind leaves both null.
        if (kind != 1) {
            return;
        }
        this.first = new AtomicReference<>();
        this.second = new KeyedStore<>();
    }
    
    public boolean shouldOpenApp() {
        // True only when u0.a passes for the context and no launch URI can be derived.
        return com.onesignal.u0.a((Context)this.first) && this.getLaunchUri() == null;
    }
    
    public Uri getLaunchUri() {
        try {
            if (!com.onesignal.u0.a((Context)this.first)) {
                return null;
            }
            if (com.onesignal.u0.b((Context)this.first)) {
                return null;
            }
            // "custom" holds a JSON string. If it is missing, optString gives an empty string, the
            // JSONObject constructor throws JSONException, and that is rethrown below.
            final JSONObject jsonObject = new JSONObject(((JSONObject)this.second).optString("custom"));
            if (jsonObject.has("u")) {
                final String url = jsonObject.optString("u");
                // An empty "u" value gives null rather than an empty Uri.
                if (!LangUtil.areEqual(url, "")) {
                    // strip control characters and spaces from both ends
                    int end = url.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Chars that compare at most 0 against 32 count as blank. Start advances past
                    // blanks, then end retreats: "  a b " gives start 2 and end 4, so "a b" is
                    // parsed. An all-blank value parses an empty string.
                    while (start <= end) {
                        final boolean blank = LangUtil.compare(url.charAt(startFound ? end : start), 32) <= 0;
                        if (!startFound) {
                            if (!blank) {
                                startFound = true;
                                continue;
                            }
                            ++start;
                            continue;
                        }
                        if (!blank) {
                            break;
                        }
                        --end;
                    }
                    return Uri.parse(url.subSequence(start, end + 1).toString());
                }
            }
            return null;
        }
        catch (final Throwable thrown) {
            // Checked exceptions leave unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        // Only kind 0 compares by value; every other kind uses Object's identity equality.
        switch (this.kind) {
            default: {
                return super.equals(o);
            }
            case 0: {
                boolean equal = false;
                if (o instanceof ValuePair) {
                    final ValuePair pair = (ValuePair)o;
                    final Object pairFirst = pair.first;
                    // Each slot matches on the same reference or on equals, and a null matches
                    // only null.
                    if (pairFirst == this.first || (pairFirst != null && pairFirst.equals(this.first))) {
                        final Object pairSecond = pair.second;
                        if (pairSecond == this.second || (pairSecond != null && pairSecond.equals(this.second))) {
                            equal = true;
                        }
                    }
                }
                return equal;
            }
        }
    }
    
    @Override
    public int hashCode() {
        switch (this.kind) {
            default: {
                return super.hashCode();
            }
            case 0: {
                final Object firstValue = this.first;
                int secondHash = 0;
                int firstHash;
                if (firstValue == null) {
                    firstHash = 0;
                }
                else {
                    firstHash = firstValue.hashCode();
                }
                final Object secondValue = this.second;
                if (secondValue != null) {
                    secondHash = secondValue.hashCode();
                }
                // XOR of the two hashes, with null as 0; for example, two equal non-null slots
                // hash to 0.
                return firstHash ^ secondHash;
            }
        }
    }
    
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 4: {
                final JSONObject jsonObject = new JSONObject();
                try {
                    // A JSON failure is printed, and whatever was already put is still returned,
                    // so "to" may be missing.
                    jsonObject.put("from", ((StateSnapshot)this.first).toJson());
                    jsonObject.put("to", ((StateSnapshot)this.second).toJson());
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return jsonObject.toString();
            }
            case 0: {
                final StringBuilder sb = new StringBuilder();
                sb.append("Pair{");
                sb.append(this.first);
                sb.append(" ");
                sb.append(this.second);
                sb.append("}");
                return sb.toString();
            }
        }
    }
    
    @Override
    public Object provide() {
        // The provider runs and both setState calls happen before the null check, so a null result
        // still reaches them.
        final Object provided = ((ComponentProvider)this.first).provide();
        final Context context = ((ContextSource)this.second).getContext();
        final AssetPackHandle handle = (AssetPackHandle)provided;
        ComponentStates.setState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        ComponentStates.setState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        if (handle == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return handle;
    }
    
    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes the cast to T a cast to Throwable, so the original throwable propagates
        // unchanged and nothing is ever returned.
        throw (T) thrown;
    }
    
}
