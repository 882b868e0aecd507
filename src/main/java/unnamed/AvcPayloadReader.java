/*
 * Reads AVC video payloads. b parses the tag header, and c either takes the decoder configuration
 * or writes one sample. The first type 0 packet supplies the NAL length size and the output
 * format. Type 1 packets are written only after that, starting at a key frame, with each length
 * prefix replaced by a four-byte start code.
 */
package unnamed;

public final class AvcPayloadReader extends tu1 {
    public final x81 nalLengthBuffer;
    public int nalLengthSize;
    public final x81 nalStartCode;
    public boolean hasWrittenSample;
    public boolean hasOutputFormat;
    public int frameType;

    public AvcPayloadReader(by1 output) {
        super(output);
        nalStartCode = new x81(s11.a);
        nalLengthBuffer = new x81(4);
    }

    @Override
    public boolean b(x81 parsableByteArray) throws tu1.a {
        // The high nibble is the frame type and the low nibble the codec id. Header 0x17 gives
        // frame type 1 and codec 7, which passes.
        int header = parsableByteArray.s();
        int frameType = (header >> 4) & 15;
        int codecId = header & 15;
        if (codecId != 7) {
            throw new tu1.a(HashUtil.concat(39, "Video format not supported: ", codecId));
        }
        this.frameType = frameType;
        // Only frame type 5 makes b return false.
        return frameType != 5;
    }

    @Override
    public boolean c(x81 parsableByteArray, long timeUs) throws z81 {
        int packetType = parsableByteArray.s();
        // Read the 24-bit signed composition time offset (milliseconds)
        byte[] bytes = parsableByteArray.a;
        int firstIndex = parsableByteArray.b;
        int secondIndex = firstIndex + 1;
        parsableByteArray.b = secondIndex;
        // Shifting left 24 then arithmetic right 8 sign-extends the top byte. For bytes FF FF FE
        // the offset is -2 ms, so the sample time is timeUs minus 2000.
        int offsetTopByte = (bytes[firstIndex] & 255) << 24 >> 8;
        int thirdIndex = secondIndex + 1;
        parsableByteArray.b = thirdIndex;
        int offsetTopTwoBytes = offsetTopByte | ((bytes[secondIndex] & 255) << 8);
        parsableByteArray.b = thirdIndex + 1;
        long compositionTimeOffsetMs = offsetTopTwoBytes | (bytes[thirdIndex] & 255);
        long sampleTimeUs = timeUs + (compositionTimeOffsetMs * 1000);
        // The config packet is taken only once. A later type 0 packet, or a type 1 packet before
        // any config, is dropped by returning false.
        if (packetType != 0 || this.hasOutputFormat) {
            if (packetType != 1 || !this.hasOutputFormat) {
                return false;
            }
            int keyFrameFlag = this.frameType == 1 ? 1 : 0;
            // Until the first sample is written, non-key frames are skipped, so output starts on a
            // key frame.
            if (!this.hasWrittenSample && keyFrameFlag == 0) {
                return false;
            }
            byte[] lengthBytes = this.nalLengthBuffer.a;
            lengthBytes[0] = 0;
            lengthBytes[1] = 0;
            lengthBytes[2] = 0;
            // The length is right-aligned in the four-byte buffer, above the zeros set just
            // before. For nalLengthSize 2 it lands at indexes 2 and 3.
            int lengthOffset = 4 - this.nalLengthSize;
            int sampleSize = 0;
            // Replace each NAL unit length prefix with a start code
            while (parsableByteArray.a() > 0) {
                parsableByteArray.e(this.nalLengthBuffer.a, lengthOffset, this.nalLengthSize);
                this.nalLengthBuffer.D(0);
                int nalUnitLength = this.nalLengthBuffer.v();
                this.nalStartCode.D(0);
                a.a(this.nalStartCode, 4);
                // The start code takes the place of the length prefix, so each NAL unit adds four
                // bytes plus its own length to sampleSize.
                sampleSize += 4;
                a.a(parsableByteArray, nalUnitLength);
                sampleSize += nalUnitLength;
            }
            a.b(sampleTimeUs, keyFrameFlag, sampleSize, 0, null);
            this.hasWrittenSample = true;
            return true;
        } else {
            x81 configData = new x81(new byte[parsableByteArray.a()]);
            parsableByteArray.e(configData.a, 0, parsableByteArray.a());
            sc config = sc.b(configData);
            this.nalLengthSize = config.b;
            t90.b builder = new t90.b();
            builder.k = "video/avc";
            builder.h = config.f;
            builder.p = config.c;
            builder.q = config.d;
            builder.t = config.e;
            builder.m = config.a;
            a.f(builder.a());
            this.hasOutputFormat = true;
            // Returns false because the config packet writes no sample.
            return false;
        }
    }
}
