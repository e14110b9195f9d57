/*
 * Renders a single decorative icon inside animated content, taking the drawable resource id and
 * tint from one Pair so a transition can animate on both values together.
 */
package app.workout.distance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The content description is null, so accessibility services skip the icon. The start padding of 8
 * dp separates it from whatever precedes it.
 */
val PairTextContent: @Composable AnimatedContentScope.(Pair<Int, Color>) -> Unit =
    { iconAndTint ->
        val iconRes = iconAndTint.first
        val tint = iconAndTint.second
        Icon(
            painter = painterResource(id = iconRes),
            tint = tint,
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
