package app.workout.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors

// The round buttons of the workout controls (written from the calls in WorkoutControlsLandscape,
// in the form of the built CloseButton beside them): the icon on a circle, announced as a button.

/** A corner or navigation control; [applyColorTint] tints the icon with the icon colour, else it keeps its own. */
@Composable
fun WorkoutControlButton(
    modifier: Modifier,
    icon: Int,
    description: String,
    applyColorTint: Boolean = false,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(LocalColors.current.backgroundPrimary)
            .border(1.dp, LocalColors.current.borderPrimary, CircleShape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = description,
            tint = if (applyColorTint) LocalColors.current.iconPrimary else Color.Unspecified,
        )
    }
}

/** The main play / pause control: the icon on a filled circle. */
@Composable
fun WorkoutMainControlButton(
    modifier: Modifier,
    icon: Int,
    description: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(LocalColors.current.iconPrimary)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = description,
            tint = LocalColors.current.backgroundPrimary,
        )
    }
}
