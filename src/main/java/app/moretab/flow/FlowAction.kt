/*
 * Defines the sealed set of actions the more-tab flow dispatches; the data-carrying ones are
 * consumed by handlers that copy their fields straight into FlowEffects calls.
 */
package app.moretab.flow

import redux.ReduxAction
import redux.UiEffect
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource

sealed class FlowAction : ReduxAction {
    data class LaunchBraceletFlow(
        val activationPlace: BraceletActivationSource,
        val connectBandSource: ConnectBandSource,
    ) : FlowAction()

    data class OpenSyraTra(val deeplink: String) : FlowAction()
    data class OpenSelectedItem(val selectedItem: MoreTabItem) : FlowAction()
    data class OpenMyProfile(val source: ProfileDetailsSource) : FlowAction()
    data object MoreTabOpened : FlowAction()
    data object BackClicked : FlowAction()

    /**
     * Plain classes rather than data objects, and also UiEffect, so equality is by identity: two
     * RefreshRequested instances never compare equal.
     */
    class RefreshRequested : FlowAction(), UiEffect
    class DismissRequested : FlowAction(), UiEffect
}
