/*
 * Renders the feature-flag debug panel as a search field above a group of toggle rows, one per
 * feature. FeatureFlagsScreen holds the query and derives the visible list from it and the view
 * state's features, then passes that list to Features. Each toggle and the restore icon launch the
 * matching ActionFlow from the view state in a coroutine scope remembered by the composition.
 */
package app.featureflags.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.components2.RowGroup
import app.ui.search2.SearchFieldComponents.SearchField
import app.ui.compose4.DebugPanelTemplate
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun Features(
    modifier: Modifier,
    features: List<FeatureFlagItem>,
) {
    val scope = rememberCoroutineScope()
    RowGroup(modifier, "Features") {
        // Each row's toggle launches its own feature's action with the new checked value.
        features.forEach { feature ->
            FeatureFlagRow(
                item = feature,
                onCheckedChange = { checked ->
                    scope.launch { feature.valueChangePerformer.action(checked) }
                },
            )
        }
    }
}

@Composable
fun FeatureFlagsScreen(viewState: FeatureFlagsViewState) {
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the typed query across configuration changes.
    val searchQuery = rememberSaveable { mutableStateOf("") }
    // Features whose name contains the query, sorted by name; all features while the query is blank
    val filteredFeatures = remember(searchQuery.value, viewState.features) {
        var features: List<FeatureFlagItem> = viewState.features
        // Matching is case-sensitive, so the query "dark" keeps "darkMode" but drops "DarkMode"; a
        // blank query keeps the original list order unsorted.
        if (searchQuery.value.isNotBlank()) {
            features = features
                .filter { it.name.contains(searchQuery.value) }
                .sortedBy { it.name }
        }
        mutableStateOf(features)
    }
    val restoreAction = NavAction.IconAction(
        painterResource(R.drawable.ic_restore),
        "Restore",
        { scope.launch { viewState.restoreClicked.action() } },
    )
    DebugPanelTemplate(
        viewState = viewState,
        navAction = restoreAction,
    ) {
        item {
            SearchField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                placeholderText = "Search flags",
                modifier = Modifier,
            )
        }
        item {
            Features(Modifier, filteredFeatures.value)
        }
    }
}
