// Stand-in for emoji2's MetadataRepo (obfuscated g): the root table of the emoji metadata.
package androidx.emoji2.text;

import unnamed.FlatBufferTable;

public final class g {
    public final FlatBufferTable a;

    public g(FlatBufferTable root) {
        a = root;
    }
}
