/*
 * Draws the activity selection screen: a container with a top bar and a content area picked from
 * the view state, plus a full-screen loader shown only while loading. The searchable list keeps
 * the query in saved state and filters sections by item title, ignoring case. It drops sections
 * left with no matches and passes the result to a list builder that fills the lazy column.
 * Activity rows are drawn as titled sections.
 */
package app.norralin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.loader.FullscreenLoader
import androidx.compose.ui.res.stringResource
import app.ui.search2.SearchFieldComponents.SearchField
import app.theme.LocaleTheme

/**
 * The whole column, including its padding and divider, is the click target, so taps anywhere on
 * the row fire onClick.
 */
@Composable
internal fun TitledSection(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.clickable(onClick = onClick),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            text = title,
            style = LocaleTheme.typographyLocal.current.bodyLarge,
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = LocaleTheme.colorsLocal.current.dividerColor
        )
    }
}

@Composable
internal fun SearchableList(
    modifier: Modifier,
    viewState: ViewState.Content2,
    scope: CoroutineScope,
) {
    Column(modifier = modifier) {
        // rememberSaveable keeps the query across configuration changes; it starts empty so every
        // section shows at first.
        val searchTerm = rememberSaveable { mutableStateOf("") }
        // Recomputed only when the query text or the sections list changes, not on every
        // recomposition.
        val filteredSections = remember(searchTerm.value, viewState.sections) {
            // A blank query, whitespace only included, returns the original sections as they are,
            // so "  " shows everything.
            if (searchTerm.value.isBlank()) {
                viewState.sections
            } else {
                // Example: query "run" keeps "Running" and "Trail Run" in a section; a section
                // whose items all miss is dropped, header included.
                viewState.sections.mapNotNull { section ->
                    val matchingItems = section
                        .items
                        .filter { item ->
                            item.title.contains(searchTerm.value, ignoreCase = true)
                        }
                    if (matchingItems.isEmpty()) {
                        null
                    } else {
                        // Builds a new section with the same header and only the matching items,
                        // leaving the view state's sections untouched.
                        CustomActivitySection(
                            header = section.header,
                            items = matchingItems
                        )
                    }
                }
            }
        }
        SearchField(
            value = searchTerm.value,
            onValueChange = { searchTerm.value = it },
            placeholderText = stringResource(R.string.custom_activity_select_search_placeholder),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp),
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(filteredSections, viewState, searchTerm, scope) {
                // The state holder itself is a key, so typing alone doesn't change it; the block
                // reruns when the filtered list, view state or scope changes.
                ActivityListBuilder(filteredSections, viewState, searchTerm, scope)
            },
        )
    }
}

@Composable
fun NorraLinScreen(viewState: ViewState) {
    // This scope is tied to the composition, so coroutines launched by throttled clicks are
    // cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // The content renderer is built and then called at once with empty padding, so it applies no
    // extra insets.
    ContentContainer(
        header = { TopBarContent(scope, viewState) },
        content = { ContentStateRenderer(viewState, scope)(PaddingValues()) }
    )
    // Placed after the container so the loader draws over it while the state is Loading.
    FullscreenLoader(visible = viewState is ViewState.Loading)
}
