/*
 * Picks the signals sound pack for a workout from four inputs: the remote config variant, the
 * workout source, the resolved access map and the user's audio settings. The user's saved pack
 * wins only when the variant turns on settings sounds, the settings are loaded, and the workout is
 * not a NorteTix one whose focus tag matches wallPilatesSeniorFemaleMain. In every other case the
 * pack depends on the tag: Harmony for calisthenicsFemaleMain and Power for anything else. The six
 * SignalsAssetsPack values hold the four cue assets of each pack, and SignalsSoundPackResolver
 * wraps the function for callers that hold an instance.
 */
package app.workout.preview

import app.collections.AudioSettingsState
import app.collections.TrainingsState
import app.collections.WorkoutSource
import app.di.factory4.PridaTroState
import app.experiment.SfTimerSoundVariant
import app.remoteconfig2.RemoteConfigState
import webtagmatching.isSameTag as matchesWebTag
import app.accessmap.TagComparator
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import com.jalvivo.obvibex.trainings.utils.SoundAsset

/**
 * Each pack sets the asset for its four cues: exercise start, exercise end, rest end and workout
 * end.
 */
internal val powerSounds = SignalsAssetsPack(
    exerciseStart = SoundAsset.PowerExerciseStart,
    exerciseEnd = SoundAsset.PowerExerciseEnd,
    restEnd = SoundAsset.PowerRestEnd,
    workoutEnd = SoundAsset.PowerWorkoutEnd
)

internal val serenitySounds = SignalsAssetsPack(
    exerciseStart = SoundAsset.SerenityExerciseStart,
    exerciseEnd = SoundAsset.SerenityExerciseEnd,
    restEnd = SoundAsset.SerenityRestEnd,
    workoutEnd = SoundAsset.SerenityWorkoutEnd
)

internal val harmonySounds = SignalsAssetsPack(
    exerciseStart = SoundAsset.HarmonyExerciseStart,
    exerciseEnd = SoundAsset.HarmonyExerciseEnd,
    restEnd = SoundAsset.HarmonyRestEnd,
    workoutEnd = SoundAsset.HarmonyWorkoutEnd
)

internal val happinessSounds = SignalsAssetsPack(
    exerciseStart = SoundAsset.HappinessExerciseStart,
    exerciseEnd = SoundAsset.HappinessExerciseEnd,
    restEnd = SoundAsset.HappinessRestEnd,
    workoutEnd = SoundAsset.HappinessWorkoutEnd
)

internal val strengthSounds = SignalsAssetsPack(
    exerciseStart = SoundAsset.StrengthExerciseStart,
    exerciseEnd = SoundAsset.StrengthExerciseEnd,
    restEnd = SoundAsset.StrengthRestEnd,
    workoutEnd = SoundAsset.StrengthWorkoutEnd
)

internal val highEnergySounds = SignalsAssetsPack(
    exerciseStart = SoundAsset.HighEnergyExerciseStart,
    exerciseEnd = SoundAsset.HighEnergyExerciseEnd,
    restEnd = SoundAsset.HighEnergyRestEnd,
    workoutEnd = SoundAsset.HighEnergyWorkoutEnd
)

internal fun resolveSignalsSoundPack(
    trainingsState: TrainingsState,
    pridaTroState: PridaTroState,
    remoteConfigState: RemoteConfigState
): SignalsSoundPack {
    // Only the Settings and SettingsMus50 variants let the saved pack apply. Any other variant
    // goes straight to the tag-based choice.
    var isSettingsSound = remoteConfigState.get<SfTimerSoundVariant>().let {
        it == SfTimerSoundVariant.Settings || it == SfTimerSoundVariant.SettingsMus50
    }

    // All three conditions must hold. The == true check turns a missing focus tag into false.
    val norteTixWithQuickWorkouts = trainingsState.caltaTixState.source is WorkoutSource.NorteTix &&
        pridaTroState is PridaTroState.Resolved.Loaded &&
        pridaTroState.accessMap.findNorteTixTag()
            ?.let { matchesWebTag(PridaTro.wallPilatesSeniorFemaleMain, it) } == true

    // This is null unless the audio settings are Loaded. A null value blocks the saved-pack branch
    // below.
    var resultedTag = trainingsState.workoutSoundsState.takeIf { it is AudioSettingsState.Loaded } as? AudioSettingsState.Loaded

    // For example, with the variant Settings, a non-NorteTix source and loaded settings holding
    // Serenity, the result is Serenity. If the loaded settings hold no pack, the result is Power.
    if (isSettingsSound &&
        !norteTixWithQuickWorkouts &&
        resultedTag != null) {
        return resultedTag.signalsSoundPack ?: SignalsSoundPack.Power
    }

    if (trainingsState.caltaTixState.source !is WorkoutSource.NorteTix) {
        return SignalsSoundPack.Power
    }
    if (pridaTroState !is PridaTroState.Resolved.Loaded) {
        return SignalsSoundPack.Power
    }

    // A NorteTix workout whose access map has no focus tag gets Power.
    val norteTixTag = pridaTroState.accessMap.findNorteTixTag() ?: return SignalsSoundPack.Power
    // This check runs before the calisthenics one, so a tag that matches both tags yields Power.
    if (matchesWebTag(PridaTro.wallPilatesSeniorFemaleMain, norteTixTag)) {
        return SignalsSoundPack.Power
    }
    if (matchesWebTag(PridaTro.calisthenicsFemaleMain, norteTixTag)) {
        return SignalsSoundPack.Harmony
    }

    return SignalsSoundPack.Power
}

// First tag, in sorted order, that maps to the personal program focus mode.
private fun AccessMap.findNorteTixTag(): AccessMapTag? {
    // sortedWith is stable, so when tags compare equal under TagComparator, the forMeTags keep
    // their place ahead of the profileTags.
    return (forMeTags + profileTags).sortedWith(TagComparator()).firstOrNull {
        WebTagToFendaDexModeRelations.Relation.findFocusMode(it) is FendaDexMode.NorteTixFocus
    }
}

/**
 * The resolver the sound settings screen and the signals selector are built with: the same pick as
 * resolveSignalsSoundPack.
 */
class SignalsSoundPackResolver {
    /**
     * This holds no state and only delegates, so one instance gives the same pick as calling the
     * function directly.
     */
    fun resolve(
        trainingsState: TrainingsState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
    ): SignalsSoundPack = resolveSignalsSoundPack(trainingsState, pridaTroState, remoteConfigState)
}
