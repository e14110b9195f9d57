/*
 * Supplies two composable slots for an image loader: on error, a full-size box filled with the
 * theme's tertiary colour; while loading, a full-size shimmer box. Both ignore their scope and
 * state arguments.
 */
package activitycard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.render.withBackground
import app.theme.LocaleTheme
import app.ui.color.tertiaryColorLong
import app.ui.layout.EmptyBox
import app.ui.layout.fillSizeFraction
import app.ui3.ImageStateHolder.State.ImageErrorState
import app.ui3.ImageStateHolder.State.ImageLoadingState
import app.ui3.SubcomposeScope
import ui.shimmer.ShimmerBox

// Placeholders shown while an image fails to load or is still loading
val shimmerPlaceholderModifier: @Composable (SubcomposeScope, ImageErrorState) -> Unit = { _, _ ->
    EmptyBox(
        Modifier.fillSizeFraction(1f).withBackground(
            tertiaryColorLong(LocaleTheme.colorsLocal.current),
            RectangleShape,
        )
    )
}
/**
 * Unlike the error slot, no background colour is applied here; the shimmer fills the slot.
 */
val shimmerPlaceholderLambda: @Composable (SubcomposeScope, ImageLoadingState) -> Unit = { _, _ ->
    ShimmerBox(
        modifier = Modifier.fillSizeFraction(1f),
    )
}
