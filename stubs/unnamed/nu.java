// Stand-in for ExoPlayer's DefaultDataSourceFactory (obfuscated as nu): it keeps what it is built from.
package unnamed;

import android.content.Context;

public class nu implements et.a {
    public final Context context;
    public final fu bandwidthMeter;
    public final et.a baseFactory;

    public nu(Context context) {
        this(context, null, null);
    }

    public nu(Context context, fu bandwidthMeter, et.a baseFactory) {
        this.context = context;
        this.bandwidthMeter = bandwidthMeter;
        this.baseFactory = baseFactory;
    }
}
