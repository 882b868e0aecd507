// Stand-in for ExoPlayer's Id3Frame: a parcelable ID3 frame with its id.
package unnamed;

import android.os.Parcelable;

public abstract class Id3Frame implements Parcelable {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
