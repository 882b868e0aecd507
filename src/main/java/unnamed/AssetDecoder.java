/*
 * Decodes a buffer into a single message: two required values read by n(), two read by m(), then a
 * copy of the bytes between b and c, wrapped in an xy0 result.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class AssetDecoder extends sj {
    @Override // unnamed.sj
    public xy0 g(cz0 inputBuffer, ByteBuffer byteBuffer) {
        return new xy0(decodeEventMessage(new x81(byteBuffer.array(), byteBuffer.limit())));
    }

    public a30 decodeEventMessage(x81 parsableByteArray) {
        return new a30(Objects.requireNonNull(parsableByteArray.n()), Objects.requireNonNull(parsableByteArray.n()), parsableByteArray.m(), parsableByteArray.m(), Arrays.copyOfRange(parsableByteArray.a, parsableByteArray.b, parsableByteArray.c));
    }
}
