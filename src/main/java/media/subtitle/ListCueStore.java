/*
 * Stores cue entries sorted by start time, where entries may overlap and every entry covering a
 * time shows at once. Queries scan from the front and stop at the first entry starting after the
 * time. getCues orders the active entries with ORDERING before joining their cue lists. addCue
 * requires a start and duration other than -9223372036854775807L, and end times are compared
 * directly, with no open-ended case.
 */
package media.subtitle;

import com.google.common.base.Preconditions;
import com.google.common.collect.ByFunctionOrdering;
import com.google.common.collect.CompoundOrdering;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.NaturalOrdering;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.ReverseNaturalOrdering;
import com.google.firebase.messaging.IndexedFunction;

import java.util.ArrayList;

import media.cues.CueEntry;
import androidx.media3.common.text.Cue;

public final class ListCueStore implements CueStore {
    /**
     * Sorts entries first by the key that IndexedFunction(0) yields, in ascending order, then
     * breaks ties by durationUs in descending order.
     */
    public static final CompoundOrdering ORDERING;

    static {
        NaturalOrdering natural = NaturalOrdering.INSTANCE;
        IndexedFunction indexedFunction = new IndexedFunction(0);
        natural.getClass();
        ByFunctionOrdering firstOrdering = new ByFunctionOrdering(indexedFunction, natural);
        ReverseNaturalOrdering reverse = ReverseNaturalOrdering.INSTANCE;
        CueTextExtractor cueTextExtractor = new CueTextExtractor();
        reverse.getClass();
        ByFunctionOrdering secondOrdering = new ByFunctionOrdering(cueTextExtractor, reverse);
        ORDERING = new CompoundOrdering(firstOrdering, secondOrdering);
    }

    public final ArrayList cues = new ArrayList();

    @Override
    public final ImmutableList<Cue> getCues(long timeUs) {
        ArrayList arrayList = this.cues;
        if (!arrayList.isEmpty() && timeUs >= ((CueEntry) arrayList.get(0)).startTimeUs) {
            ArrayList activeCues = new ArrayList();
            // Example with [0,10), [2,6) and [8,12) at time 9: the first and third entries cover 9
            // and the second has ended. The scan reaches the end because no start exceeds 9.
            for (int i = 0; i < arrayList.size(); i++) {
                CueEntry cueEntry = (CueEntry) arrayList.get(i);
                if (timeUs >= cueEntry.startTimeUs && timeUs < cueEntry.endTimeUs) {
                    activeCues.add(cueEntry);
                }
                if (timeUs < cueEntry.startTimeUs) {
                    break;
                }
            }
            // Whole entries are sorted, so each entry's cues stay together in their own order.
            RegularImmutableList sorted = ImmutableList.sortedCopyOf(ORDERING, activeCues);
            ImmutableList.Builder builder = new ImmutableList.Builder();
            for (int i2 = 0; i2 < sorted.size; i2++) {
                CueEntry cueEntry2 = (CueEntry) sorted.get(i2);
                builder.addAll(cueEntry2.cues);
            }
            return builder.build();
        }
        ImmutableList.Itr emptyIterator = ImmutableList.EMPTY_ITR;
        return RegularImmutableList.EMPTY;
    }

    /**
     * Returns the earliest end among covering entries or the next start after timeUs, whichever is
     * sooner, or Long.MIN_VALUE if neither exists. Example with [0,10), [2,6), [8,12) at 3: the
     * ends 10 and 6 give 6 and the next start is 8, so the answer is 6.
     */
    @Override
    public final long getNextEventTime(long timeUs) {
        // min holds -9223372036854775807L until a covering entry's end is seen.
        long min = -9223372036854775807L;
        for (int i = 0; i < this.cues.size(); i++) {
            ArrayList arrayList = this.cues;
            long startTimeUs = ((CueEntry) arrayList.get(i)).startTimeUs;
            long endTimeUs = ((CueEntry) arrayList.get(i)).endTimeUs;
            if (timeUs >= startTimeUs) {
                if (timeUs < endTimeUs) {
                    if (min == -9223372036854775807L) {
                        min = endTimeUs;
                    } else {
                        min = Math.min(min, endTimeUs);
                    }
                }
            } else {
                if (min != -9223372036854775807L) {
                    return Math.min(min, startTimeUs);
                }
                return startTimeUs;
            }
        }
        if (min != -9223372036854775807L) {
            return min;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean addCue(CueEntry cueEntry, long timeUs) {
        long startTimeUs = cueEntry.startTimeUs;
        Preconditions.checkArgument(startTimeUs != -9223372036854775807L);
        Preconditions.checkArgument(cueEntry.durationUs != -9223372036854775807L);
        boolean isActive = false;
        // Active only when the entry covers timeUs; other entries never make it inactive, since
        // overlapping cues show together.
        if (startTimeUs <= timeUs && timeUs < cueEntry.endTimeUs) {
            isActive = true;
        }
        // Inserting after the last entry with an equal or earlier start keeps equal starts in
        // arrival order.
        for (int size = this.cues.size() - 1; size >= 0; size--) {
            if (startTimeUs >= ((CueEntry) this.cues.get(size)).startTimeUs) {
                this.cues.add(size + 1, cueEntry);
                return isActive;
            }
        }
        this.cues.add(0, cueEntry);
        return isActive;
    }

    @Override
    public final void clear() {
        cues.clear();
    }

    /**
     * Removes entries that both started and ended strictly before timeUs, stopping at the first
     * later start. Example with [0,5), [2,9), [12,15) at 6: [0,5) is removed, and i steps back so
     * the shifted entry is not skipped. [2,9) then stays, and the scan stops at 12.
     */
    @Override
    public final void removeCuesBefore(long timeUs) {
        for (int i = 0; i < this.cues.size(); i++) {
            ArrayList arrayList = this.cues;
            long startTimeUs = ((CueEntry) arrayList.get(i)).startTimeUs;
            if (timeUs <= startTimeUs || timeUs <= ((CueEntry) arrayList.get(i)).endTimeUs) {
                if (timeUs < startTimeUs) {
                    return;
                }
            } else {
                arrayList.remove(i);
                i--;
            }
        }
    }

    /**
     * Returns the latest start or end at or before timeUs; the sentinel comes back for an empty
     * store or a time before the first start. Example with [0,5), [2,9), [12,15) at 7: the end 5
     * beats the start 2, and the start 12 stops the scan, giving 5.
     */
    @Override
    public final long getPreviousEventTime(long timeUs) {
        ArrayList arrayList = this.cues;
        if (!arrayList.isEmpty() && timeUs >= ((CueEntry) arrayList.get(0)).startTimeUs) {
            long previous = ((CueEntry) arrayList.get(0)).startTimeUs;
            for (int i = 0; i < arrayList.size(); i++) {
                long startTimeUs = ((CueEntry) arrayList.get(i)).startTimeUs;
                long endTimeUs = ((CueEntry) arrayList.get(i)).endTimeUs;
                if (endTimeUs <= timeUs) {
                    previous = Math.max(previous, endTimeUs);
                } else {
                    if (startTimeUs > timeUs) {
                        return previous;
                    }
                    previous = Math.max(previous, startTimeUs);
                }
            }
            return previous;
        }
        return -9223372036854775807L;
    }
}
