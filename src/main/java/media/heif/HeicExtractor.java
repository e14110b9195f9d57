/*
 * Walks the top-level boxes of a HEIC file until it finds the 'mpvd' box, emits an image track
 * whose metadata describes that box, and hands the box payload to a nested SniffingExtractor.
 * read() loops over state: 0 reads a box header, 1 skips the body, 2 sniffs the payload at
 * metaOffset, 3 forwards reads, 4 has finished. The nested extractor reads through an OffsetInput
 * anchored at metaOffset, and seek(0) resets the walk.
 */
package media.heif;

import common.MetadataList;
import common.MimeTypeUtils;
import common.TrackFormat;

import container.SniffingExtractor;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import extractor.ExtractorSeekMap;
import extractor.ExtractorTrack;
import extractor.OffsetInput;
import androidx.media3.extractor.SeekMap;
import extractor.SeekPosition;
import extractor.SeekableInput;

import java.io.IOException;
import java.util.Objects;

import metadata.UnknownBox;

import registry.ExtractorRegistry;

import tracks.FormatWriter;

import util.ParsableBytes;

public final class HeicExtractor implements Extractor {
    public final ParsableBytes atomHeader = new ParsableBytes(16);
    public long atomSize;
    public int atomType;
    public ExtractorInput input;
    /**
     * File position of the 'mpvd' payload; -1 until that box is found and again after seek(0).
     */
    public long metaOffset = -1;
    public ExtractorOutput output;
    public SniffingExtractor sampleExtractor;

    public OffsetInput sampleReader;
    public int state = 0;
    /**
     * Header bytes consumed so far: 0 means a new header is due, then 8 or 16.
     */
    public int headerSize;

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 restarts the walk and drops the nested extractor; other positions matter only
        // in state 3.
        if (position == 0) {
            this.state = 0;
            this.headerSize = 0;
            this.metaOffset = -1;
            if (this.sampleExtractor != null) {
                this.sampleExtractor = null;
            }
        } else if (this.state == 3) {
            this.sampleExtractor.seek(position, timeUs);
        }
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        return HeifSniffer.sniff((SeekableInput) extractorInput, true);
    }

    @Override
    public int read(ExtractorInput extractorInput, SeekPosition seekPosition) throws IOException {
        while (true) {
            int state = this.state;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            if (this.sampleReader == null || extractorInput != this.input) {
                                this.input = extractorInput;
                                this.sampleReader = new OffsetInput(extractorInput, this.metaOffset);
                            }
                            SniffingExtractor sniffingExtractor = this.sampleExtractor;
                            OffsetInput offsetInput = this.sampleReader;
                            int result = sniffingExtractor.read(offsetInput, seekPosition);
                            // The nested extractor works in positions counted from metaOffset, so
                            // a seek result of 1 is shifted back to a file position: 200 with
                            // metaOffset 5000 becomes 5200.
                            if (result == 1) {
                                seekPosition.position += this.metaOffset;
                            }
                            return result;
                        } else if (state == 4) {
                            return -1;
                        } else {
                            throw new IllegalStateException();
                        }
                    } else if (this.sampleExtractor == null) {
                        // Created once, then kept until seek(0) or release drops it.
                        this.sampleExtractor = new SniffingExtractor(ExtractorRegistry.Defaults.instance, 8);
                    }
                    this.sampleReader = new OffsetInput(extractorInput, this.metaOffset);
                    SniffingExtractor sniffingExtractor2 = this.sampleExtractor;
                    if (sniffingExtractor2.sniff(this.sampleReader)) {
                        // On success the nested extractor writes to the same output, and the loop
                        // moves on to state 3 within this same call.
                        this.sampleExtractor.init(new ExtractorSeekMap(this.metaOffset, Objects.requireNonNull(this.output)));
                        this.state = 3;
                    } else {
                        // An unrecognized payload closes the tracks with an unseekable map; state
                        // 4 makes later reads return -1.
                        this.output.endTracks();
                        this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
                        this.state = 4;
                    }
                } else {
                    // Skips the rest of the box: atomSize 24 with an 8-byte header skips 16 bytes.
                    extractorInput.skipFully((int) (this.atomSize - this.headerSize));
                    this.headerSize = 0;
                    this.state = 0;
                }
            } else {
                ParsableBytes header = this.atomHeader;
                if (this.headerSize == 0) {
                    // With end of input allowed, a clean end before a header returns false and
                    // ends extraction normally.
                    if (extractorInput.tryReadFully(header.data, 0, 8, true)) {
                        this.headerSize = 8;
                        header.setPosition(0);
                        this.atomSize = header.readUnsignedInt();
                        this.atomType = header.readInt();
                    } else {
                        this.output.endTracks();
                        this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
                        this.state = 4;
                        return -1;
                    }
                }
                // Size 1 means a 64-bit size follows in the next 8 bytes, giving a 16-byte header.
                if (this.atomSize == 1) {
                    extractorInput.readFully(header.data, 8, 8);
                    this.headerSize += 8;
                    this.atomSize = header.readUnsignedLongToLong();
                }
                // 'mpvd' box
                if (this.atomType == 1836086884) {
                    // position lies just past the header, so metaOffset is the payload start and
                    // the box starts headerLength earlier; an 8-byte header at 1000 gives
                    // metaOffset 1008.
                    long position = extractorInput.getPosition();
                    this.metaOffset = position;
                    long headerLength = this.headerSize;
                    UnknownBox box = new UnknownBox(0, position - headerLength, -9223372036854775807L, position, this.atomSize - headerLength);
                    ExtractorOutput extractorOutput = this.output;
                    ExtractorTrack track = extractorOutput.track(1024, 4);
                    TrackFormat.Builder builder = new TrackFormat.Builder();
                    builder.mimeType = MimeTypeUtils.normalize("image/heic");
                    builder.metadata = new MetadataList(new MetadataList.Entry[]{box});
                    FormatWriter.write(builder, track);
                    this.state = 2;
                } else {
                    this.state = 1;
                }
            }
        }
    }

    @Override
    public void release() {
        SniffingExtractor sniffingExtractor = this.sampleExtractor;
        if (sniffingExtractor != null) {
            this.sampleExtractor = null;
        }
    }
}
