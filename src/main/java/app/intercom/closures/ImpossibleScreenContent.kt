/*
 * Lays out the activation-impossible body as one full-size column: an illustration, a centred
 * title and description, flexible space, and a contact-support button with a bottom gap. Only the
 * button is interactive, and it just calls the supplied callback. Colours and text styles come
 * from the theme locals.
 */
package app.intercom.closures

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.jalvivo.workoutme.R
import components.VerticalSpacer
import app.ui.buttons.IconButton
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

@Composable
fun ImpossibleScreenContent(
    onContactSupport: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
    ) {
        // With weight(1F, fill = false), the image is measured after the unweighted children. It
        // may be smaller than its weighted share but never larger, so on a short screen the image
        // shrinks rather than pushing the texts and button off screen.
        Image(
            painter = painterResource(id = R.drawable.img_search_band),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F, fill = false)
                .align(Alignment.CenterHorizontally)
                .testTag("imageMeBand")
        )
        // The title has no test tag, unlike the image, the description and the button.
        Text(
            modifier = Modifier
                .padding(start = 40.dp, end = 40.dp, bottom = 12.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.bracelet_connection_error_title),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.titleSmall
        )
        Text(
            text = stringResource(R.string.bracelet_connection_error_description_ft),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 40.dp, bottom = 40.dp)
                .testTag("textDescriptionMeBand"),
            color = LocaleTheme.colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium
        )
        // The spacer shares leftover height equally with the image because both weigh 1F. If 400dp
        // remain after the texts, button and bottom gap, each gets a 200dp share. The image may
        // use less of its share but never more, and any unused part is not given to the spacer.
        Spacer(modifier = Modifier.weight(1F))

        // Padding here is horizontal only, so the button's vertical position comes from the spacer
        // above it.
        IconButton(
            text = stringResource(R.string.bracelet_connection_error_contact_support),
            onClick = onContactSupport,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .testTag("mainBandButton")
        )
        // Keeps 24dp between the button and the bottom edge of the column.
        VerticalSpacer(Modifier, 24.dp)
    }
}
