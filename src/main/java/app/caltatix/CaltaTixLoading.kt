/*
 * Shows the loading state of the preview as a full-screen box with a back-enabled top bar over a
 * non-scrollable list. The list's rows come from LazyColumnContent for the current loading state.
 * A back click launches the state's back action in a coroutine scope tied to this composable.
 */
package app.caltatix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import util.rememberOnClick
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun CaltaTixLoading(viewState: PreviewState.Loading) {
    // This scope is cancelled when the composable leaves composition, which also cancels a back
    // action still running.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocaleTheme.colorsLocal.current.backgroundColor,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The lambda is remembered against both the scope and the state, so a new loading state
        // gives a handler that calls the new state's actions.
        val backClickHandler = rememberOnClick(
            remember<() -> Unit>(coroutineScope, viewState) {
                { coroutineScope.launch { viewState.actions.backClicked() } }
            }
        )

        TitledTopAppBar(
            navAction = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = backClickHandler,
                enabled = true,
                null,
                null,
                null
            ),
            backgroundColor = Color.Transparent
        )

        val coordinatorScrollState = rememberLazyListState()

        // The list is declared after the app bar in the same top-start Box, so it draws over the
        // bar where they overlap.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = coordinatorScrollState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            userScrollEnabled = false,
            content = remember(viewState) { LazyColumnContent(viewState) }
        )
    }
}
