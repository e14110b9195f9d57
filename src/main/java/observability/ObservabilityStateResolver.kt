/*
 * Maps global app state to a telemetry mode through an ordered chain of checks. Feature flags must
 * be loaded with a non-initial remote status, and the observability feature must be enabled.
 * OpenTelemetry consent must be enabled, user properties must be past Initial, the locale must be
 * custom, and the region must be loaded. The first failing check decides the mode.
 */
package observability

import analytics.events2.AppLogMetadata
import analytics.events2.TelemetryState
import app.chat.factory.GlobalState
import app.di.provider2.resolveTrackingState
import app.factories6.toFeatureAccessState
import app.featureflags.FeatureFlagsState
import app.featureflags.RemoteFlagsStatus
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import devicesettings.LocaleSettingsState
import devicesettings.region.RegionState
import devicesettings.region.toRegionState
import profilesync.LoadState

internal fun GlobalState.toObservabilityState(): ObservabilityState {

    val regionState = toRegionState()
    val featureFlagsState = this.featureFlagsState

    // Only a disabled observability feature yields NoneState; every other failing check yields
    // DisabledState. For example, flags that are Loaded but still have an Initial remote status
    // give DisabledState even when every later check would pass.
    val mode: TelemetryState = when {
        featureFlagsState !is FeatureFlagsState.Loaded -> TelemetryState.DisabledState
        featureFlagsState.remoteFeatureFlagsStatus is RemoteFlagsStatus.Initial -> TelemetryState.DisabledState
        !toFeatureAccessState().isEnabled(Feature.OBSERVABILITY) -> TelemetryState.NoneState
        else -> {
            // Tracking consent is resolved only after the flag checks pass.
            val trackingState = resolveTrackingState(this)

            when {
                trackingState.getSdkConsent(TrackingSystem.OpenTelemetry) != Status.Enabled -> TelemetryState.DisabledState
                // User properties in a non-Initial state that is not Loaded still pass this check,
                // and userId is then null.
                userState.userPropertiesState is LoadState.Initial -> TelemetryState.DisabledState
                deviceSettingsState.localeSettingsState !is LocaleSettingsState.CustomLocale -> TelemetryState.DisabledState
                // After this check, regionState is smart-cast to Loaded, so the else branch can
                // read country and language.
                regionState !is RegionState.Loaded -> TelemetryState.DisabledState
                else -> TelemetryState.EnabledState(
                    metadata = AppLogMetadata(
                        countryCode = regionState.country,
                        userId = (userState.userPropertiesState as? LoadState.Loaded)?.user?.id,
                        language = regionState.language,
                    )
                )
            }
        }
    }

    return ObservabilityState(
        mode = mode,
    )
}
