package app.ui.widgets2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Wraps content with a circle, and optionally a line, drawn behind it. The modifier passed to
 * content pads the start by radius and the top and bottom by gap.
 */
@Composable
fun CircleContent(circleParameters: CircleParameters, modifier: Modifier = Modifier, lineParameters: LineParameters?, radius: Dp = 28.dp, gap: Dp = 12.dp, content: @Composable BoxScope.(Modifier) -> Unit) {
    // A painter is loaded only when the circle has an icon.
    val painter = circleParameters.icon?.let { painterResource(it) }
    Box(modifier = Modifier
        .wrapContentHeight()
        .then(modifier)
        .drawBehind(remember(lineParameters, circleParameters, painter) { CircleDrawBehind(circleParameters, gap, lineParameters, painter) })
    ) {
        content(
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 38.dp)
                .padding(start = radius, top = gap, bottom = gap)
        )
    }
}
