/*
 * Shows the food search field and keeps a saveable copy of the last searched query. The search
 * callback fires when the query changes from outside and again whenever the user submits.
 */
package calorie.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.jalvivo.workoutme.R
import composeutils.KeyedEffect
import androidx.compose.ui.res.stringResource as localizedStringResource
import uikit.SearchField

@Composable
fun SearchBar(
    searchQuery: String,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier?,
    horizontalMargin: androidx.compose.ui.focus.FocusRequester?
) {
    // Keyed on searchQuery, so the saved value goes back to an empty string each time the query
    // changes.
    val inputQuery = rememberSaveable(searchQuery) { mutableStateOf("") }

    KeyedEffect(searchQuery) {
        // The search runs only when the stored value differs. Because of the reset above, any
        // non-empty new query triggers a search, while an empty one does not.
        if (inputQuery.value != searchQuery) {
            inputQuery.value = searchQuery
            onSearch(searchQuery)
        }
    }

    SearchField(
        value = searchQuery,
        onValueChange = onValueChange,
        placeholder = localizedStringResource(R.string.calorie_tracker_search_for_a_food),
        modifier = modifier,
        onSearch = {
            inputQuery.value = searchQuery
            onSearch(searchQuery)
        },
        horizontalMargin = horizontalMargin
    )
}
