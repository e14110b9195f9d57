package app.remoteconfig2

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet
import app.experiment.AudienceGroupExperiment
import app.experiment.ClothingLengthExperiment
import app.experiment.FdScreenExperiment
import app.experiment.GymCollectionVariant
import app.experiment.InitMonitoringExperiment
import app.experiment.LayoutExperiment
import app.experiment.MirocastVariant
import app.experiment.NewPromptExperiment
import app.experiment.PushesExperiment
import app.experiment.RateUsVariant
import app.experiment.SfTimerSoundVariant
import app.experiment.SfUpsellPricingVariant
import app.experiment.SplitVariant
import app.experiment.UniversalConfig
import app.experiment.WlaTestVariant
import app.experiment.WorkUiExperiment
import kotlin.reflect.KClass

/**
 * Holds the remote config load state and the key/value overrides; the defaults give a state with
 * nothing loaded and no overrides.
 */
data class RemoteConfigState(
    val remoteConfigsState: ConfigState = ConfigState.Initial,
    val overriddenRemoteConfigs: Map<String, String> = mapOf(),
    val lastOverriddenConfig: String? = null,
) {
    /**
     * The variant of experiment [T] that an override or the loaded configs hold, found through
     * its factory in [typeMappings]; the factory's default while neither holds one.
     */
    inline fun <reified T : KeyedValue<*>> get(): T {
        @Suppress("UNCHECKED_CAST")
        val factory = typeMappings.getValue(T::class) as KeyedValueSet<T>
        val value = overriddenRemoteConfigs[factory.key] ?: remoteConfigsState.getConfig(factory.key)?.value
        return value?.let { factory.findByKey(it) } ?: factory.default
    }

    companion object {
        /**
         * Experiment and variant classes mapped to their factories, in insertion order.
         */
        val typeMappings = linkedMapOf<KClass<*>, Any>(
            LayoutExperiment::class to LayoutExperiment.factory,
            WlaTestVariant::class to WlaTestVariant.Companion,
            AudienceGroupExperiment::class to AudienceGroupExperiment.factory,
            SfTimerSoundVariant::class to SfTimerSoundVariant.Companion,
            PushesExperiment::class to PushesExperiment.factory,
            InitMonitoringExperiment::class to InitMonitoringExperiment.factory,
            SplitVariant::class to SplitVariant.Companion,
            RateUsVariant::class to RateUsVariant.Companion,
            MirocastVariant::class to MirocastVariant.Companion,
            GymCollectionVariant::class to GymCollectionVariant.Companion,
            FdScreenExperiment::class to FdScreenExperiment.factory,
            WorkUiExperiment::class to WorkUiExperiment.factory,
            NewPromptExperiment::class to NewPromptExperiment.factory,
            ClothingLengthExperiment::class to ClothingLengthExperiment.factory,
            UniversalConfig::class to UniversalConfig.Companion,
            com.jalvivo.obvibex.domain.remoteconfig.entries.BMIWarningsConfig::class to
                com.jalvivo.obvibex.domain.remoteconfig.entries.BMIWarningsConfig.Companion,
        )

        /**
         * [SfUpsellPricingVariant] mapping followed by all entries of [typeMappings].
         */
        val mergedTypeMappings = linkedMapOf(
            SfUpsellPricingVariant::class to SfUpsellPricingVariant.Companion,
        ).plus(typeMappings).toMap()
    }
}
