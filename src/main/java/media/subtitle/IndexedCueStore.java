/*
 * Stores cue entries sorted by start time, where each entry replaces the one before it, so at most
 * one entry shows at any time. Every query starts from the position of the last entry starting at
 * or before the time, which findCueIndex finds by a linear scan. An end time equal to
 * -9223372036854775807L keeps the entry showing until the next one starts. addCue keeps the order
 * that the other methods rely on.
 */
package media.subtitle;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.RegularImmutableList;

import java.util.ArrayList;

import media.cues.CueEntry;
import androidx.media3.common.text.Cue;

public final class IndexedCueStore implements CueStore {
    public final ArrayList<CueEntry> cues = new ArrayList<>();

    @Override
    public final ImmutableList<Cue> getCues(long timeUs) {
        // Example with entries [0,5) and [10, open). At 7 the index is 1 and entry 0 ended at 5,
        // so nothing shows. At 12 the index is 2 and the open entry is returned. Before 0 the
        // index is 0 and nothing shows.
        int findCueIndex = findCueIndex(timeUs);
        if (findCueIndex == 0) {
            ImmutableList.Itr emptyIterator = ImmutableList.EMPTY_ITR;
            return RegularImmutableList.EMPTY;
        }
        int i = findCueIndex - 1;
        CueEntry cueEntry = (CueEntry) this.cues.get(i);
        long endTimeUs = cueEntry.endTimeUs;
        if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
            ImmutableList.Itr emptyIterator = ImmutableList.EMPTY_ITR;
            return RegularImmutableList.EMPTY;
        }
        return cueEntry.cues;
    }

    /**
     * Long.MIN_VALUE means no further change. With the entries above: at 3, the end 5 precedes the
     * next start 10, giving 5. At 7 the answer is 10. At 12 the last entry is open, so
     * Long.MIN_VALUE is returned.
     */
    @Override
    public final long getNextEventTime(long timeUs) {
        ArrayList<CueEntry> arrayList = this.cues;
        if (arrayList.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((CueEntry) arrayList.get(0)).startTimeUs) {
            return ((CueEntry) arrayList.get(0)).startTimeUs;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long startTimeUs = ((CueEntry) arrayList.get(i)).startTimeUs;
            long nextStartTimeUs = ((CueEntry) arrayList.get(i)).startTimeUs;
            if (timeUs < startTimeUs) {
                long previousEndTimeUs = ((CueEntry) arrayList.get(i - 1)).endTimeUs;
                // The previous entry's end counts only if it falls after the time and before the
                // next start; otherwise the next start is the change.
                if (previousEndTimeUs != -9223372036854775807L && previousEndTimeUs > timeUs && previousEndTimeUs < nextStartTimeUs) {
                    return previousEndTimeUs;
                }
                return nextStartTimeUs;
            }
        }
        long lastEndTimeUs = Iterables.getLast(arrayList).endTimeUs;
        if (lastEndTimeUs != -9223372036854775807L && timeUs < lastEndTimeUs) {
            return lastEndTimeUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean addCue(CueEntry cueEntry, long timeUs) {
        long startTimeUs = cueEntry.startTimeUs;
        Preconditions.checkArgument(startTimeUs != -9223372036854775807L);
        // The new entry starts out active if it covers timeUs. Passing over an existing entry that
        // starts later, but at or before timeUs, makes it inactive, because that entry would
        // replace it. Example: with an existing start of 2, adding start 1 at time 3 passes entry
        // 2 with 2 <= 3, so false is returned and the new entry goes to index 0.
        boolean isActive = startTimeUs <= timeUs && (cueEntry.endTimeUs == -9223372036854775807L || timeUs < cueEntry.endTimeUs);
        ArrayList<CueEntry> arrayList = this.cues;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (startTimeUs >= ((CueEntry) arrayList.get(size)).startTimeUs) {
                // Inserting after the last entry with an equal or earlier start keeps equal starts
                // in arrival order.
                arrayList.add(size + 1, cueEntry);
                return isActive;
            }
            if (((CueEntry) arrayList.get(size)).startTimeUs <= timeUs) {
                isActive = false;
            }
        }
        arrayList.add(0, cueEntry);
        return isActive;
    }

    @Override
    public final void clear() {
        cues.clear();
    }

    @Override
    public final void removeCuesBefore(long timeUs) {
        int findCueIndex = findCueIndex(timeUs);
        if (findCueIndex == 0) {
            return;
        }
        ArrayList<CueEntry> arrayList = this.cues;
        long endTimeUs = ((CueEntry) arrayList.get(findCueIndex - 1)).endTimeUs;
        // The entry in effect at timeUs is kept unless it ended strictly before timeUs. Example
        // with [0,5) and [10, open): at 12 the open entry stays and [0,5) is removed; at 7, [0,5)
        // has ended and is removed.
        arrayList.subList(0, (endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) ? findCueIndex - 1 : findCueIndex).clear();
    }

    /**
     * -9223372036854775807L is returned when the store is empty or timeUs is before the first
     * start. For [0,5) and [10, open), the answer is 0 at time 3, 5 at time 7, and 10 at times 10
     * and 12.
     */
    @Override
    public final long getPreviousEventTime(long timeUs) {
        ArrayList<CueEntry> arrayList = this.cues;
        if (!arrayList.isEmpty() && timeUs >= ((CueEntry) arrayList.get(0)).startTimeUs) {
            for (int i = 1; i < arrayList.size(); i++) {
                long startTimeUs = ((CueEntry) arrayList.get(i)).startTimeUs;
                if (timeUs == startTimeUs) {
                    return startTimeUs;
                }
                if (timeUs < startTimeUs) {
                    CueEntry cueEntry = (CueEntry) arrayList.get(i - 1);
                    long endTimeUs = cueEntry.endTimeUs;
                    if (endTimeUs != -9223372036854775807L && endTimeUs <= timeUs) {
                        return endTimeUs;
                    }
                    return cueEntry.startTimeUs;
                }
            }
            CueEntry cueEntry2 = (CueEntry) Iterables.getLast(arrayList);
            long lastEndTimeUs = cueEntry2.endTimeUs;
            return (lastEndTimeUs == -9223372036854775807L || timeUs < lastEndTimeUs) ? cueEntry2.startTimeUs : lastEndTimeUs;
        }
        return -9223372036854775807L;
    }

    /**
     * Returns the number of entries starting at or before timeUs, which is the index of the first
     * later start; 0 means none has begun.
     */
    public final int findCueIndex(long timeUs) {
        for (int i = 0; i < this.cues.size(); i++) {
            if (timeUs < ((CueEntry) this.cues.get(i)).startTimeUs) {
                return i;
            }
        }
        return this.cues.size();
    }
}
