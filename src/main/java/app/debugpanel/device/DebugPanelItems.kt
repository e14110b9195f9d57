/*
 * Emits five lazy list items in fixed order: main info, spacer, additional info, spacer, user
 * info, each drawn from the state captured at construction.
 */
package app.debugpanel.device

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * Builds the items of the device info debug panel from its state.
 */
class DebugPanelItems(private val state: DeviceInfoDebugPanelViewState) : (LazyListScope) -> Unit {
    /**
     * Each call appends all five items again, so invoking it twice on one list repeats the panel.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            DeviceInfoDebugPanelContent.showMainInfo(Modifier, state.main)
        }
        scope.item(content = DebugPanelContents.deviceInfoSpacer)
        scope.item {
            DeviceInfoDebugPanelContent.showAdditionalInfo(state.additional)
        }
        scope.item(content = DebugPanelContents.additionalInfoSpacer)
        scope.item {
            DeviceInfoDebugPanelContent.showUserInfo(Modifier, state.userAccount, state.userProperties)
        }
    }
}
