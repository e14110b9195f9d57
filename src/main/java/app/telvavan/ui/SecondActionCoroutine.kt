package app.telvavan.ui

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SecondActionCoroutine(viewState: CalisthenicsMaleEquipmentStoriesViewState) {
    viewState.defaultAction.block()
}
