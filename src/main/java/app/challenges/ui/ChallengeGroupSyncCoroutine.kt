/*
 * Suspending step that fires the list item's join click action.
 */
package app.challenges.ui

import app.challenges4.ChallengeListItemProps

class ChallengeGroupSyncCoroutine(private val viewModel: ChallengeListItemProps) {
    suspend fun run() {
        viewModel.joinClicked.action()
    }
}
