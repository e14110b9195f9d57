/*
 * Shows a search field that filters typed text character by character and reports it through
 * onQueryChanged once typing pauses. Each change of the query restarts the LaunchedEffect, which
 * hands the shared job holder to SearchQueryJobLauncher. That launcher cancels the pending
 * debounce job and starts a new one in this composable's coroutine scope. The field's
 * onSearchStringSet also calls onQueryChanged directly, without the debounce.
 */
package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import app.ui.search2.SearchFieldComponents
import kotlinx.coroutines.Job

@Composable
fun SearchFieldAutoQuery(
    onQueryChanged: (String) -> Unit,
    isCharacterAllowed: (Char) -> Boolean,
    placeholderText: String,
    modifier: Modifier = Modifier,
    queryState: MutableState<String> = rememberSaveable { mutableStateOf("") },
    minLength: Int = 1,
    debounceMillis: Long = 200L,
    color: Long = LocaleTheme.colorsLocal.current.primary,
) {
    val scope = rememberCoroutineScope()
    // Holds the pending debounce job across recompositions so the next launch can cancel it; it is
    // remembered, not saved.
    val jobState = remember {
        mutableStateOf<Job?>(null)
    }
    // Keying this effect to queryState.value and using a local boolean
    // ensures that the search query is only sent once the user has paused
    // typing.
    val query = queryState.value
    // A new query gets a new false flag. The debouncer sets it to true after reporting, and
    // because it is saveable, a restored query is not reported again.
    val debounced = rememberSaveable(query) { mutableStateOf(false) }

    LaunchedEffect(query) {
        SearchQueryJobLauncher(
            scope,
            jobState,
            debounceMillis,
            queryState,
            minLength,
            onQueryChanged,
            debounced
        ).run()
    }

    // Edits are written into queryState through FilteredTextSetter with isCharacterAllowed as its
    // filter, which changes query and restarts the effect above.
    SearchFieldComponents.SearchField(
        modifier = modifier,
        searchString = queryState.value,
        onSearchStringChanged = FilteredTextSetter(
            target = queryState,
            filter = isCharacterAllowed
        ),
        placeholderText = placeholderText,
        onSearchStringSet = onQueryChanged,
        color = color
    )
}
