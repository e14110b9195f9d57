/*
 * Shows a picker for how long the band display stays on: a top bar with a back button above a list
 * of timeout options in seconds, with a check mark on the selected one. All data and click
 * handlers come from BandDisplayTimeoutViewState. Taps run the state's suspend actions on a
 * coroutine scope tied to the composition. While the state reports no connection, rows are drawn
 * disabled and the screen runs the disconnected navigation action.
 */
package app.stories.mapping

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import app.compose.draw.formatNumber
import app.ui.components3.NavAction
import kotlinx.coroutines.launch

@Composable
fun BandDisplayTimeoutScreen(viewState: BandDisplayTimeoutViewState) {
    // This scope lives as long as this composition, so coroutines started by taps are cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The effect is keyed on isConnected, so it reruns only when connectivity changes. Opening the
    // screen already disconnected, or losing the connection while it is shown, runs the navigation
    // once per change.
    LaunchedEffect(viewState.isConnected) {
        if (viewState.isConnected.not()) {
            viewState.disconnectedNavigation.action()
        }
    }

    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = stringResource(R.string.band_settings_display_timeout),
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = {
                        coroutineScope.launch {
                            // The action is a suspend function, so it runs inside the launched
                            // coroutine rather than directly in the click lambda.
                            viewState.backClick.action()
                        }
                    },
                ),
            )
        },
        containerColor = LocaleTheme.colorsLocal.current.containerBackground,
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(top = 6.dp, bottom = 6.dp),
            ) {
                // Selection is matched by value equality. If selectedTimeout equals none of the
                // options, no row shows a check; if an option value appears twice, both rows show
                // one.
                items(viewState.timeoutOptions) { timeout ->
                    TimeoutOptionRow(
                        timeout = timeout,
                        isSelected = timeout == viewState.selectedTimeout,
                        isEnabled = viewState.isConnected.not().not(),
                        onClick = {
                            coroutineScope.launch {
                                // The tapped value, for example 10, is passed on. The check mark
                                // moves only when a new view state arrives with a changed
                                // selectedTimeout, because the row keeps no local selection.
                                viewState.changeTimeoutClick.action(timeout)
                            }
                        },
                    )
                }
                // Adds 18dp of empty space after the last option so the list does not end flush
                // with the bottom edge.
                item { Spacer(modifier = Modifier.height(18.dp)) }
            }
        },
    )
}

/**
 * Draws one option row. It is clickable only when isEnabled is true, and it reports its selected
 * state through semantics instead of a radio control.
 */
@Composable
internal fun TimeoutOptionRow(
    modifier: Modifier = Modifier,
    timeout: Int,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = isEnabled,
                onClick = onClick,
            )
            .padding(horizontal = 16.dp)
            .semantics {
                // Exposing a button role and the selected flag lets accessibility services
                // announce each row as a button and say whether it is the current choice.
                role = Role.Button
                selected = isSelected
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The number is formatted by formatNumber before it is inserted into the localized seconds
        // string.
        val timeoutText = stringResource(R.string.band_settings_timeout_seconds, formatNumber(timeout))
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 18.dp),
            text = timeoutText,
            color = if (isEnabled) LocaleTheme.colorsLocal.current.contentPrimary else LocaleTheme.colorsLocal.current.contentDisabled,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium,
        )
        // Only the selected row gets the icon. Its tint, like the text color, switches to the
        // disabled color when the row is not enabled.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "Check icon",
                tint = if (isEnabled) LocaleTheme.colorsLocal.current.accentPrimary else LocaleTheme.colorsLocal.current.contentDisabled,
            )
        }
    }
}
