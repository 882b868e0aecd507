// Stand-in for Room's IMultiInstanceInvalidationCallback (obfuscated a); only the type is used.
package androidx.room;

public interface a {}
