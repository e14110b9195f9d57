package app.ui.unusualweighins

import androidx.compose.runtime.MutableState

/** Reports the list viewed with the count of unusual weigh-ins it opened with. */
internal suspend fun VerticalMadness(viewState: UnusualRenreLorViewState, itemState: MutableState<Int>) {
    viewState.screenViewed.action(itemState.value)
}
