/*
 * Composable lambda that shows a search field, writing each typed text into the shared query state
 * and using the theme's search field background colour.
 */
package app.featureflags.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.phase.IdentifierCheck
import app.theme.LocaleTheme
import app.ui.compose4.SearchFieldAutoQuery

class SearchFlagsItem(
    private val query: MutableState<String>
) : ComposableLambda {

    @Composable
    override fun invoke(receiver: Any, composer: Any, changed: Any) {
        // The colour comes from a composition local, so it follows the current theme.
        val backgroundColor = LocaleTheme.colorsLocal.current.searchFieldBackground
        SearchFieldAutoQuery(
            onQueryChange = { query.value = it },
            onClear = remember { IdentifierCheck(1) },
            placeholder = "Search flags",
            backgroundColor = backgroundColor
        )
    }
}
