/*
 * Wraps the consent content in a scaffold with the theme background and system-bar insets. It
 * reports a screen view when it first appears and hands the content a coroutine scope for user
 * actions.
 */
package app.compose.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.LocaleTheme

@Composable
internal fun IntercomConsentScreen(
    viewState: IntercomConsentViewState,
) {
    // This scope is tied to the composition, so coroutines started by the buttons are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewState.actions.screenViewed() }

    Scaffold(
        modifier = Modifier
            .background(LocaleTheme.colorsLocal.current.background, RectangleShape)
            .systemBarsPadding(),
        backgroundColor = LocaleTheme.colorsLocal.current.background,
    ) { contentPadding ->
        IntercomConsentContent(viewState, scope, contentPadding)
    }
}
