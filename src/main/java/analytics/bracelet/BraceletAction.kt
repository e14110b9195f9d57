/*
 * Declares a closed set of action values under BandAction: immutable data classes carry inputs
 * such as permission flags or reminder settings, and singleton objects stand for events with no
 * arguments. Because the classes are sealed, a when over BraceletAction or SetupMode can be
 * exhaustive with no else branch. ShowNoInternetConnection is the only case that also implements
 * UiEffect.
 */
package analytics.bracelet

import app.band.state2.ScreenNameOrigin
import app.band.state2.PermissionTapAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import redux.UiEffect

sealed class BraceletAction : BandAction {

    sealed class SetupMode : BraceletAction() {
        data object SetQrCode : SetupMode() {
            override fun toString(): String {
                return "SetQrCode"
            }
        }

        data object SetDefault : SetupMode() {
            override fun toString(): String {
                return "SetDefault"
            }
        }
    }

    /**
     * Equality depends only on timestamp, so two instances left at the default 0 compare equal;
     * passing distinct timestamps keeps repeated effects apart.
     */
    data class ShowNoInternetConnection(
        val timestamp: Long = 0,
    ) : BraceletAction(), UiEffect

    data class UpdateActivationPlace(
        val activationPlace: BraceletActivationSource,
    ) : BraceletAction()

    // region sedentary reminder
    data class SedentaryReminderDataChanged(
        val enabled: Boolean,
        val interval: Int,
        val startHour: Int,
        val endHour: Int,
    ) : BraceletAction()
    // endregion

    data class DoWorkWithPermissions(
        val locationGranted: Boolean,
        val locationSettingsEnabled: Boolean,
        val bluetoothGranted: Boolean,
        val bluetoothEnabled: Boolean,
        val payload: PermissionTapAction? = null,
        val welcomeScreenSource: ScreenNameOrigin? = null,
    ) : BraceletAction()

    data object LaunchBraceletFlow : BraceletAction() {
        override fun toString(): String {
            return "LaunchBraceletFlow"
        }
    }

    data object ConnectRequested : BraceletAction()
}
