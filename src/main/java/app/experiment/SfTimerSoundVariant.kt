/*
 * Defines the wl_android_sf_timer_sound_settings variants as data-object singletons and adds one
 * check for the SettingsMus50 variant. The companion KeyedValueSet supplies the key, the NoConfig
 * fallback and the four variants.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class SfTimerSoundVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "wl_android_sf_timer_sound_settings",
    value = value,
) {

    /**
     * Returns true only when this instance equals the SettingsMus50 singleton. For example, it
     * returns false for Settings, even though that value shares the settings prefix.
     */
    fun isSettingsMus50(): kotlin.Boolean {
        @Suppress("RemoveRedundantQualifierName")
        return equals(SfTimerSoundVariant.SettingsMus50)
    }

    data object Default : SfTimerSoundVariant(
        value = "default",
    )

    data object NoConfig : SfTimerSoundVariant(
        value = "noconfig",
    )

    data object Settings : SfTimerSoundVariant(
        value = "settings",
    )

    data object SettingsMus50 : SfTimerSoundVariant(
        value = "settings_mus50",
    )

    companion object : KeyedValueSet<SfTimerSoundVariant> {
        override val key = "wl_android_sf_timer_sound_settings"

        override val default get() = SfTimerSoundVariant.NoConfig

        override val values get() = setOf(
            NoConfig,
            Default,
            Settings,
            SettingsMus50,
        )
    }

}
