/*
 * Draws the cancel-subscription reasons screen's app bar and reason list from one view state. Both
 * hand their clicks to handlers launched in the caller's coroutine scope, so the composables
 * themselves never suspend and a click returns at once. The list's rows come from viewState.issues
 * in their given order, each labelled by its string resource.
 */
package app.cancelsubscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reasons screen's bar: its back button sends the view state's back click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CancelSubscriptionTopBar(viewState: CancelSubscriptionViewState, scope: CoroutineScope) {
    // The title slot is empty, so the bar shows only the back icon.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { scope.launch { BackClickHandler(viewState).invoke() } }) {
                // With a null contentDescription, accessibility services get no label for this
                // button.
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The cancel reasons, one row each; a tap sends that row's issue.
 */
@Composable
internal fun CancelSubscriptionReasonList(viewState: CancelSubscriptionViewState, scope: CoroutineScope) {
    // The list starts 64dp below its top, the default Material 3 TopAppBar height.
    LazyColumn(contentPadding = PaddingValues(top = 64.dp)) {
        // Rows are unkeyed, so they are tracked by position, and an empty issues list draws no
        // rows at all.
        items(viewState.issues) { item ->
            Text(
                text = stringResource(item.text),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { scope.launch { IssueClickHandler(viewState, item).invoke() } }
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.body,
            )
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }
}
