/*
 * Renders a static, horizontally centered section of the premium pack about battery, built from a
 * divider, a localized title, an illustration, a localized subtitle and a closing divider, all
 * colored and styled through ThemeAccessors.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import divider.DividerLine
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

@Composable
fun BatteryContent() {
    // The test tag on the outer column gives UI tests one handle for the whole section, and the
    // centering applies to every child, the image included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("batteryContainerTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        DividerLine(
            ThemeAccessors.colors.divider,
            Modifier.padding(start = 20.dp, top = 55.dp, end = 20.dp)
        )
        // A horizontal padding of 40 dp per side narrows the wrap width, so a long title breaks
        // into centered lines.
        Text(
            localizedString(R.string.premium_pack_ss_battery_title),
            modifier = Modifier.padding(start = 40.dp, top = 55.dp, end = 40.dp),
            color = ThemeAccessors.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography
                .titleLarge
        )
        // A null description marks the illustration as decorative, so accessibility services skip
        // it and the title and subtitle carry the meaning.
        Image(
            painterResource(R.drawable.img_premium_pack_battery),
            null,
            modifier = Modifier.padding(start = 0.dp, top = 50.dp, end = 0.dp, bottom = 60.dp)
        )
        // With 60 dp per side, the subtitle wraps narrower than the title above it.
        Text(
            localizedString(R.string.premium_pack_ss_battery_subtitle),
            modifier = Modifier.padding(start = 60.dp, end = 60.dp),
            color = ThemeAccessors.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.bodyLarge
        )

        DividerLine(
            ThemeAccessors.colors.divider,
            Modifier.padding(start = 20.dp, top = 50.dp, end = 20.dp)
        )
    }
}
