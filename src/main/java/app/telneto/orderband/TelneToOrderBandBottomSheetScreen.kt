/*
 * Renders the band offer sheet as a top-aligned, full-width column: title, image, description and
 * one button, each styled from LocaleTheme and tagged for UI tests. The caller supplies two
 * callbacks. onButtonClick goes straight to the button, and onShow fires from a LaunchedEffect
 * when the content enters composition. The composable holds no state, and all text and artwork
 * come from resources.
 */
package app.telneto.orderband

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R

@Composable
fun TelneToOrderBandBottomSheetScreen(
    onShow: () -> Unit,
    onButtonClick: () -> Unit
) {
    // wrapContentHeight makes the column only as tall as its children, so the sheet's height comes
    // from the content plus the final spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.premium_pack_band_offer_title_ft),
            modifier = Modifier
                .padding(top = 36.dp, start = 26.dp, end = 26.dp)
                .fillMaxWidth()
                .testTag("bandOfferTitleTestTag"),
            color = LocaleTheme.colorsLocal.current.titleText,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.titleMedium
        )
        // A null contentDescription leaves the image out of accessibility. FillWidth scales it to
        // the padded width and keeps its aspect ratio, so its height follows the artwork.
        Image(
            painter = painterResource(id = R.drawable.img_band_offer),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, top = 26.dp, end = 20.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTag("bandOfferIconTestTag"),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(id = R.string.premium_pack_band_offer_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 26.dp, top = 34.dp, end = 26.dp, bottom = 20.dp)
                .testTag("bandOfferDescriptionTestTag"),
            color = LocaleTheme.colorsLocal.current.bodyText,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium
        )
        IconButton(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .testTag("bandOfferSecondaryButtonTestTag"),
            text = stringResource(id = R.string.premium_pack_band_offer_button),
            onClick = onButtonClick
        )
        // Fixed 40dp gap below the button, which also counts toward the column's wrapped height.
        Spacer(modifier = Modifier.height(40.dp))

        // Keyed on Unit, the effect runs once each time the column enters composition and is not
        // restarted by recomposition. If the column leaves and re-enters composition, onShow fires
        // again.
        LaunchedEffect(Unit) {
            onShow()
        }
    }
}
