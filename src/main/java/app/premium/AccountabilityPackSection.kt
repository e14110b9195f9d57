/*
 * Draws one rounded premium pack card, stacked top-down and centred: an icon, a title, a
 * two-colour subtitle, the caller's start date and average text, then an illustration. Colours and
 * type styles come from ThemeAccessors. All text comes from string resources except the two
 * parameters.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.ContentScale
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
 * Both arguments may be null. orEmpty turns a null into an empty string, so its Text keeps its
 * place in the column with no visible content instead of being dropped.
 */
@Composable
fun showAccountabilityPack(startDate: String?, averageString: String?) {
    // Padding comes before clip and background, so the 20 dp margin stays outside the rounded,
    // coloured area. Swapping them would paint the margin too. The test tag lets UI tests find
    // this card.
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
            .testTag(tag = "accountabilityContainerTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Icon(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(size = 30.dp),
            painter = painterResource(id = R.drawable.ic_premium_pack_rule),
            tint = ThemeAccessors.colors.iconTint,
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(top = 25.dp),
            text = stringResource(id = R.string.premium_pack_ss_accountability),
            style = ThemeAccessors.typography.titleSmall,
            color = ThemeAccessors.colors.textPrimary
        )
        // The 60 dp side padding narrows the centred subtitle so it wraps into a short block.
        Text(
            modifier = Modifier.padding(
                start = 60.dp,
                end = 60.dp,
                top = 16.dp
            ),
            text = buildAnnotatedString {
                // A single Text joins two resource strings, primary colour first and secondary
                // second. append adds no separator, so any space between the parts must be in the
                // strings themselves.
                withStyle(
                    style = SpanStyle(color = ThemeAccessors.colors.textPrimary)
                ) {
                    append(stringResource(id = R.string.premium_pack_ss_accountability_subtitle_first))
                }
                withStyle(
                    style = SpanStyle(color = ThemeAccessors.colors.textSecondary)
                ) {
                    append(stringResource(id = R.string.premium_pack_ss_accountability_subtitle_second))
                }
            },
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.bodyLarge
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = startDate.orEmpty(),
            style = ThemeAccessors.typography.headlineMedium,
            color = ThemeAccessors.colors.textPrimary
        )
        // With no top padding, the average line sits directly under the date as a caption.
        Text(
            text = averageString.orEmpty(),
            style = ThemeAccessors.typography.bodySmall,
            color = ThemeAccessors.colors.textTertiary
        )
        // fillMaxSize takes all the space the parent allows. ContentScale.Fit keeps the picture's
        // aspect ratio inside that box.
        Image(
            modifier = Modifier
                .fillMaxSize(fraction = 1f)
                .padding(vertical = 32.dp),
            painter = painterResource(id = R.drawable.img_premium_pack_measurement),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
    }
}
