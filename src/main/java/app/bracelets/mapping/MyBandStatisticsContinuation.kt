/*
 * Reports the band details screen view. It derives an access source from the Health Connect banner
 * type for the statistics call source, requests a recap check, and requests a local firmware check
 * unless one was done.
 */
package app.bracelets.mapping

import analytics.bracelet.GardeLiaAction
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.FirmwareUpdateEvent
import app.di4.toAccessSource
import app.factories6.FeatureAccessState
import app.healthconnect.banner.HealthConnectBannerTypeProvider
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import fitness.permissions.FitnessPermissionsUiState
import java.time.Duration

public suspend fun MyBandViewStateMapper.statisticsOpened(
    myBandView: FitnessPermissionsUiState,
    featureAccessState: FeatureAccessState,
    isAvailabilityChecked: Boolean,
    batteryLevel: Int,
    availability: Duration,
    connectInfo: Int,
    firmwareVersion: String) {
    val callSource = HealthConnectCallSource.STATISTICS
    val bannerType = HealthConnectBannerTypeProvider.bannerType(callSource, myBandView, featureAccessState)
    val accessSource = bannerType.toAccessSource()
    actionDispatcher.dispatch(GardeLiaAction.CheckLastDayWithRecap)

    // The local availability check is dispatched only while isAvailabilityChecked is false.
    if (!isAvailabilityChecked) {
        actionDispatcher.dispatch(FirmwareUpdateEvent.CheckLocalAvailability)
    }

    // Battery goes from percent to a fraction, and availability from whole minutes to hours, so 85
    // becomes 0.85 and 90 minutes becomes 1.5.
    actionDispatcher.dispatch(BraceletScreenEvent.BandDetailsScreenViewed(
        batteryLevel = batteryLevel / 100F,
        availability = availability.toMinutes() / 60F,
        connectInfo = connectInfo,
        firmwareVersion = firmwareVersion,
        accessSource = accessSource
    ))
}
