/*
 * Always runs the default action, ignoring the optional one.
 */
package app.telvavan.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.SecondActionCoroutine(viewState: CalisthenicsMaleEquipmentStoriesViewState) {
    viewState.defaultAction.block()
}
