package trainings.collection

import actions.invoke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import kotlinx.coroutines.launch

/**
 * The collection details screen (written from its callers: the fragment's content and the view
 * model's state): the collection's title over its workouts, one row each (a tap opens the workout's
 * preview, the round button downloads, cancels or deletes it); nothing while idle or empty, the error
 * type on a failed load.
 */
@Composable
internal fun CollectionDetailsScreen(viewModel: CollectionDetailsViewModel) {
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    val title = (state as? WorkoutsScreenState.Loaded)?.props?.title
    Scaffold(topBar = { TitledTopAppBar(title = title) }) { padding ->
        when (val current = state) {
            is WorkoutsScreenState.Loaded -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).testTag("WorkoutsListTestTag"),
            ) {
                items(current.props.items, key = { it.id }) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 96.dp)
                            .clickable { scope.launch { item.selected() } }
                            .padding(horizontal = 20.dp, vertical = 12.dp)
                            .testTag("workoutsItem${item.id}TestTag"),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(item.title, color = LocalColors.current.textPrimary, style = LocalTypography.current.headline)
                            Text(
                                item.attributes.joinToString(" · ") { it.toString() },
                                color = LocalColors.current.textSecondary,
                                style = LocalTypography.current.body,
                            )
                        }
                        DownloadButton(
                            workoutDownloadStatus = item.downloadStatus,
                            modifier = Modifier,
                            onDownloadClick = { scope.launch { item.download() } },
                            onCancelClick = { scope.launch { item.cancel() } },
                            onDeleteClick = { scope.launch { item.delete() } },
                        )
                    }
                }
            }
            is WorkoutsScreenState.Error -> Text(
                current.type.name,
                modifier = Modifier.padding(padding).padding(20.dp),
                color = LocalColors.current.textSecondary,
            )
            WorkoutsScreenState.Idle, WorkoutsScreenState.Empty -> Unit
        }
    }
}
