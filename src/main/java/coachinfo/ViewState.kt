/*
 * Models a coach screen as exactly three sealed states, so an exhaustive when must handle Loading,
 * Error and Loaded. User interactions are exposed as ActionFlows of suspending callbacks rather
 * than plain values.
 */
package coachinfo

import actions.ActionFlow
import java.util.Locale

sealed class ViewState {

    /**
     * Every state carries a back handler, so back navigation stays available while loading, after
     * failure and once loaded.
     */
    abstract val backClicked: ActionFlow<suspend () -> Unit>

    data class Loading(
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ViewState()

    data class Error(
        val reloadClicked: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ViewState()

    /**
     * Only this state carries display data and the change-coach handlers.
     */
    data class Loaded(
        val profileAvatar: String,
        val coachName: String,
        val position: String,
        val description: String,
        val isActive: Boolean,
        val isChangeRequested: Boolean,
        val profileViewed: ActionFlow<suspend () -> Unit>,
        val locale: Locale,
        val tipsUrl: String,
        val shouldShowJaldaLin: Boolean,
        val changeCoachClicked: ActionFlow<suspend () -> Unit>,
        val changeCoachSubmitClicked: ActionFlow<suspend () -> Unit>,
        val changeCoachDismissClicked: ActionFlow<suspend () -> Unit>,
        val tipsLearnMoreClicked: ActionFlow<suspend () -> Unit>,
        val tipNowClicked: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ViewState()
}
