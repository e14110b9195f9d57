package placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import ui.shimmer.rememberShimmerPainter

/** The painter an image shows while it loads (written from its caller, the workout preview's image): the shimmer. */
@Composable
fun rememberImagePlaceholder(): Painter = rememberShimmerPainter()
