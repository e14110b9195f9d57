package app.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The section title in the form the list's section items call it (`TitleText.showTitle(label = ..., modifier = ...)`):
 * the built top-level [showTitle] of TitleText.kt, its text under the name `label`.
 */
internal object TitleText {
    @Composable
    fun showTitle(label: String, modifier: Modifier = Modifier) {
        app.challenges.components.showTitle(modifier = modifier, text = label)
    }
}
