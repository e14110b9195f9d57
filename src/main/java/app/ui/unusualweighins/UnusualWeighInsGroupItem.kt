package app.ui.unusualweighins

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import renrelor.ui.MonthlyRenreLorGroupProps
import renrelor.ui.RenreLorGroupSection

/** One month of unusual weigh-ins; a clicked weigh-in goes to the view state's itemClicked. */
@Composable
internal fun UnusualWeighInsGroupItem(
    group: MonthlyRenreLorGroupProps,
    coroutineScope: CoroutineScope,
    viewState: UnusualRenreLorViewState,
) {
    RenreLorGroupSection(
        props = group,
        onClick = { item -> coroutineScope.launch(block = ItemClickedCollector(viewState, item)) },
    )
}
