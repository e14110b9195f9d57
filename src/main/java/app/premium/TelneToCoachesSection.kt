/*
 * Renders the premium-pack section that introduces the coaches: a centered heading in three
 * colored parts, then a rounded card holding a medal icon, an accent title, a two-tone subtitle
 * and a full-width illustration. The body runs inside `with(ThemeAccessors)`, so every `colors`
 * and `typography` reference resolves against it. The composable takes no parameters and keeps no
 * state, and all of its wording comes from string resources.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

/**
 * As an expression body over `with`, the function returns whatever the block's last expression
 * yields, which is the Unit from the outer Column.
 */
@Composable
fun TelneToCoachesSection() = with(ThemeAccessors) {
    // Three string resources are joined into one AnnotatedString, each in its own span, so only
    // the middle part takes the accent color. withStyle pops its style when each block ends, which
    // stops one part's color from carrying into the next.
    val title = buildAnnotatedString {
        withStyle(SpanStyle(colors.textPrimary)) {
            append(stringResource(id = R.string.premium_pack_ss_who_are_the_coaches_firsr))
        }
        withStyle(SpanStyle(colors.textAccent)) {
            append(stringResource(id = R.string.premium_pack_ss_who_are_the_coaches_second))
        }
        withStyle(SpanStyle(colors.textPrimary)) {
            append(stringResource(id = R.string.premium_pack_ss_who_are_the_coaches_third))
        }
    }
    // The outer column spans the full width and carries the tag UI tests use to find this section.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("whoAreCoachesContainerTestTag")
    ) {
        // The 40dp side padding narrows where the heading wraps, and TextAlign.Center centers each
        // wrapped line.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 30.dp),
            textAlign = TextAlign.Center,
            style = typography.titleMedium
        )
        // Modifier order matters: padding first insets the card 20dp from each side, clip then
        // rounds everything drawn after it, and background paints inside that clip. With
        // background placed before clip, the card corners would stay square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(colors.cardBackground, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative icon: a null contentDescription keeps it out of accessibility
            // announcements, and the tint recolors the medal drawable with the theme's icon
            // accent.
            Icon(
                modifier = Modifier
                    .padding(top = 38.dp)
                    .size(35.dp),
                painter = painterResource(R.drawable.ic_premium_pack_medal),
                contentDescription = null,
                tint = colors.iconAccent
            )
            Text(
                modifier = Modifier.padding(top = 25.dp),
                text = stringResource(R.string.premium_pack_ss_professionals),
                color = colors.textAccent,
                style = typography.titleSmall
            )
            // Uses the same span pattern as the heading, with two parts: accent first, then the
            // secondary color. The 50dp side padding makes these lines wrap narrower than the
            // title above.
            Text(
                modifier = Modifier.padding(start = 50.dp, top = 16.dp, end = 50.dp),
                text = buildAnnotatedString {
                    withStyle(SpanStyle(colors.textAccent)) {
                        append(
                            stringResource(
                                R.string.premium_pack_ss_professionals_subtitle_first
                            )
                        )
                    }
                    withStyle(SpanStyle(colors.textSecondary)) {
                        append(
                            stringResource(
                                R.string.premium_pack_ss_professionals_subtitle_second
                            )
                        )
                    }
                },
                textAlign = TextAlign.Center,
                style = typography.bodyLargeSemibold,
            )
            // ContentScale.Fit keeps the picture's aspect ratio inside the full-width box. Because
            // this is the last child and has no bottom padding, the card ends at the image's lower
            // edge.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp),
                painter = painterResource(R.drawable.img_premium_pack_professionals),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}
