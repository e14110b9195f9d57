package app.ui.unusualweighins

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The unusual weigh-ins screen's saved count: the number of unusual weigh-ins when the screen
 * first showed (the actions' initialUnusualRenreLorCount).
 */
internal class ItemStateInitializer(
    private val viewState: UnusualRenreLorViewState,
) : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> =
        mutableStateOf(viewState.groupedUnusualRenreLor.sumOf { group -> group.weightItems.size })
}
