/*
 * Builds the body of the config-picker bottom sheet inside a column: a centered title, a search
 * field that writes into query, a divider, and a lazy list built from configsState. The list rows
 * come from RemoteConfigListContent and ConfigItemRow; tapping a row calls onOverride with that
 * config and then hides sheetState. This function does not itself filter configsState by query.
 */
package app.compose.content2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.compose4.SearchFieldAutoQuery
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.ConfigBottomSheetContent(
    query: MutableState<String>,
    configsState: MutableState<List<String>>,
    scope: CoroutineScope,
    onOverride: (config: String) -> Unit,
    sheetState: ModalBottomSheetState
) {
    val titleStyle = LocalTypography.current.titleMedium
    val titleColor = LocalColors.current.textPrimary

    Text(
        text = "Choose config to override",
        modifier = Modifier
            .padding(top = 24.dp, bottom = 24.dp)
            .align(Alignment.CenterHorizontally),
        color = titleColor,
        textAlign = TextAlign.Center,
        style = titleStyle,
    )

    // Each edit stores the new text in query; onSearch is empty, so submitting the search does
    // nothing extra.
    SearchFieldAutoQuery(
        state = { query.value = it },
        onSearch = {},
        placeholder = "Search configs",
        query = query,
    )

    HorizontalDivider()

    // The builder is remembered with this ColumnScope and the callbacks as keys, so LazyColumn
    // keeps a stable content object; it reads configsState.value each time it is invoked, so a new
    // list is picked up without rebuilding it.
    val listContent = remember(configsState, this, scope, onOverride, sheetState) {
        RemoteConfigListContent(
            configsState = configsState,
            columnScope = this,
            scope = scope,
            onItemClick = onOverride,
            sheetState = sheetState,
        )
    }
    LazyColumn(content = listContent)

    // Takes the remaining height of the column below the list.
    Spacer(modifier = Modifier.fillMaxHeight())
}
