package app.sdk.features

import com.facebook.internal.FeatureManager
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.FetchedAppSettingsManager
import view.walk.BlocklistEventsHandler

/**
 * Each FeatureManager.Feature gets exactly one handler. A new handler instance is built every time
 * onSuccess runs.
 */
class FeatureInitializer : FetchedAppSettingsManager.a_2 {
    /**
     * Handlers are passed here only after the fetched-settings callback fires, not when this class
     * is constructed.
     */
    override fun onSuccess() {
        FeatureManager.a(AuthScaleViewStateMapper(), Feature.AAM)
        FeatureManager.a(AmplitudeMediator(), Feature.RestrictiveDataFiltering)
        FeatureManager.a(ChapterHost(), Feature.PrivacyProtection)
        FeatureManager.a(CuisineTypeMapperProvider(), Feature.EventDeactivation)
        FeatureManager.a(ChartSettings(), Feature.BannedParamFiltering)
        FeatureManager.a(CoroutineScope(), Feature.IapLogging)
        FeatureManager.a(ComposeBlockComposables(), Feature.StdParamEnforcement)
        FeatureManager.a(BodyFatDataMiddlewareImpl(), Feature.ProtectedMode)
        FeatureManager.a(DietConsentViewModelProvider(), Feature.MACARuleMatching)
        FeatureManager.a(BlocklistEventsHandler(), Feature.BlocklistEvents)
        FeatureManager.a(WorkoutRemindersMiddlewareImpl(), Feature.FilterRedactedEvents)
        FeatureManager.a(CuisineTypeUiState(), Feature.FilterSensitiveParams)
        FeatureManager.a(ChartComponent(), Feature.JalriNia)
        FeatureManager.a(BandSdkStore(), Feature.GPSARATriggers)
        FeatureManager.a(PelviVanViewStateMapper(), Feature.GPSPACAProcessing)
        FeatureManager.a(ArcTail(), Feature.GPSTopicsObservation)
    }
}
