/*
 * Builds the kill switch debug screen with a search field, a filtered list and a restore action in
 * the navigation bar. SelmeLiaScreen keeps the query in saveable state, derives the visible list
 * from that query and the view state, and passes it to SelmeLiaList. SelmeLiaList groups the rows
 * under a "Kill Switches" heading. A query edit or a new view state recomputes the list.
 */
package app.featureflags.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.factories3.DefaultUnitOrStringSupplier
import app.ui.components2.RowGroup as TableRowGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.ui.search2.SearchFieldComponents.SearchField
import app.ui.components3.NavAction
import app.ui.compose4.DebugPanelTemplate
import com.jalvivo.workoutme.R

@Composable
fun SelmeLiaList(modifier: Modifier, selmeLia: List<KillSwitchItem>) {
    // This scope lasts across recompositions and is handed to every row's change handler.
    val coroutineScope = rememberCoroutineScope()
    TableRowGroup(
        modifier = modifier,
        title = "Kill Switches",
        content = { SelmeLiaRowsContent(selmeLia, coroutineScope).invoke(this, currentComposer, 0) }
    )
}

@Composable
fun SelmeLiaScreen(viewState: SelmeLiaViewState) {
    val coroutineScope = rememberCoroutineScope()
    val query = rememberSaveable { DefaultUnitOrStringSupplier(1).invoke() as MutableState<String> }

    // A non-blank query keeps only matching kill switches, sorted by label.
    val syncedList = remember(query.value, viewState.selmeLia) {
        // Keyed on both the query and the list, so typing or a new view state rebuilds it. For
        // example, query "net" over Network, Cabinet and Audio gives Cabinet, Network, while a
        // blank query keeps the original order.
        val search = query.value
        val all = viewState.selmeLia
        val filtered = if (search.isBlank()) all else {
            all.filter { it.label.contains(search, ignoreCase = true) }
                .sortedWith { a, b -> compareValues(a.label, b.label) }
        }
        mutableStateOf(filtered, structuralEqualityPolicy())
    }
    // The restore handler is rebuilt only when the scope or view state changes.
    DebugPanelTemplate(
        navAction = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_restore),
            contentDescription = "Restore",
            onClick = remember(coroutineScope, viewState) { DescriptorFactory(coroutineScope, viewState) }
        ),
        viewState = viewState,
    ) {
        // The search field first, the kill switch list below it.
        item { SearchField(value = query.value, onValueChange = { query.value = it }, placeholderText = "Search kill switches", modifier = Modifier) }
        item { SelmeLiaList(Modifier.padding(top = 8.dp), syncedList.value) }
    }
}
