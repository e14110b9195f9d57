/*
 * Actions for the tip flow: the reducer turns TipNowClicked into InProgress and
 * JaldaLinSuccessReceived back to Initial, while the handlers forward each action to the
 * middleware.
 */
package app.jaldalin.store

import redux.ReduxAction
import redux.UiEffect

sealed class JaldaLinAction : ReduxAction {
    data object LearnMoreClicked : JaldaLinAction()

    data class TipNowClicked(
        val tipsUrl: String,
        val coachId: String,
        val coachName: String
    ) : JaldaLinAction()

    data class JaldaLinSuccessReceived(
        val coachId: String,
        val coachName: String,
        val timestamp: Long
    ) : JaldaLinAction(), UiEffect
}
