/*
 * Runs the primary button's click action from the stories view state.
 */
package app.telvavan.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ThirdActionCoroutine(viewState: CalisthenicsMaleEquipmentStoriesViewState) {
    viewState.primaryButton.onClick.action()
}
