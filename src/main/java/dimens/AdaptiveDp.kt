package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.draw.ScreenDimension

/**
 * A size that is smaller on small screens: [compact] when the screen's [dimension] (height or width) measures less
 * than the reference size it names, [regular] otherwise. Without a reference, screens under 700dp high are small.
 */
@Composable
fun adaptiveDp(compact: Int, regular: Int, dimension: ScreenDimension = ScreenDimension.ScreenHeight(700)): Dp =
    if (dimension.measure() < dimension.sizeDp) compact.dp else regular.dp
