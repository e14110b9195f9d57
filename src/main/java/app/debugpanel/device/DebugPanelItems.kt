package app.debugpanel.device

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds the items of the device info debug panel from its state.
 */
class DebugPanelItems(private val state: DeviceInfoDebugPanelViewState) : (LazyListScope) -> Unit {
    /**
     * Five items in a fixed order: device info, spacer, additional info, spacer, user info.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            DeviceInfoDebugPanelContent.showDeviceInfoScreen(null, state.deviceInfo)
        }
        // Spacers reuse the shared lambdas from DebugPanelContents.
        scope.item(content = DebugPanelContents.deviceInfoSpacer)
        scope.item {
            DeviceInfoDebugPanelContent.showAdditionalInfo(state.additional)
        }
        scope.item(content = DebugPanelContents.additionalInfoSpacer)
        scope.item {
            DeviceInfoDebugPanelContent.showUserInfo(null, state.userAccount, state.userProperties)
        }
    }
}
