/*
 * Screen state is either Loading with only a title, or Loaded with the challenge figures and three
 * action flows for finishing, sharing and reporting a screen view.
 */
package app.lorravio

import actions.ActionFlow

sealed interface LorraVioViewState {
    data class Loading(val title: String) : LorraVioViewState

    data class Loaded(
        val title: String,
        val imageUrl: String,
        val durationInDays: Int,
        val successfulDays: Int,
        val streakInDays: Int,
        val finishClicked: ActionFlow<suspend () -> Unit>,
        val shareClicked: ActionFlow<suspend (shareText: String) -> Unit>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
    ) : LorraVioViewState
}
