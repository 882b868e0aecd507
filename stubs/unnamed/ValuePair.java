// Stand-in for androidx's Pair: the real androidx.core.util.Pair.
package unnamed;

import androidx.core.util.Pair;

public class ValuePair<F, S> extends Pair<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }
}
