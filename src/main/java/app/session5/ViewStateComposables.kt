/*
 * Wraps RootDebugPanelScreen as a reusable composable lambda over the view state.
 */
package app.session5

import androidx.compose.runtime.Composable

object ViewStateComposables {

    val viewStateContent: @Composable (RootDebugPanelViewState) -> Unit = { viewState ->
        RootDebugPanelScreen(viewState)
    }

}
