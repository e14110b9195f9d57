/*
 * Maps each signals sound pack to the string resource holding its name.
 */
package app.ui.compose8

import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack
import com.jalvivo.workoutme.R

class SoundPackNameMapper {
    /**
     * The when has no else branch, so adding a sound pack without a mapping here stops the code
     * from compiling.
     */
    fun toNameResId(soundPack: SignalsSoundPack): Int =
        when (soundPack) {
            SignalsSoundPack.Power -> R.string.sounds_settings_power
            SignalsSoundPack.Serenity -> R.string.sounds_settings_serenity
            SignalsSoundPack.Harmony -> R.string.sounds_settings_harmony
            SignalsSoundPack.Happiness -> R.string.sounds_settings_happiness
            SignalsSoundPack.Strength -> R.string.sounds_settings_strength
            SignalsSoundPack.HighEnergy -> R.string.sounds_settings_high_energy
        }
}
