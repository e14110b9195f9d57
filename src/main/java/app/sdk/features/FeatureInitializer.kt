/*
 * Runs once app settings have been fetched successfully and asks FeatureManager to check sixteen
 * features, one after another. Each check gets its own newly built callback object, which receives
 * that feature's result. What each callback does with the result is set by its own class. The
 * checks are issued in the order written.
 */
package app.sdk.features

import com.facebook.internal.FeatureManager
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.FetchedAppSettingsManager
import view.walk.BlocklistEventsHandler

class FeatureInitializer : FetchedAppSettingsManager.FetchedAppSettingsCallback {
    /**
     * A new callback instance is built for each call, so no state is shared between checks.
     * Calling onSuccess again reissues every check with fresh objects.
     */
    override fun onSuccess() {
        FeatureManager.checkFeature(Feature.AAM, AuthScaleViewStateMapper())
        FeatureManager.checkFeature(Feature.RestrictiveDataFiltering, AmplitudeMediator())
        FeatureManager.checkFeature(Feature.PrivacyProtection, ChapterHost())
        FeatureManager.checkFeature(Feature.EventDeactivation, CuisineTypeMapperProvider())
        FeatureManager.checkFeature(Feature.BannedParamFiltering, ChartSettings())
        FeatureManager.checkFeature(Feature.IapLogging, CoroutineScope())
        FeatureManager.checkFeature(Feature.StdParamEnforcement, ComposeBlockComposables())
        FeatureManager.checkFeature(Feature.ProtectedMode, BodyFatDataMiddlewareImpl())
        FeatureManager.checkFeature(Feature.MACARuleMatching, DietConsentViewModelProvider())
        // Apart from BlocklistEventsHandler, which is imported from view.walk, every callback
        // class here, CoroutineScope included, is unimported and so resolves within
        // app.sdk.features.
        FeatureManager.checkFeature(Feature.BlocklistEvents, BlocklistEventsHandler())
        FeatureManager.checkFeature(Feature.FilterRedactedEvents, WorkoutRemindersMiddlewareImpl())
        FeatureManager.checkFeature(Feature.FilterSensitiveParams, CuisineTypeUiState())
        FeatureManager.checkFeature(Feature.JalriNia, ChartComponent())
        FeatureManager.checkFeature(Feature.GPSARATriggers, BandSdkStore())
        FeatureManager.checkFeature(Feature.GPSPACAProcessing, PelviVanViewStateMapper())
        FeatureManager.checkFeature(Feature.GPSTopicsObservation, ArcTail())
    }
}
