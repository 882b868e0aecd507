// Stand-in for Kotlin's PropertyReference1 (obfuscated m11): hands on to the real kotlin.jvm.internal.PropertyReference1Impl.
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class m11 extends PropertyReference1Impl {
    public m11(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
