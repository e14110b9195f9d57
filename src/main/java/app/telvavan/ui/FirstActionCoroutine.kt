/*
 * Runs the optional action; throws if that action is null.
 */
package app.telvavan.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.FirstActionCoroutine(viewState: CalisthenicsMaleEquipmentStoriesViewState) {
    viewState.optionalAction!!.block()
}
