/*
 * Lays out a content slot beside a timeline marker: the caller's content is padded in from the
 * left while CircleDrawBehind paints the circle, its optional icon and the connecting line behind
 * it. The Float and ComposableLambda overload converts radius and gap to Dp, wraps the content in
 * a BoxScope lambda and forwards everything to the Dp overload inside composeBody.
 */
@file:JvmName("CircleComposable")

package app.ui.widgets2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.render.composeBody
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CircleContent(circleParameters: CircleParameters, modifier: Modifier = Modifier, lineParameters: LineParameters?, radius: Dp = 28.dp, gap: Dp = 12.dp, content: @Composable BoxScope.(Modifier) -> Unit) {
    // No painter is loaded when the icon is null, and CircleDrawBehind then skips its icon step.
    val painter = circleParameters.icon?.let { painterResource(it) }
    Box(modifier = Modifier
        .wrapContentHeight()
        .then(modifier)
        .drawBehind(remember(lineParameters, circleParameters, painter, gap) { CircleDrawBehind(circleParameters, gap, lineParameters, painter) })
    ) {
        // The drawn circle's size comes from circleParameters.radius, and radius here only sets
        // the start padding. With the defaults the content starts 28dp in, has 12dp above and
        // below, and is at least 38dp tall.
        content(
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 38.dp)
                .padding(start = radius, top = gap, bottom = gap)
        )
    }
}

/**
 * The compiled form that the first commit's `TextLambda` calls: radius and gap as the plain floats
 * of their `Dp`s and the content as the Compose plugin's [ComposableLambda]; draws
 * [CircleContent] with this composer.
 */
fun CircleContent(
    circleParameters: CircleParameters,
    modifier: Modifier,
    lineParameters: LineParameters?,
    radius: Float,
    gap: Float,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) = composer.composeBody {
    // The BoxScope is handed to the lambda as its receiver, and the inner changed flags are passed
    // as 0.
    CircleContent(circleParameters, modifier, lineParameters, radius.dp, gap.dp) { contentModifier -> content.invoke(this, contentModifier, currentComposer, 0) }
}
