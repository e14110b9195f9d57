/*
 * Holds timed cue entries and answers, for a time in microseconds, which cues show and when the
 * shown set next changes or last changed.
 */
package media.subtitle;

import com.google.common.collect.ImmutableList;

import media.cues.CueEntry;
import androidx.media3.common.text.Cue;

public interface CueStore {

    ImmutableList<Cue> getCues(long timeUs);

    long getNextEventTime(long timeUs);

    boolean addCue(CueEntry entry, long timeUs);

    void clear();

    void removeCuesBefore(long timeUs);

    long getPreviousEventTime(long timeUs);
}
