package app.telvavan.ui

import kotlinx.coroutines.CoroutineScope

// Runs the optional action when present, otherwise the default one.
internal suspend fun CoroutineScope.ConditionalActionCoroutine(viewState: CalisthenicsMaleEquipmentStoriesViewState) {
    // The local copy lets the null check smart-cast the value to non-null.
    val optionalAction = viewState.optionalAction
    if (optionalAction != null) {
        optionalAction.block()
    } else {
        viewState.defaultAction.block()
    }
}
