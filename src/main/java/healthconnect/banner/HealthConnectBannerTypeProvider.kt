package healthconnect.banner

import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import fitness.permissions.FitnessPermissionsUiState
import fitness.permissions.PermissionBannersState

/**
 * Tells which Health Connect banner a screen opened from [HealthConnectCallSource] shows: HIDDEN
 * when the feature is off or the banner of that source is not visible, NONE until the permissions
 * are known, GRANTED when every data type is granted, NO_PERMISSIONS when none is and
 * PARTIAL_PERMISSIONS otherwise.
 */
class HealthConnectBannerTypeProvider {

    /** The banner of the screen opened from [callSource], as getBannerType tells it. */
    fun bannerTypeFor(
        callSource: HealthConnectCallSource,
        uiState: FitnessPermissionsUiState,
        featureAccessState: FeatureAccessState,
    ): HealthConnectBannerType = getBannerType(callSource, uiState, featureAccessState)

    fun getBannerType(
        callSource: HealthConnectCallSource,
        healthConnectState: FitnessPermissionsUiState,
        featureAccessState: FeatureAccessState,
    ): HealthConnectBannerType {
        if (!featureAccessState.isEnabled(Feature.HEALTH_CONNECT)) return HealthConnectBannerType.HIDDEN
        val initialized = healthConnectState as? FitnessPermissionsUiState.Prepared.Initialized
            ?: return HealthConnectBannerType.NONE
        val permissions = with(initialized.permissionsState) {
            listOf(
                stepsDataType, exercisesDataType, burntCaloriesDataType, nutritionDataType, heartRateType,
                heartRateVariabilityType, sleepDataType, weightDataType, bodyFatDataType,
            )
        }
        if (permissions.all { it.isGranted() }) return HealthConnectBannerType.GRANTED
        val banners = initialized.healthConnectBannersState as? PermissionBannersState.Loaded
        if (banners?.permissionBannerStatuses?.get(callSource)?.visible == false) return HealthConnectBannerType.HIDDEN
        return if (permissions.none { it.isReadAllowed || it.isWriteAllowed }) {
            HealthConnectBannerType.NO_PERMISSIONS
        } else {
            HealthConnectBannerType.PARTIAL_PERMISSIONS
        }
    }
}
