/*
 * Builds the experts card as one centered column holding a tinted spinner icon, a heading, a
 * centered subheading and a two-colored body line. Every color and text style is read from
 * LocaleTheme during composition, and every string comes from resources, so the card follows the
 * current theme and locale. The testTag lets UI tests find the card.
 */
package app.premium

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource

@Composable
fun ExpertsSection() {
    // Padding comes before clip and background, so the 20 dp on the start, top and end is an outer
    // margin and the rounded 20 dp card begins inside it. There is no bottom margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(LocaleTheme.colorsLocal.current.cardBackground)
            .testTag("expertsContainerTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 38 dp top padding on this first child is the only space between the card's top edge
        // and its content, since the column itself has no inner padding.
        Icon(
            painterResource(R.drawable.ic_premium_pack_spinner),
            null,
            Modifier
                .padding(top = 38.dp)
                .size(35.dp),
            LocaleTheme.colorsLocal.current.spinnerTint
        )

        Text(
            text = stringResource(R.string.premium_pack_ss_experts),
            modifier = Modifier.padding(top = 25.dp),
            color = LocaleTheme.colorsLocal.current.textColor,
            style = LocaleTheme.typography.heading
        )

        Text(
            text = stringResource(R.string.premium_pack_ss_cardio_yoga),
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
            color = LocaleTheme.colorsLocal.current.textColor,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.subheading
        )

        // The first string in the label color and the second in the text color are appended as
        // separate spans of one Text, so they wrap together as a single centered paragraph.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = LocaleTheme.colorsLocal.current.labelColor
                    )
                ) {
                    append(stringResource(R.string.premium_pack_ss_cardio_yoga_subtitle_first))
                }
                withStyle(
                    SpanStyle(
                        color = LocaleTheme.colorsLocal.current.textColor
                    )
                ) {
                    append(stringResource(R.string.premium_pack_ss_cardio_yoga_subtitle_second))
                }
            },
            modifier = Modifier.padding(start = 35.dp, top = 78.dp, end = 35.dp, bottom = 29.dp),
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.body
        )
    }
}
