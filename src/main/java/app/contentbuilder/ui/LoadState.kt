/*
 * Models a card that is either Loading, with no data, or Loaded with its title, styled subtitle,
 * painter, chevron resource id and an optional click handler.
 */
package app.contentbuilder.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.painter.Painter

internal sealed class LoadState {

    data object Loading : LoadState()

    data class Loaded(
        val title: String,
        val subtitle: AnnotatedString,
        val image: Painter,
        val chevronIconRes: Int,
        val onClick: (() -> Unit)?
    ) : LoadState()
}
