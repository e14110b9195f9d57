/*
 * Hosts the consent content in a Scaffold that paints valueN0 behind the screen and keeps it above
 * the navigation bar. It reports one screen view on entry and passes a composition-bound coroutine
 * scope down for click handling.
 */
package app.streamchat.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.LocaleTheme

@Composable
fun StreamChatConsentScreen(viewState: StreamChatConsentViewState) {

    // This scope is cancelled when the screen leaves composition, which also cancels any click
    // actions still running.
    val coroutine = rememberCoroutineScope()

    // The Unit key runs the effect once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.actions.screenViewed()
    }

    Scaffold(
        modifier = Modifier
            .background(
                color = LocaleTheme.colorsLocal.current.valueN0,
                shape = RectangleShape
            )
            .navigationBarsPadding(),
        backgroundColor = LocaleTheme.colorsLocal.current.valueN0,
    ) { paddingValues ->
        ConsentScreenContent(
            viewState = viewState,
            scope = coroutine,
            paddingValues = paddingValues
        )
    }
}
