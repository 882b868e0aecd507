/*
 * Immutable ID3 chapter frame, tagged "CHAP", holding an element id, start and end times, start
 * and end offsets, and an array of nested frames. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame {

    public static final Parcelable.Creator<ChapterFrame> CREATOR = new Parcelable.Creator<ChapterFrame>() {
        @Override
        public ChapterFrame createFromParcel(Parcel in) {
            return new ChapterFrame(in);
        }

        @Override
        public ChapterFrame[] newArray(int size) {
            return new ChapterFrame[size];
        }
    };

    public final String elementId;
    public final int startTime;

    public final int endTime;
    public final long startOffset;

    public final long endOffset;
    public final Id3Frame[] subFrames;

    public ChapterFrame(
            String elementId,
            int startTime,
            int endTime,
            long startOffset,
            long endOffset,
            Id3Frame[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startTime = startTime;

        this.endTime = endTime;
        this.startOffset = startOffset;

        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ChapterFrame other = (ChapterFrame) obj;

        // Nested frames are compared element by element through Arrays.equals, so order matters:
        // the same sub-frames in a different order make two chapters unequal.
        return startTime == other.startTime
                && endTime == other.endTime
                && startOffset == other.startOffset
                && endOffset == other.endOffset
                && Util.areEqual(elementId, other.elementId)
                && Arrays.equals(subFrames, other.subFrames);

    }

    @Override
    public int hashCode() {
        // The hash leaves subFrames out, which still agrees with equals but makes chapters that
        // differ only in sub-frames collide. Each long offset is cast to int, keeping its low 32
        // bits, so 0x1_0000_0005 hashes like 5.
        int result = 17;
        result = 31 * result + startTime;
        result = 31 * result + endTime;
        result = 31 * result + (int) startOffset;
        result = 31 * result + (int) endOffset;
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores no field names, so the write order here must match the read order in the
        // Parcel constructor exactly, or values land in the wrong fields.
        dest.writeString(elementId);
        dest.writeInt(startTime);

        dest.writeInt(endTime);
        dest.writeLong(startOffset);

        dest.writeLong(endOffset);
        dest.writeInt(subFrames.length);
        for (Id3Frame frame : subFrames) {
            dest.writeParcelable(frame, 0);
        }
    }

    public ChapterFrame(Parcel in) {
        super("CHAP");
        elementId = in.readString();
        startTime = in.readInt();
        endTime = in.readInt();
        startOffset = in.readLong();
        endOffset = in.readLong();

        int subFrameCount = in.readInt();
        subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            // The Id3Frame class loader resolves the concrete class that writeParcelable recorded
            // with each entry.
            subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
