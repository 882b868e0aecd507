/*
 * An ID3 URL link frame carrying an id, a label and a URL. Equality and hashing use all three
 * fields, and label and url may be null. The frame is written to a Parcel as id, label, url, and
 * CREATOR rebuilds it through the Parcel constructor in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A URL link frame.
 */
public final class UrlResource extends Id3Frame {

  public static final Parcelable.Creator<UrlResource> CREATOR =
      new Parcelable.Creator<UrlResource>() {

        @Override
        public UrlResource createFromParcel(Parcel in) {
          return new UrlResource(in);
        }

        @Override
        public UrlResource[] newArray(int size) {
          return new UrlResource[size];
        }
      };

  public final String label;
  public final String url;

  public UrlResource(String id, String label, String url) {
    super(id);
    this.label = label;
    this.url = url;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    UrlResource other = (UrlResource) obj;
    // id is assumed non-null, while Util.equal lets label and url be null.
    return id.equals(other.id)
        && Util.equal(label, other.label)
        && Util.equal(url, other.url);
  }

  @Override
  public int hashCode() {
    // Seeds with 17 and folds each field in with 31, counting a null field as 0.
    int result = 17;
    result = 31 * result + id.hashCode();
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves the label out of the text.
    return id + ": url=" + url;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the reads in the Parcel constructor, or the fields come back swapped.
    dest.writeString(id);
    dest.writeString(label);
    dest.writeString(url);
  }

  public UrlResource(Parcel in) {
    super(in.readString());
    label = in.readString();
    url = in.readString();
  }
}
