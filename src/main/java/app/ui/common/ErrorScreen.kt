/*
 * Draws a full-screen error state: a warning icon in a rounded tile, a centred title and subtitle,
 * and a reload button that calls the caller's callback. Everything sits in one horizontally
 * centred column. Colors and text styles come from the theme's composition locals, so this must
 * run where colorsLocal and typographyLocal are provided. Test tags on the title, subtitle and
 * button let UI tests find them.
 */
package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.ui.buttons.ButtonIcon
import app.theme.colorsLocal
import app.theme.typographyLocal

@Composable
fun ErrorContent(
    onReloadClick: () -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    val colors = colorsLocal.current
    // The caller's modifier is applied first, so its settings sit outside the full-size fill and
    // the 24/20 dp padding added here.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                vertical = 24.dp,
                horizontal = 20.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tile is 56 dp with 12 dp corners. Clip comes before background, so the fill follows
        // the rounded shape instead of a square.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colors.iconBackground),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_warning_fill),
                contentDescription = "Error icon",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                tint = colors.warningIcon,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ErrorTitle"),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.titleMedium,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The extra 20 dp horizontal padding makes the subtitle narrower than the title, so a long
        // subtitle wraps sooner.
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .testTag("ErrorSubtitle"),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.subheadlineMedium,
        )
        // This gap is a tenth of the height available to it rather than a fixed size, so the space
        // above the button grows or shrinks with the screen.
        Spacer(modifier = Modifier.fillMaxHeight(0.1f))
        // A fixed 240 dp width stops the reload button from stretching across the column. Its
        // click goes straight to onReloadClick.
        ButtonIcon(
            text = stringResource(R.string.action_reload),
            modifier = Modifier
                .width(240.dp)
                .testTag("ButtonReload"),
            onClick = onReloadClick,
        )
    }
}
