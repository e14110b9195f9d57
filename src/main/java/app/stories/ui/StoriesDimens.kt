package app.stories.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.draw.shadow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.draw.ScreenDimension

/**
 * The stories pages' spacing in dp (written from its callers: `adaptiveDp(16.dp, 24.dp)`): [compact] on small
 * screens, [regular] otherwise, by the rule of the built Int form (dimens.adaptiveDp): a screen whose [dimension]
 * measures less than the reference size is small; without a reference, screens under 700dp high are small.
 */
@Composable
fun adaptiveDp(compact: Dp, regular: Dp, dimension: ScreenDimension = ScreenDimension.ScreenHeight(700)): Dp =
    if (dimension.measure() < dimension.sizeDp) compact else regular

/**
 * A story page's image size (written from its caller, StoriesHeader): the image fills the height of the area it is
 * given (the caller's 300dp box less its top padding).
 */
fun Modifier.storyImageSize(): Modifier = fillMaxHeight()

/**
 * The shadow under the pilates info section's menu card (written from its caller): a [contentPadding]-high shadow in
 * [color] around the card's rounded bottom corners ([cornerRadius]).
 */
fun Modifier.menuShadow(cornerRadius: Dp, contentPadding: Dp, color: androidx.compose.ui.graphics.Color): Modifier =
    shadow(
        elevation = contentPadding,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(bottomStart = cornerRadius, bottomEnd = cornerRadius),
        ambientColor = color,
        spotColor = color,
    )
