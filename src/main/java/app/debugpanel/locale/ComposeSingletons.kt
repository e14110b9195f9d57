/*
 * Holds one shared composable lambda that renders LocaleOverrideScreen for a given view state.
 */
package app.debugpanel.locale

import androidx.compose.runtime.Composable

object ComposeSingletons {
    val previewLambda: @Composable (viewState: LocaleOverrideViewState) -> Unit = {
        LocaleOverrideScreen(viewState = it)
    }
}
