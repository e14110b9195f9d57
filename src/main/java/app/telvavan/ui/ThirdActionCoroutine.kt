package app.telvavan.ui

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ThirdActionCoroutine(viewState: CalisthenicsMaleEquipmentStoriesViewState) {
    viewState.primaryButton.action.block()
}
