/*
 * Maps a cue entry to its durationUs, the key that ListCueStore's ordering sorts in reverse as its
 * tie-breaker.
 */
package media.subtitle;

import media.cues.CueEntry;

public final class CueTextExtractor implements com.google.common.base.Function {
    @Override
    public final Object apply(Object obj) {
        return ((CueEntry) obj).durationUs;
    }
}
