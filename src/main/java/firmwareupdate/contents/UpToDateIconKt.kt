/*
 * Draws a round badge in backgroundColor with a tinted icon centered in it, and animates the badge
 * from initialSize to targetSize (both read as dp) once after it first appears.
 */
package firmwareupdate.contents

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun UpToDateIcon(
    initialSize: Float,
    targetSize: Float,
    @DrawableRes
    iconRes: Int,
    tint: Color,
    backgroundColor: Color
) {
    // The Animatable is remembered without keys, so only the first initialSize counts; later
    // changes to that argument do not reset the starting size.
    val animatedSize = remember { Animatable(initialSize) }
    // Reading value during composition makes this composable recompose on every animation frame,
    // which resizes the box each time.
    val size: Float = animatedSize.value

    Box(
        modifier = Modifier
            .size(size.dp)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.testTag("firmwareUpdateUpToDateImageTestTag"),
            tint = tint,
        )
    }

    // Animates the icon from its initial size to the target size once shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition; when initialSize equals
        // targetSize, for example 80 to 80, nothing visibly moves.
        animatedSize.animateTo(targetSize)
    }
}
