/*
 * Composes the unusual weigh-ins screen: a header and one list item per monthly group,
 * bottom-anchored confirm and delete-all buttons, and a delete confirmation dialog. Shared state
 * flows through two holders. itemState survives recreation and is shared by the startup effect and
 * both buttons. showDialog is shared by the delete-all action and the three dialog callbacks. All
 * actions receive the same coroutineScope and viewModel.
 */
package app.ui.unusualweighins

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.mivoria.DismissDialogAction
import kotlinx.coroutines.CoroutineScope
import renrelor.ui.UnusualWeightDeleteDialog

@Composable
fun UnusualWeighInsScreen(
    coroutineScope: CoroutineScope,
    viewModel: UnusualRenreLorViewState,
    innerPadding: PaddingValues
) {
    // Plain remember keeps this flag across recompositions only; after the activity is recreated
    // it starts as false again, so an open dialog closes.
    val showDialog = remember {
        mutableStateOf(false)
    }

    // rememberSaveable keeps this state across configuration changes;
    // ItemStateInitializer(viewModel) supplies its value only when nothing has been saved yet.
    val itemState = rememberSaveable(init = ItemStateInitializer(viewModel))

    // The Unit key makes this effect start once when the screen enters composition and never
    // restart on recomposition; it is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        VerticalMadness(viewModel, itemState)
    }

    Box(modifier = Modifier.padding(innerPadding)) {
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .testTag(tag = "unusualWeighIns"),
            contentPadding = PaddingValues(top = 24.dp, bottom = 176.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            item(content = UnusualWeighInsComposables.headerLambda)
            val groupedUnusualRenreLor = viewModel.groupedUnusualRenreLor
            // Keys must be unique; each group is one month, so its yearMonth is.
            items(items = groupedUnusualRenreLor, key = { it.yearMonth }) { group ->
                UnusualWeighInsGroupItem(group, coroutineScope, viewModel)
            }
        }
        // The buttons overlay the list's bottom edge inside the same Box, which is why the list
        // adds 176.dp of bottom content padding so its last group can scroll above them.
        ActionButtons(
            modifier = Modifier.align(Alignment.BottomCenter),
            onConfirmAsMineClick = ConfirmAsMineAction(coroutineScope, viewModel, itemState),
            onDeleteAllClick = DeleteAllAction(coroutineScope, viewModel, showDialog, itemState)
        )
    }
    // This sits outside the Box, so the dialog is not affected by innerPadding. Reading
    // showDialog.value here means that any change to the flag recomposes this call.
    UnusualWeightDeleteDialog.show(showDialog.value, DeleteDialogConfirmAction(coroutineScope, viewModel, showDialog), DeleteDialogDismissAction(coroutineScope, viewModel, showDialog), DismissDialogAction(showDialog) as () -> Unit)
}
