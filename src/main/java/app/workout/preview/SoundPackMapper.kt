/*
 * Maps each SignalsSoundPack to its shared SignalsAssetsPack constant. The when has no else
 * branch, so any new pack case will not compile until it is mapped here.
 */
package app.workout.preview

import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack

internal fun SignalsSoundPack.toSoundSet(): SignalsAssetsPack =
    when (this) {
        SignalsSoundPack.Power -> powerSounds
        SignalsSoundPack.Serenity -> serenitySounds
        SignalsSoundPack.Harmony -> harmonySounds
        SignalsSoundPack.Happiness -> happinessSounds
        SignalsSoundPack.Strength -> strengthSounds
        SignalsSoundPack.HighEnergy -> highEnergySounds
    }
