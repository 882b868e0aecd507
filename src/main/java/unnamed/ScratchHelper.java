/*
 * Class with no fields or methods beyond its no-argument constructor.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public class ScratchHelper {

    public ScratchHelper() {
        new SparseIntArray();
        new HashMap<>();
    }
}
