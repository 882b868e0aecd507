// Stand-in for Room's IMultiInstanceInvalidationService (obfuscated b); only the type is used.
package androidx.room;

public interface b {}
