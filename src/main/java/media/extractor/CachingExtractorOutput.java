/*
 * Wraps an ExtractorOutput so that each text track is routed through a per-id SampleQueue built
 * with the given CueParser.Factory, while other track types and the seek map go straight to the
 * wrapped output. track() records whether any non-text track has appeared, and endTracks() uses
 * that flag to mark the cached text queues as ended after forwarding the call.
 */
package media.extractor;

import android.util.SparseArray;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public final class CachingExtractorOutput implements ExtractorOutput {
    public final CueParser.Factory allocator;
    public final ExtractorOutput delegate;
    public final SparseArray<SampleQueue> tracks;
    public boolean hasSeenNonTextTrack;

    public CachingExtractorOutput(ExtractorOutput delegate, CueParser.Factory allocator) {
        this.delegate = delegate;
        this.allocator = allocator;
        tracks = new SparseArray<>();
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        delegate.seekMap(seekMap);
    }

    @Override
    public final void endTracks() {
        delegate.endTracks();
        if (hasSeenNonTextTrack) {
            for (int i = 0; i < tracks.size(); i++) {
                tracks.valueAt(i).tracksEnded = true;
            }
        }
    }

    @Override
    public final TrackOutput track(int id, int type) {
        ExtractorOutput extractorOutput = delegate;
        // 3 is the text track type
        if (type != 3) {
            hasSeenNonTextTrack = true;
            return extractorOutput.track(id, type);
        } else {
            SparseArray<SampleQueue> tracks = this.tracks;
            SampleQueue sampleQueue = tracks.get(id);
            // A repeated request for the same text id returns the existing queue, so the
            // delegate's track() is called only once per text id.
            if (sampleQueue != null) return sampleQueue;
            sampleQueue = new SampleQueue(extractorOutput.track(id, type), allocator);
            tracks.put(id, sampleQueue);
            return sampleQueue;
        }
    }
}
