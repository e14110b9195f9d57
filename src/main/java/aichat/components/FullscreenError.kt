/*
 * Fills the whole screen with a centered error state: a warning icon in a rounded tile, a title, a
 * subtitle and a reload button. Everything is stacked in one column with fixed spacers, so the
 * group stays vertically centered as a block whatever the text length. The only input is the
 * reload callback, which is passed straight to the button, and the composable holds no state.
 */
package aichat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.localizedStringResource
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R

@Composable
fun FullscreenError(
    onReloadClick: () -> Unit,
) {
    val colors = colorsLocal.current
    val typography = typographyLocal.current

    // Arrangement.Center centers the combined height of all children, spacers included. The 24dp
    // horizontal padding keeps wrapped, centered text away from the screen edges.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
    ) {
        // The outer 56dp rounded tile centers the inner circle, which in turn centers the warning
        // icon.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(56.dp)
                .background(color = colorsLocal.current.backgroundSecondary, shape = RoundedCornerShape(12.dp)),
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(24.dp)
                    .background(color = colorsLocal.current.backgroundTertiary, shape = CircleShape),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_warning_fill),
                    contentDescription = null,
                    tint = colorsLocal.current.iconWarning,
                    modifier = Modifier.size(24.dp),
                )
            }
        }

        // The spacers set the vertical rhythm: 24dp below the icon, 8dp between title and
        // subtitle, and 32dp before the button.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = localizedStringResource(R.string.ai_companion_fullscreen_error_title),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = typography.titleLarge,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = localizedStringResource(R.string.ai_companion_fullscreen_error_subtitle),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = typography.subheadlineMedium,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The button gets a fixed 240dp width rather than stretching across the padded column.
        ButtonIcon(
            text = localizedStringResource(R.string.action_reload),
            modifier = Modifier.wrapContentWidth().width(240.dp),
            onClick = onReloadClick,
        )
    }
}
