/*
 * Supplies a top-bar close button: invoking it inside a row places an IconButton, tagged for
 * tests, that calls the given callback and shows shared placeholder content.
 */
package app.article.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class TopBarCloseIcon(
    val onCloseClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.testTag("iconCloseTestTag"),
            content = PageComposables.placeholderContent
        )
    }
}
