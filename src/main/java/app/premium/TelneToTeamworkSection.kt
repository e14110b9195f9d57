/*
 * Builds the premium-pack section about teamwork: a two-part heading, then a rounded card with a
 * whistle icon, an accent title, a two-tone subtitle and a group illustration. The layout follows
 * TelneToCoachesSection, and `colors` and `typography` resolve through `with(ThemeAccessors)`. The
 * heading has two parts and does not fill the width. The subtitle's colors run in the opposite
 * order, secondary first and accent second. The composable takes no inputs and keeps no state.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

@Composable
fun TelneToTeamworkSection() = with(ThemeAccessors) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("teamworkContainerTestTag")
    ) {
        // This text has no fillMaxWidth, so its width wraps its content. TextAlign.Center then
        // centers the lines only relative to one another. The column keeps its default start
        // alignment, so a heading narrower than the screen sits at the start edge.
        Text(
            text = buildAnnotatedString {
                // Each resource string gets its own span: the first part in the primary color, the
                // second in the accent. withStyle pops each style when its block ends.
                withStyle(SpanStyle(colors.textPrimary)) {
                    append(stringResource(id = R.string.premium_pack_ss_what_you_get_first))
                }
                withStyle(SpanStyle(colors.textAccent)) {
                    append(stringResource(id = R.string.premium_pack_ss_what_you_get_second))
                }
            },
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 30.dp),
            textAlign = TextAlign.Center,
            style = typography.titleMedium
        )
        // As in the coaches card, padding comes before clip and clip before background. The card
        // is therefore inset 20dp on each side, and its background is cut to 20dp rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(colors.cardBackground, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This icon is 38dp with 32dp above it, slightly different from the medal's 35dp and
            // 38dp. It is decorative, so it has no contentDescription.
            Icon(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .size(38.dp),
                painter = painterResource(R.drawable.ic_premium_pack_whistle),
                contentDescription = null,
                tint = colors.iconAccent
            )
            // The title has no side padding or alignment of its own and relies on the card's
            // centered horizontal alignment.
            Text(
                modifier = Modifier.padding(top = 25.dp),
                text = stringResource(R.string.premium_pack_ss_team_work_title),
                color = colors.textAccent,
                style = typography.titleSmall
            )
            // The 50dp side padding makes this subtitle wrap narrower than the card. Its two spans
            // start in the secondary color and switch to the accent color.
            Text(
                modifier = Modifier.padding(start = 50.dp, top = 16.dp, end = 50.dp),
                text = buildAnnotatedString {
                    withStyle(SpanStyle(colors.textSecondary)) {
                        append(
                            stringResource(
                                R.string.premium_pack_ss_team_work_subtitle_first
                            )
                        )
                    }
                    withStyle(SpanStyle(colors.textAccent)) {
                        append(
                            stringResource(
                                R.string.premium_pack_ss_team_work_subtitle_second
                            )
                        )
                    }
                },
                textAlign = TextAlign.Center,
                style = typography.bodyLargeSemibold,
            )
            // fillMaxSize claims all the width and height the card passes down, so the image's box
            // depends on the parent's constraints. ContentScale.Fit keeps the picture's aspect
            // ratio inside that box. Unlike the coaches card, the 32dp vertical padding leaves a
            // gap before the card's bottom edge.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 32.dp),
                painter = painterResource(R.drawable.img_premium_pack_teamwork_group),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}
