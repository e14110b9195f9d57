/*
 * Seeks by binary search over byte positions in a stream of pack headers, with the search itself
 * run by the media3 BinarySearchSeeker base class. For each probe, PsSeekFinder peeks a window of
 * bytes at the current position and walks the pack headers in it. It adjusts each SCR and reports
 * whether the target time lies before, inside or after that window. The scratch buffer is shared
 * across probes and emptied in onSeekFinished.
 */
package garridex;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

public final class ProgramStreamSeeker extends BinarySearchSeeker {
    /**
     * Joins four bytes starting at offset into one int, most significant byte first. For example,
     * bytes 00 00 01 BA give 0x1BA = 442. Callers check that four bytes remain before calling.
     */
    public static int readBigEndianInt(int offset, byte[] data) {
        int value = (data[offset] & 0xFF) << 24;
        value |= (data[offset + 1] & 0xFF) << 16;
        value |= (data[offset + 2] & 0xFF) << 8;
        return value | (data[offset + 3] & 0xFF);
    }

    public ProgramStreamSeeker(BinarySearchSeeker.SeekTimestampConverter timestampConverter, BinarySearchSeeker.TimestampSeeker seeker, long durationUs, long timeUs, long startPosition, long endPosition, long minPosition, int searchRange) {
        super(timestampConverter, seeker, durationUs, timeUs, startPosition, endPosition, minPosition, searchRange);
    }

    public static final class PsSeekFinder implements BinarySearchSeeker.TimestampSeeker {
        public final TimestampAdjuster timestampAdjuster;
        public final ParsableByteArray scratch = new ParsableByteArray();

        public PsSeekFinder(TimestampAdjuster timestampAdjuster) {
            this.timestampAdjuster = timestampAdjuster;
        }

        /**
         * Scans up to 20000 bytes from the current position for pack headers and compares each
         * SCR, after timestampAdjuster.adjustTsTimestamp, with targetTimestamp.
         */
        @Override
        public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
            // Every position returned is this absolute position plus an offset inside the window.
            long position = input.getPosition();
            // The window is cut to what is left before input.getLength(); with 5000 bytes left, length is
            // 5000.
            int length = (int) Math.min(20000L, input.getLength() - position);
            ParsableByteArray buffer = this.scratch;
            buffer.reset(length);
            // peekFully does not consume input, so the read position stays at position for the
            // base class.
            input.peekFully(buffer.getData(), 0, length);
            int lastPackEnd = -1;
            int lastScrPosition = -1;
            // This value is the media3 unset-time sentinel and means no SCR has been accepted yet.
            long lastScrTimestamp = -9223372036854775807L;
            while (buffer.bytesLeft() >= 4) {
                // 442 is the pack header start code
                if (readBigEndianInt(buffer.getPosition(), buffer.getData()) != 442) {
                    // Without a start code here, the scan moves one byte and tries again, which
                    // lets it resync at any offset.
                    buffer.skipBytes(1);
                    continue;
                }
                buffer.skipBytes(4);
                long scrValue = ScrReader.readScrValue(buffer);
                if (scrValue != -9223372036854775807L) {
                    long adjustedTimestamp = this.timestampAdjuster.adjustTsTimestamp(scrValue);
                    // If even the first SCR is past the target, the window starts too late:
                    // overestimated. Otherwise the target lies between the previous SCR and this
                    // one, so the previous SCR's offset is returned.
                    if (adjustedTimestamp > targetTimestamp) {
                        if (lastScrTimestamp == -9223372036854775807L) {
                            return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(adjustedTimestamp, position);
                        }
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastScrPosition);
                    }
                    lastScrTimestamp = adjustedTimestamp;
                    // An SCR within 100000 units below the target counts as a hit. For example,
                    // target 500000 and SCR 450000 give 550000 > 500000, so the current offset is
                    // returned.
                    if (100000L + lastScrTimestamp > targetTimestamp) {
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + buffer.getPosition());
                    }
                    lastScrPosition = buffer.getPosition();
                }
                // skip the rest of the current pack
                int limit = buffer.limit();
                skipPack:
                {
                    // Fewer than 10 bytes cannot hold the rest of the header, so jumping to the
                    // limit ends the scan.
                    if (buffer.bytesLeft() < 10) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(9);
                        // Only the low three bits give the stuffing count. For example, a byte of
                        // 0xFA gives 2.
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() < stuffingLength) {
                            buffer.setPosition(limit);
                        } else {
                            buffer.skipBytes(stuffingLength);
                            if (buffer.bytesLeft() >= 4) {
                                // 443 is the system header start code
                                if (readBigEndianInt(buffer.getPosition(), buffer.getData()) == 443) {
                                    buffer.skipBytes(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.bytesLeft() < headerLength) {
                                        buffer.setPosition(limit);
                                        break skipPack;
                                    }
                                    buffer.skipBytes(headerLength);
                                }
                                // Packets are skipped by their two-byte length until the next pack
                                // header, a 441 code, or a word whose top three bytes are not 00
                                // 00 01.
                                while (buffer.bytesLeft() >= 4) {
                                    int startCode = readBigEndianInt(buffer.getPosition(), buffer.getData());
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break;
                                    }
                                    buffer.skipBytes(4);
                                    if (buffer.bytesLeft() < 2) {
                                        buffer.setPosition(limit);
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    // The jump is clamped to the limit. For example, a packet
                                    // length of 300 with 100 bytes left lands on the limit.
                                    buffer.setPosition(Math.min(buffer.limit(), buffer.getPosition() + packetLength));
                                }
                            } else {
                                buffer.setPosition(limit);
                            }
                        }
                    }
                }
                // This marks where the last walked pack ended, and the underestimated result uses
                // it.
                lastPackEnd = buffer.getPosition();
            }
            // Every SCR read fell short of the target, so the search continues past the end of the
            // last pack walked.
            if (lastScrTimestamp != -9223372036854775807L) {
                return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastScrTimestamp, position + lastPackEnd);
            }
            return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }

        @Override
        public final void onSeekFinished() {
            // Resetting to the empty array lets go of the scratch data once a seek is done.
            byte[] empty = Util.EMPTY_BYTE_ARRAY;
            ParsableByteArray buffer = this.scratch;
            buffer.reset(empty, empty.length);
        }
    }
}
