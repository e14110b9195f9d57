/*
 * Builds a premium pack card: an icon, a title and a two-colour subtitle, followed by an inner
 * column of two coach rows drawn by showCoachCard. showAdaptivePack reads each coach's strings and
 * painter from resources and passes them in. showCoachCard therefore holds no resource ids and can
 * lay out any title, subtitle and image. Colours and type styles come from ThemeAccessors.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors

/**
 * Takes no parameters. Every string and image it shows is read from resources during composition.
 */
@Composable
fun showAdaptivePack() {
    // Padding precedes clip and background, so the 20 dp margin stays outside the rounded coloured
    // area. The test tag identifies this card in UI tests.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .clip(
                shape = RoundedCornerShape(20.dp)
            )
            .background(
                color = ThemeAccessors.colors.containerBackground
            )
            .testTag(tag = "adaptiveContainerTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // At 42 dp, this icon is larger than the 30 dp icons of the other pack cards.
        Icon(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(42.dp),
            painter = painterResource(id = R.drawable.ic_premium_pack_chats),
            tint = ThemeAccessors.colors.iconTint,
            contentDescription = null
        )

        val adaptiveTitle = stringResource(id = R.string.premium_pack_ss_adaptive_title)
        Text(
            modifier = Modifier.padding(top = 25.dp),
            text = adaptiveTitle,
            style = ThemeAccessors.typography.titleSmall,
            color = ThemeAccessors.colors.textPrimary
        )
        Text(
            modifier = Modifier.padding(
                top = 16.dp,
                start = 50.dp,
                end = 50.dp
            ),
            text = buildAnnotatedString {
                // The colour order is the reverse of the accountability card: secondary first,
                // then primary. append inserts no separator, so any spacing must be in the
                // resource strings.
                withStyle(
                    style = SpanStyle(
                        color = ThemeAccessors.colors.textSecondary
                    )
                ) {
                    append(stringResource(id = R.string.premium_pack_ss_adaptive_subtitle_first))
                }
                withStyle(
                    style = SpanStyle(color = ThemeAccessors.colors.textPrimary)
                ) {
                    append(stringResource(id = R.string.premium_pack_ss_adaptive_subtitle_second))
                }
            },
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.bodyLarge
        )
        // spacedBy(6.dp) puts a 6 dp gap only between the coach rows, not before the first or
        // after the last. The padding adds 20 dp above and 10 dp below the pair.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            showCoachCard(
                textTitle = stringResource(id = R.string.premium_pack_ss_first_coach_title),
                textSubtitle = stringResource(id = R.string.premium_pack_ss_first_coach_subtitle),
                coachImage = painterResource(id = R.drawable.img_premium_pack_coach_sam_no_dot)
            )
            showCoachCard(
                textTitle = stringResource(id = R.string.premium_pack_ss_second_coach_title),
                textSubtitle = stringResource(id = R.string.premium_pack_ss_second_coach_subtitle),
                coachImage = painterResource(id = R.drawable.img_premium_pack_coach_terry_no_dot)
            )
        }
    }
}

/**
 * Lays out one coach row: a 50 dp image on the left and a title over a subtitle on the right, on a
 * rounded cardBackground. The caller supplies the painter, so it has to be obtained in composable
 * scope, as showAdaptivePack does with painterResource.
 */
@Composable
fun showCoachCard(
    textTitle: String,
    textSubtitle: String,
    coachImage: Painter
) {
    // Clip before background gives the row its 16 dp rounded corners. spacedBy(10.dp) adds 10 dp
    // between the image column and the text column. Both columns are centred vertically within the
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(
                shape = RoundedCornerShape(16.dp)
            )
            .background(
                color = ThemeAccessors.colors.cardBackground
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Clip follows padding, so the 8 dp rounding applies to the image area rather than to the
        // padded box around it.
        Column(
            modifier = Modifier
                .padding(start = 14.dp, top = 14.dp, end = 10.dp)
                .clip(
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                modifier = Modifier.size(50.dp),
                painter = coachImage,
                contentDescription = null
            )
        }

        // In a Row, fillMaxWidth on this second child takes only the width left after the image
        // column and spacing. Long text therefore wraps inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    top = 14.dp,
                    end = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = textTitle,
                style = ThemeAccessors.typography.bodyMediumSemibold,
                color = ThemeAccessors.colors.textPrimary
            )
            // The bottom padding sits on the subtitle rather than on the column, giving the text
            // block a 14 dp bottom space that matches its 14 dp top.
            Text(
                modifier = Modifier.padding(bottom = 14.dp),
                text = textSubtitle,
                style = ThemeAccessors.typography.caption,
                color = ThemeAccessors.colors.textSecondary
            )
        }
    }
}
