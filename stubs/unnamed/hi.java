// Stand-in for Kotlin's CallableReference (obfuscated hi): its real no-receiver marker.
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class hi {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;
}
