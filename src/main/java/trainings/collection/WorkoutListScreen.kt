/*
 * Draws the workouts screen of a training collection. WorkoutsScreen picks the body from the
 * screen state: the workout list, an error view or an empty placeholder. It also owns a bottom
 * sheet. Tapping a row goes straight to the caller's handler. The expand action instead stores
 * that row in local state and opens the sheet, which shows CaltaTix for it until closed.
 * WorkoutsListContent draws a count label, a divider shown only once the list has left its top,
 * and the lazy list of rows.
 */
package trainings.collection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.organism.ScreenScaffold
import com.jalvivo.workoutme.R
import divider.DividerLine
import kotlinx.coroutines.launch
import band.settings.localizedNumber
import androidx.compose.ui.res.stringResource
import bottomsheet.AppBottomSheet
import app.theme.colorsLocal
import app.theme.typographyLocal
import trainings.collection.CollectionWorkoutListItemProps as CollectionWorkoutListItem

@Composable
fun WorkoutsListContent(state: WorkoutListHolder, paddingValues: PaddingValues, clicked: (CollectionWorkoutListItem) -> Unit, expandClicked: (CollectionWorkoutListItem) -> Unit) {
    val scrollState = rememberLazyListState()
    // The divider under the label is hidden while the list is scrolled to its top
    val isHid = remember {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // offset change. For example, index 0 with offset 0 gives true and the divider is hidden,
        // while index 0 with offset 5 gives false and the divider is shown.
        derivedStateOf { scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0 }
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = paddingValues.calculateTopPadding())) {
        // The item count is formatted by localizedNumber and passed into the string resource, and
        // the whole text is then uppercased. For example, three items pass localizedNumber(3).
        Text(
            text = stringResource(R.string.program_workouts, localizedNumber(state.items.count())).uppercase(),
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, bottom = 10.dp)
                .testTag("textLabelDetailTestTag"),
            color = colorsLocal.current.labelText,
            maxLines = 1,
            style = typographyLocal.current.headlineSmall
        )

        if (!isHid.value) {
            DividerLine(colorsLocal.current.divider)
        }

        // The list uses the same scrollState that isHid reads. The scaffold's bottom padding is
        // applied as content padding, so the last row can scroll past it instead of being clipped.
        LazyColumn(
            modifier = Modifier.testTag("WorkoutsListTestTag"),
            state = scrollState,
            contentPadding = PaddingValues(bottom = paddingValues.calculateBottomPadding())
        ) {
            items(state.items) { item ->
                WorkoutListItem(
                    item = item,
                    onClick = { clicked(item) },
                    onExpandClick = { expandClicked(item) }
                )
            }
        }

    }
}

@Composable
fun ListPlaceholder(paddingValues: PaddingValues) {
    // An empty list that only occupies the scaffold padding while Loading or Idle.
    LazyColumn(modifier = Modifier.padding(start = 20.dp), contentPadding = paddingValues) {

    }
}

@Composable
fun WorkoutsScreen(
    state: WorkoutsScreenState,
    onWorkoutClicked: (CollectionWorkoutListItem) -> Unit,
    onShowPurchaseScreenClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {

    // Every state other than Content gives an empty title, so the top bar stays blank until
    // content arrives.
    val title = when (state) {
        is WorkoutsScreenState.Content -> state.holder.title
        is WorkoutsScreenState.Failure, WorkoutsScreenState.Loading, WorkoutsScreenState.Idle -> ""
    }

    val scope = rememberCoroutineScope()
    // isPreview controls whether the sheet is shown, and workout holds the row it displays.
    val isPreview = remember { mutableStateOf(false) }
    val workout = remember { mutableStateOf<CollectionWorkoutListItem?>(null) }

    // The lambda is remembered once, so the same instance is passed on every recomposition. It
    // sets the row before opening the sheet.
    val caltaTixHandler: (CollectionWorkoutListItem) -> Unit = remember {
        { item ->
            scope.launch {
                workout.value = item
                isPreview.value = true
            }
        }
    }

    ScreenScaffold(
        topBar = { TopBar(title = title, onBackClick = onBackClicked) },
        content = { paddingValues ->
            when (state) {
                is WorkoutsScreenState.Content -> WorkoutsListContent(
                    state.holder,
                    paddingValues,
                    onWorkoutClicked,
                    caltaTixHandler
                )
                is WorkoutsScreenState.Failure -> ErrorContent(onRetryClicked = onShowPurchaseScreenClicked)
                // Loading and Idle share the placeholder.
                WorkoutsScreenState.Loading, WorkoutsScreenState.Idle -> ListPlaceholder(paddingValues)
            }
        }
    )

    // Dismissing only hides the sheet. workout keeps the last row until the next expand replaces
    // it.
    val programDetailsClicked = remember { { isPreview.value = false } }

    AppBottomSheet(
        isPreview.value,
        programDetailsClicked
    ) {
        // The sheet draws nothing while no row has been chosen.
        workout.value?.let { item ->
            CaltaTix(
                workout = item,
                onClose = { scope.launch { isPreview.value = false } }
            )
        }
    }

}
