/*
 * Reads experiment variants and purchase values from a remote-config manager. refreshRemoteConfigs
 * triggers fetchAndActivate, while the other two methods read whatever values the manager holds
 * when they are called, so running a refresh first is what brings in fresh values. Purchase values
 * are parsed from JSON with Gson and fall back to an empty config on any failure. Each
 * experiment's remote key goes through its findByKey to give a variant, except the local AA test,
 * which comes from LocalConfigStore.
 */
package app.di.factories5

import app.config2.LocalPurchaseValuesConfig
import app.experiment.AudienceGroupExperiment
import app.experiment.ClothingLengthExperiment
import app.experiment.FdScreenExperiment
import app.experiment.GymCollectionVariant
import app.experiment.InitMonitoringExperiment
import app.experiment.LayoutExperiment
import app.experiment.LocalAaTestVariant
import app.experiment.MirocastVariant
import app.experiment.NewPromptExperiment
import app.experiment.PushesExperiment
import app.experiment.RateUsVariant
import app.experiment.SfTimerSoundVariant
import app.experiment.SfUpsellPricingVariant
import app.experiment.SplitVariant
import app.experiment.SuGoalSsVariant
import app.experiment.WlaTestVariant
import app.experiment.WorkUiExperiment
import app.keyed.KeyedValue
import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.configs.rest.model.LocalPurchasesResponse as LocalCurrencyValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import sdk.management.firebase.RemoteConfigManager2

internal class RemoteConfigRemoteStoreImpl(
    private val gson: Gson,
    private val firebaseRemoteConfigManager: RemoteConfigManager2,
    private val localConfigStore: LocalConfigStore,
    private val localizationProvider: LocalizedStrings,
) : RemoteConfigRemoteStore {

    override suspend fun refreshRemoteConfigs() {
        firebaseRemoteConfigManager.fetchAndActivate()
    }

    override fun extractLocalPurchaseValuesConfig(): LocalPurchaseValuesConfig {
        return try {
            val valuesJson = firebaseRemoteConfigManager.getString("android_fb_purchase_value")
            // The TypeToken keeps the List element type at runtime, so Gson builds
            // LocalCurrencyValue objects instead of generic maps.
            val listType = object : TypeToken<List<LocalCurrencyValue?>>() {}.type

            // An empty string makes fromJson return null, and the cast to a non-null List then
            // throws, so that case also ends in the catch.
            val currencies = gson.fromJson(StringReader(valuesJson), listType) as List<LocalCurrencyValue>
            LocalPurchaseValuesConfig(currencies)
        } catch (e: Throwable) {
            LocalPurchaseValuesConfig(emptyList())
        }
    }

    /**
     * Returns 17 entries in a fixed order. The method is suspend because the local AA test variant
     * may be read from or written to DataStore.
     */
    override suspend fun getAllRemoteConfigs(): List<KeyedValue<String>> {
        // When the language is unsupported, takeIf yields null and the elvis puts in the no-config
        // variant, so the list keeps the same length.
        return listOf(
            WlaTestVariant.findByKey(firebaseRemoteConfigManager.getString("wla_test")),
            AudienceGroupExperiment.factory.findByKey(firebaseRemoteConfigManager.getString("aa_test_01")),
            localConfigStore.getConfig(LocalAaTestVariant),
            SuGoalSsVariant.findByKey(firebaseRemoteConfigManager.getString("wl_android_su_goal_ss")),
            SfUpsellPricingVariant.findByKey(firebaseRemoteConfigManager.getString("wl_android_sf_upsell_pricing")),
            LayoutExperiment.factory.findByKey(firebaseRemoteConfigManager.getString("wl_android_su_bmi")),
            SfTimerSoundVariant.findByKey(firebaseRemoteConfigManager.getString("wl_android_sf_timer_sound_settings")),
            PushesExperiment.factory.findByKey(firebaseRemoteConfigManager.getString("android_insight_pushes")),
            InitMonitoringExperiment.factory.findByKey(firebaseRemoteConfigManager.getString("wl_initialization_monitoring")),
            SplitVariant.findByKey(firebaseRemoteConfigManager.getString("wl_android_m_split")),
            WorkUiExperiment.factory.findByKey(firebaseRemoteConfigManager.getString("wl_a_act_work_ui")),
            MirocastVariant.findByKey(firebaseRemoteConfigManager.getString("wl_android_mirocast")),
            RateUsVariant.findByKey(firebaseRemoteConfigManager.getString("m_an_rateus")),
            GymCollectionVariant.findByKey(firebaseRemoteConfigManager.getString("wla_gym_collection")),
            // Only used when the current language is supported
            FdScreenExperiment.factory.findByKey(firebaseRemoteConfigManager.getString("wl_f_a_fd_sc"))
                .takeIf { localizationProvider.isLanguageSupported }
                ?: FdScreenExperiment.NoConfigVariant.noConfig,
            NewPromptExperiment.factory.findByKey(firebaseRemoteConfigManager.getString("wl_f_a_new_prmt")),
            ClothingLengthExperiment.factory.findByKey(firebaseRemoteConfigManager.getString("a_w_clsth_fem_longer")),
        )
    }
}
