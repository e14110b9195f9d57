package garridex;

import c9.p0_2;

import java.io.IOException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

public final class ProgramStreamSeeker extends ba.e_2 {
    public static int readBigEndianInt(int offset, byte[] data) {
        int value = (data[offset] & 0xFF) << 24;
        value |= (data[offset + 1] & 0xFF) << 16;
        value |= (data[offset + 2] & 0xFF) << 8;
        return value | (data[offset + 3] & 0xFF);
    }

    public ProgramStreamSeeker(ba.e_2.d_2 timestampConverter, ba.e_2.f_2 seeker, long durationUs, long timeUs, long startPosition, long endPosition, long minPosition, int searchRange) {
        super(timestampConverter, seeker, durationUs, timeUs, startPosition, endPosition, minPosition, searchRange);
    }

    public static final class PsSeekFinder implements ba.e_2.f_2 {
        public final TimestampAdjuster timestampAdjuster;
        public final ParsableByteArray scratch = new ParsableByteArray();

        public PsSeekFinder(TimestampAdjuster timestampAdjuster) {
            this.timestampAdjuster = timestampAdjuster;
        }

        /**
         * Scans up to 20000 bytes from the current position for pack headers and compares each
         * SCR, after timestampAdjuster.b, with targetTimestamp.
         */
        @Override
        public final ba.e_2.e_3 a(ba.q_2 input, long targetTimestamp) throws IOException {
            long position = input.getPosition();
            // The window is cut to what is left before input.a(); with 5000 bytes left, length is
            // 5000.
            int length = (int) Math.min(20000L, input.a() - position);
            ParsableByteArray buffer = this.scratch;
            buffer.J(length);
            input.c(0, length, buffer.a);
            int lastPackEnd = -1;
            int lastScrPosition = -1;
            // -9223372036854775807 means "no timestamp yet", both here and as the value
            // readScrValue returns.
            long lastScrTimestamp = -9223372036854775807L;
            while (buffer.a() >= 4) {
                // 442 is the pack header start code
                if (readBigEndianInt(buffer.b, buffer.a) != 442) {
                    buffer.N(1);
                    continue;
                }
                buffer.N(4);
                long scrValue = ScrReader.readScrValue(buffer);
                if (scrValue != -9223372036854775807L) {
                    long adjustedTimestamp = this.timestampAdjuster.b(scrValue);
                    if (adjustedTimestamp > targetTimestamp) {
                        if (lastScrTimestamp == -9223372036854775807L) {
                            // Even the first SCR in the window is past the target, so return that
                            // timestamp with the window's start position.
                            return new ba.e_2.e_3(-1, adjustedTimestamp, position);
                        }
                        // The target lies between the previous SCR and this one, so point at the
                        // previous pack's offset.
                        return new ba.e_2.e_3(0, -9223372036854775807L, position + lastScrPosition);
                    }
                    lastScrTimestamp = adjustedTimestamp;
                    // Close enough to stop: an SCR of 950000 against a target of 1000000 is within
                    // 100000, so the current offset is returned.
                    if (100000L + lastScrTimestamp > targetTimestamp) {
                        return new ba.e_2.e_3(0, -9223372036854775807L, position + buffer.b);
                    }
                    lastScrPosition = buffer.b;
                }
                // skip the rest of the current pack
                int limit = buffer.c;
                skipPack:
                {
                    // The rest of the pack header needs at least 10 bytes: 9 are skipped, and the
                    // low three bits of the next byte give 0 to 7 stuffing bytes. With less data
                    // the scan jumps to the end.
                    if (buffer.a() < 10) {
                        buffer.M(limit);
                    } else {
                        buffer.N(9);
                        int stuffingLength = buffer.z() & 7;
                        if (buffer.a() < stuffingLength) {
                            buffer.M(limit);
                        } else {
                            buffer.N(stuffingLength);
                            if (buffer.a() >= 4) {
                                // 443 is the system header start code
                                if (readBigEndianInt(buffer.b, buffer.a) == 443) {
                                    buffer.N(4);
                                    int headerLength = buffer.G();
                                    if (buffer.a() < headerLength) {
                                        buffer.M(limit);
                                        break skipPack;
                                    }
                                    buffer.N(headerLength);
                                }
                                while (buffer.a() >= 4) {
                                    int startCode = readBigEndianInt(buffer.b, buffer.a);
                                    // Stop at the next pack header, at 441, or at any word that
                                    // does not start with 00 00 01.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break;
                                    }
                                    buffer.N(4);
                                    if (buffer.a() < 2) {
                                        buffer.M(limit);
                                        break;
                                    }
                                    int packetLength = buffer.G();
                                    // The jump is capped at the buffer limit, so a packet length
                                    // running past the window ends the scan instead of
                                    // overshooting it.
                                    buffer.M(Math.min(buffer.c, buffer.b + packetLength));
                                }
                            } else {
                                buffer.M(limit);
                            }
                        }
                    }
                }
                lastPackEnd = buffer.b;
            }
            // No SCR passed the target in this window. Report the last SCR seen and the offset
            // where the last pack walk ended.
            if (lastScrTimestamp != -9223372036854775807L) {
                return new ba.e_2.e_3(-2, lastScrTimestamp, position + lastPackEnd);
            }
            // No readable SCR was found anywhere in the window.
            return ba.e_2.e_3.d;
        }

        @Override
        public final void b() {
            byte[] empty = p0_2.b;
            ParsableByteArray buffer = this.scratch;
            buffer.K(empty.length, empty);
        }
    }
}
