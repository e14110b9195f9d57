/*
 * Receives cue updates; the legacy list overload does nothing unless an implementation overrides
 * it.
 */
package media.subtitle;

import com.google.common.collect.RegularImmutableList;

import media.text.PersonalProgramAction;

public interface CueListener {
    void onCues(PersonalProgramAction cues);

    @Deprecated
    default void onCuesLegacy(RegularImmutableList cues) {
    }
}
