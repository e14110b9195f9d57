/*
 * Builds composable lambdas for a text context menu and for a band screen's top bar with a back
 * button.
 */
package app.ui.compose7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.compose4.TextContextMenuHost
import app.strings.StringResolver
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import band.settings.BandConnectionState
import com.jalvivo.workoutme.R
import textcontext.ContextMenuScope

/**
 * The returned lambda renders DefaultTextContextMenu with the host's current data.
 */
internal fun textContextMenuContent(
    host: TextContextMenuHost,
    contextMenuScope: ContextMenuScope,
): @Composable () -> Unit = {
    val contextMenuData = remember(host) {
        // derivedStateOf reads host.data through snapshot state, so the menu recomposes when that
        // data changes, and remember(host) keeps one derived state per host.
        derivedStateOf(host::data)
    }
    DefaultTextContextMenu(
        contextMenuScope = contextMenuScope,
        contextMenuData = contextMenuData.value
    )
}

// Top bar showing the state's title and a back button.
internal fun titledTopBar(
    state: BandConnectionState,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    TitledTopAppBar(
        title = state.title(),
        navigationAction = NavAction.Icon(
            painterResource(R.drawable.ic_back),
            StringResolver.get(R.string.a11y_back),
            onClick,
            true,
            null,
            null,
            null
        ),
        backgroundColor = LocaleTheme.localValues.current.toolbarBackground
    )
}
