/*
 * Compose pieces for a poll screen header. PollCard draws a full-width surface holding a back
 * button followed by a poll-creation icon button, and TopBar shows a single-line title. Colors and
 * typography come from the CommandActionsLocal composition locals, so they follow whatever values
 * are provided above these composables. PollCard's onClick goes to the back button, not to the
 * surface.
 */
package poll.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.ui.dialog.StreamBackButton
import layout.mirrorRtl
import theme.CommandActionsLocal

/**
 * The enabled flag and onPollCreateClicked are passed unchanged to CreatePollButton.
 */
@Composable
fun PollCard(
    modifier: Modifier = Modifier,
    color: Color = CommandActionsLocal.colorsLocal.current.backgroundColor,
    shape: Shape = RectangleShape,
    elevation: Dp = 0.dp,
    onClick: () -> Unit = {},
    enabled: Boolean,
    onPollCreateClicked: () -> Unit
) {
    // fillMaxWidth is appended after the caller's modifier, so any size the caller set earlier in
    // the chain takes precedence.
    val modifierResult = modifier
        .fillMaxWidth()

    // Elevation only feeds shadowElevation, so the default 0.dp draws no shadow.
    Surface(
        modifier = modifierResult,
        shape = shape,
        color = color,
        shadowElevation = elevation,
    ) {
        // The back button is placed first and the create button after it, following the layout
        // direction.
        Row {
            BackButton(onBackPressed = onClick)
            CreatePollButton(enabled = enabled, onPollCreateClicked = onPollCreateClicked)
        }
    }
}

@Composable
internal fun CreatePollButton(
    enabled: Boolean,
    onPollCreateClicked: () -> Unit
) {
    // When enabled is false, the button is drawn with disabledContentColor and ignores clicks.
    IconButton(
        enabled = enabled,
        onClick = onPollCreateClicked,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = CommandActionsLocal.colorsLocal.current.accentColor,
            disabledContentColor = CommandActionsLocal.colorsLocal.current.disabledContentColor,

            )
    ) {
    }

}

@Composable
internal fun BackButton(onBackPressed: () -> Unit) {
    // The current layout direction is read here so it can be handed to mirrorRtl.
    val layout = LocalLayoutDirection.current
    // End padding follows layout direction, so in right-to-left layouts the 32.dp gap sits on the
    // left.
    val modifier = Modifier.mirrorRtl(layout).padding(end = 32.dp)
    StreamBackButton(
        painterResource(id = R.drawable.stream_compose_ic_arrow_back),
        onBackPressed, modifier
    )
}

@Composable
internal fun TopBar(modifier: Modifier, title: String) {
    // IntrinsicSize.Max makes the column as tall as its content's maximum intrinsic height, here
    // the single title line.
    val modifier = modifier.height(IntrinsicSize.Max)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // maxLines = 1 with Ellipsis cuts a long title with a trailing ellipsis instead of
        // wrapping it.
        Text(
            text = title,
            color = CommandActionsLocal.colorsLocal.current.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CommandActionsLocal.typographyLocal.current.titleStyle,
        )
    }
}
