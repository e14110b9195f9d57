/*
 * Draws the band recap card for the Available state as a rounded, clickable box holding a banner,
 * a fixed title string and the recap date as subtitle. A tap launches the state's suspend
 * cardClicked action in a scope remembered by this composition, so the action runs outside the
 * click callback and is cancelled once the card leaves composition. RecapBanner uses
 * ConstraintLayout to put clipped text on the left and a square image on the right. The banner's
 * height follows its width.
 */
package app.gardelia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import theme.LabTheme

@Composable
fun BandDailyRecapCard(
    state: GardeLiaCardState.Available,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()

    // Clip comes before clickable, so the press indication is drawn inside the 16dp rounded
    // corners.
    Box(
        modifier = modifier
            .testTag("gardeLiaCard")
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                scope.launch {
                    // Each tap launches its own coroutine, so fast repeated taps can run the
                    // action more than once at the same time.
                    state.cardClicked.action()
                }
            }
    ) {
        Column(
            modifier = Modifier.background(LabTheme.colorsLocal.current.cardBackground)
        ) {

            // Insets the banner 6dp on all sides, so the card background shows around it.
            val bannerPadding = Modifier.padding(6.dp)

            // Banner
            RecapBanner(modifier = bannerPadding)

            // Title
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                text = stringResource(R.string.band_recap_card_title),
                style = LabTheme.typographyLocal.current.cardTitle.copy(
                    color = LabTheme.colorsLocal.current.titleText
                )
            )

            // Subtitle
            Text(
                modifier = Modifier
                    .testTag("gardeLiaCardSubtitle")
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 20.dp),
                text = state.recapDate,
                style = LabTheme.typographyLocal.current.cardSubtitle.copy(
                    color = LabTheme.colorsLocal.current.subtitleText
                )
            )
        }
    }
}

@Composable
private fun RecapBanner(modifier: Modifier = Modifier) {
    // Height is width divided by 1.9: a 190dp wide banner is 100dp tall. The shaped background and
    // the clip use the same 12dp radius, so the image corners are rounded too.
    ConstraintLayout(
        modifier = modifier
            .aspectRatio(1.9f)
            .background(
                color = LabTheme.colorsLocal.current.bannerBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp)),
    ) {
        val (title, image) = createRefs()

        Text(
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start, margin = 22.dp)
                end.linkTo(image.start, margin = 22.dp)
                top.linkTo(parent.top, margin = 12.dp)
                bottom.linkTo(parent.bottom, margin = 12.dp)
                // Title width is the gap from 22dp after the parent start to 22dp before the
                // image. Text that does not fit is cut off, not ellipsized.
                width = Dimension.fillToConstraints
            },
            text = stringResource(R.string.band_recap_card_banner_title),
            overflow = TextOverflow.Clip,
            style = LabTheme.typographyLocal.current.bannerTitle
        )

        Image(
            modifier = Modifier.constrainAs(image) {
                top.linkTo(parent.top, margin = 26.dp)
                end.linkTo(parent.end, margin = 26.dp)
                bottom.linkTo(parent.bottom)
                width = Dimension.ratio("1:1")
                // Height runs from 26dp below the top down to the bottom, and the 1:1 ratio sets
                // the width to match. A 100dp banner gives a 74dp square image, 26dp from the
                // right edge.
                height = Dimension.fillToConstraints
            },
            painter = painterResource(id = R.drawable.img_band_recap_banner_screenshot_ivory),
            contentDescription = null
        )
    }
}
