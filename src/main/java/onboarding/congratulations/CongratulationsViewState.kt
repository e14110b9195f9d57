/*
 * Screen states for the congratulations step. Empty carries nothing, and Loaded holds three
 * suspend action flows plus gender, goal title and interest titles.
 */
package onboarding.congratulations

import actions.ActionFlow
import com.jalvivo.obvibex.usercommon.models.Gender

sealed class CongratulationsViewState {

    data object Empty : CongratulationsViewState()

    data class Loaded(
        val viewed: ActionFlow<suspend () -> Unit>,
        val nextClicked: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val gender: Gender,
        val goalTitle: String,
        val interestsTitles: List<String>,
    ) : CongratulationsViewState() {

        /**
         * Props for one detail row: an icon resource id, a title and a subtitle.
         */
        data class DetailItemProps(
            val iconId: Int,
            val title: String,
            val subtitle: String,
        )
    }
}
