/*
 * Computes the signals volume as the user's saved signals volume times a tag multiplier. The
 * volume is 1.0 when the audio settings are not loaded. The multiplier drops to 0.3 for NorteTix
 * workouts whose focus tag matches wallPilatesSeniorFemaleMain. This is the same condition the
 * sound pack resolver uses to force Power, so those workouts also play their cues quieter.
 */
package app.workout.preview

import app.collections.AudioSettingsState
import app.collections.TrainingsState
import app.collections.WorkoutSource
import app.di.factory4.PridaTroState
import webtagmatching.isSameTag as matchesWebTag
import app.accessmap.TagComparator
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations

internal class VolumeMultiplierCalculator() {

    fun calculateVolumeMultiplier(
        trainingsState: TrainingsState,
        pridaTroState: PridaTroState
    ): Float {
        // If the access map is not yet Loaded, no reduction applies and the multiplier stays 1.0.
        val norteTixWallPilatesTagMultiplier = when {
            pridaTroState is PridaTroState.Resolved.Loaded -> {
                val norteTixWithQuickWorkouts = trainingsState.caltaTixState.source is WorkoutSource.NorteTix &&
                    findNorteTixTag(pridaTroState.accessMap)
                        ?.let { matchesWebTag(PridaTro.wallPilatesSeniorFemaleMain, it) } == true

                when (norteTixWithQuickWorkouts) {
                    true  -> 0.3f
                    false -> 1.0f
                }
            }
            else -> 1.0f
        }

        // A saved volume is used only from Loaded settings. Any other state counts as full volume.
        val volume = when (val workoutSoundsState = trainingsState.workoutSoundsState) {
            is AudioSettingsState.Loaded -> workoutSoundsState.signalsVolume
            else -> 1.0f
        }

        // For example, a saved volume of 0.8 on a matching wall pilates NorteTix workout gives 0.8
        // × 0.3 = 0.24. Without the match, it stays 0.8.
        return volume * norteTixWallPilatesTagMultiplier
    }

    // First tag, in sorted order, that maps to the personal program focus mode.
    private fun findNorteTixTag(accessMap: AccessMap): AccessMapTag? {
        // This must pick the same tag as findNorteTixTag in the sound pack resolver, or the
        // volume and the pack could disagree.
        return (accessMap.forMeTags + accessMap.profileTags).sortedWith(TagComparator()).firstOrNull {
            WebTagToFendaDexModeRelations.Relation.findFocusMode(it) is FendaDexMode.NorteTixFocus
        }
    }
}
