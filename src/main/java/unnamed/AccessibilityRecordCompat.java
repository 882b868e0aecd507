/*
 * Static helpers that read and write an AccessibilityRecord's horizontal and vertical maximum
 * scroll offsets by calling the record's own getters and setters.
 */
package unnamed;

import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat
{
    public static int getMaxScrollX(final AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollX();
    }
    
    public static int getMaxScrollY(final AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollY();
    }
    
    /**
     * The record is used directly with no null check, so a null record throws NullPointerException
     * here.
     */
    public static void setMaxScrollX(final AccessibilityRecord accessibilityRecord, final int maxScrollX) {
        accessibilityRecord.setMaxScrollX(maxScrollX);
    }
    
    public static void setMaxScrollY(final AccessibilityRecord accessibilityRecord, final int maxScrollY) {
        accessibilityRecord.setMaxScrollY(maxScrollY);
    }
}
