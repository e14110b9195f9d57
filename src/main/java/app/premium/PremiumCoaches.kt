/*
 * Shows the coaches block as a full-width column tagged for UI tests: a themed divider line, then
 * the coach group image centered below it.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import divider.DividerLine

@Composable
fun CoachesSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("coachesContainerTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider is inset 33 dp on each side, so it is narrower than the image below, which
        // is inset 25 dp.
        DividerLine(
            LocaleTheme.colorsLocal.current.dividerColor,
            Modifier.padding(start = 33.dp, end = 33.dp)
        )
        // Crop scales the image to cover its bounds and cuts off any overflow.
        Image(
            painter = painterResource(R.drawable.img_premium_pack_coach_group),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 25.dp, top = 35.dp, end = 25.dp),
            contentScale = ContentScale.Crop
        )
    }
}
