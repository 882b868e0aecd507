/*
 * Immutable record of one media load event: the data type, track type and format, selection reason
 * and data, and start and end times in milliseconds.
 */
package unnamed;

public final class MediaEvent {
	
	public final int dataType;
	
    public final int trackType;
    public final Format trackFormat;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeMs;
    public final long endTimeMs;
    
    // no track type, no format, no selection data and unset start and end times
    public MediaEvent(final int dataType) {
        this(dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }
    
    /**
     * Every field is final and assigned as given; the format and selection data are kept by
     * reference.
     */
    public MediaEvent(final int dataType, final int trackType, final Format trackFormat, final int selectionReason, final Object selectionData, final long startTimeMs, final long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
    
}
