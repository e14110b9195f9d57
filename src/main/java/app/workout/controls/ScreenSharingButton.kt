/*
 * Draws a 44 dp circular screen-sharing button that starts sharing when tapped. The button takes
 * its icon from the sharing control props and its colours from the theme. Tapping launches the
 * control's start action in a coroutine tied to this composition. The click and the ripple share
 * one interaction source. Clickable is given no indication, and the ripple is added by the last
 * modifier, after clip. Because of this order, the ripple is drawn inside the circle.
 */
package app.workout.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.screensharing.ScreenSharingControlProps
import app.theme.colorsLocal as LocalLonaColors
import kotlinx.coroutines.launch

@Composable
fun ScreenSharingButton(
    screenSharingControl: ScreenSharingControlProps,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The scope is cancelled when the button leaves composition, and a start action still running
    // in it is cancelled too.
    val scope = rememberCoroutineScope()
    // The same shape is used for the border and the clip, so the outline and the clipped
    // background line up.
    val remoteSharingShape = CircleShape

    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = { scope.launch { ScreenSharingClickEffect(screenSharingControl) } },
            )
            .size(44.dp)
            .border(width = 1.dp, color = LocalLonaColors.current.controlBorder, shape = remoteSharingShape)
            .clip(remoteSharingShape)
            .background(LocalLonaColors.current.controlBackground)
            .indication(interactionSource, ripple()),
    ) {
        Icon(
            painter = painterResource(screenSharingControl.iconRes),
            contentDescription = "Screen sharing",
            modifier = Modifier.align(Alignment.Center),
            tint = LocalLonaColors.current.controlIcon,
        )
    }
}
