/*
 * Suspending step that fires the list item's info click action.
 */
package app.challenges.ui

import app.challenges4.ChallengeListItemProps

class ChallengeTertiarySyncCoroutine(private val viewModel: ChallengeListItemProps) {
    suspend fun run() {
        viewModel.infoClicked.action()
    }
}
