/*
 * Peeks box headers without consuming input to decide whether a stream is HEIC: the first box must
 * pass the brand check, and with checkMotionPhoto set the scan continues box by box until an
 * 'mpvd' box appears. End of input or a malformed size yields false.
 */
package media.heif;

import extractor.SeekableInput;

import java.io.IOException;

import util.ParsableBytes;

public final class HeifSniffer {
    public static boolean sniff(SeekableInput seekableInput, boolean checkMotionPhoto) throws IOException {
        ParsableBytes scratch = new ParsableBytes(16);
        boolean firstBox = true;
        while (true) {
            scratch.reset(8);
            if (!seekableInput.peekFully(scratch.data, 0, 8, true)) {
                return false;
            }
            long atomSize = scratch.readUnsignedInt();
            int atomType = scratch.readInt();
            int headerSize;
            if (atomSize == 1) {
                if (!seekableInput.peekFully(scratch.data, 8, 8, true)) {
                    return false;
                }
                atomSize = scratch.readUnsignedLongToLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A size smaller than its own header, such as 0 or 4, is rejected.
            if (atomSize < headerLength) {
                return false;
            }
            int payloadSize = (int) (atomSize - headerLength);
            // At least 8 payload bytes are required so the 4-byte brand peeked next is present.
            if (firstBox) {
                // the first box must be 'ftyp' with the 'heic' brand
                if (atomType != 1718909296 || payloadSize < 8) {
                    return false;
                }
                scratch.reset(4);
                seekableInput.peekFully(scratch.data, 0, 4, false);
                if (scratch.readInt() != 1751476579) {
                    return false;
                }
                if (checkMotionPhoto) {
                    // The brand was already peeked, so only the rest is skipped: a 24-byte 'ftyp'
                    // has payload 16, of which 12 are skipped.
                    payloadSize -= 4;
                    seekableInput.advancePeekPosition(payloadSize, false);
                    firstBox = false;
                    continue;
                }
            } else if (atomType != 1836086884) {
                // skip boxes until an 'mpvd' box is found
                if (payloadSize != 0) {
                    seekableInput.advancePeekPosition(payloadSize, false);
                }
                continue;
            }
            // Reached for the first box when checkMotionPhoto is false, or once 'mpvd' is found.
            return true;
        }
    }
}
