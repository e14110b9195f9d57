/*
 * Suspending step that fires the list item's image click action.
 */
package app.challenges.ui

import app.challenges4.ChallengeListItemProps

class ChecklistSyncCoroutine(private val viewModel: ChallengeListItemProps) {
    suspend fun run() {
        viewModel.imageClicked.action()
    }
}
