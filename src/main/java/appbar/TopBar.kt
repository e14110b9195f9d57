/*
 * Draws a 56dp top bar row with three slots: an optional navigation action at the start, a centred
 * title, and an optional end action at the end. The row gets a shadow when the scroll elevation
 * reports that the content is scrolled. TopBar works out that elevation, then fills each side slot
 * through TopBarActionContent. TopBarActionContent turns a back action into an arrow icon button,
 * a skip action into a text button, and no action into an empty slot.
 */
package appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.workoutme.R
import topbar.TopBarAction
import topbar.TopBarElevation

/**
 * A 56dp top bar: the navigation action at the start, the title in the middle, the end action at
 * the end; raised once the content under it is scrolled. Written from its caller,
 * InputWeightScreenContent.
 */
@Composable
fun TopBar(
    navigationAction: TopBarAction?,
    endAction: TopBarAction?,
    backgroundColor: Color,
    elevation: TopBarElevation,
    title: @Composable () -> Unit,
) {
    // The when is an expression, so every elevation kind needs its own branch. OnScroll asks
    // isScrolled() for the current state.
    val raised = when (elevation) {
        is TopBarElevation.OnScroll -> elevation.isScrolled()
    }
    // Modifier order matters here. The shadow and background cover the whole bar, while the 4dp
    // horizontal padding comes after them, so it insets only the slots and not the fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(if (raised) 4.dp else 0.dp)
            .background(backgroundColor)
            .height(56.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each side slot is at least 48dp wide. With no action or an icon on each side, the
        // weighted title box stays centred. A wider Skip button narrows the title box and pushes
        // it off centre.
        Box(modifier = Modifier.widthIn(min = 48.dp)) { TopBarActionContent(navigationAction) }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) { title() }
        Box(modifier = Modifier.widthIn(min = 48.dp)) { TopBarActionContent(endAction) }
    }
}

@Composable
private fun TopBarActionContent(action: TopBarAction?) {
    when (action) {
        is TopBarAction.Back -> IconButton(onClick = action.onClick) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorsLocal.current.textPrimary,
            )
        }
        is TopBarAction.Skip -> TextButton(onClick = action.onClick) {
            Text(
                text = stringResource(R.string.feature_onboarding_skip),
                color = colorsLocal.current.textSecondary,
                style = typographyLocal.current.buttonMedium,
            )
        }
        // With no action nothing is drawn, but the slot still keeps its 48dp minimum width.
        null -> Unit
    }
}
