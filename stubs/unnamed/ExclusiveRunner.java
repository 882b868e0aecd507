// Stand-in for datatransport's SynchronizationGuard: runs a section of store work alone, giving its result.
package unnamed;

import java.util.function.Supplier;

public interface ExclusiveRunner {
    Object runExclusive(Supplier<?> section);
}
