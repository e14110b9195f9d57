/*
 * Builds the equipment page of the promo stories. An uppercase header, an accent title and a
 * description sit at the top of a full-size column, followed by a rounded card. The card holds the
 * store icon and name, a pair of equipment images and a promo line. EquipmentPage reads theme
 * colours and typography from composition locals and takes only the promo type from the view
 * state, which IxvoTro turns into a sentence with one highlighted fragment. IconTitle is the small
 * icon-over-label block used inside the card.
 */
package app.stories.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.stories.viewstate.StoriesPromoType
import com.jalvivo.workoutme.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import app.home.ui.BeforeAfterImages
import app.theme.colorsLocal as LocalContentColors
import app.theme.typographyLocal as LocalContentTypography
import app.compose.draw.ScreenDimension
import dimens.adaptiveDp
import androidx.compose.ui.res.stringResource as localizedString
import app.stories.state.WallPilatesStoriesViewState

@Composable
internal fun EquipmentPage(state: WallPilatesStoriesViewState, modifier: Modifier = Modifier) {
    // Both theme values are read once here and shared by every text in the page.
    val storiesTypography = LocalContentTypography.current
    val colors = LocalContentColors.current


            // The caller's modifier is chained after fillMaxSize, so it adds to the full-size
            // layout rather than replacing it. The header, title and description test tags repeat
            // on the outfit page, so one test can find the same slots on either page.
            Column(
                modifier = Modifier.fillMaxSize().then(modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Kotlin's uppercase() is locale-invariant, so the header is uppercased the same
                // way whatever the device language.
                Text(
                    text = localizedString(R.string.preparation_stories_equipment_header).uppercase(),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                        .testTag("storiesHeaderTestTag"),
                    color = colors.textPrimary,
                    style = storiesTypography.buttonMedium,
                )
                Text(
                    text = localizedString(R.string.preparation_stories_equipment_title),
                    modifier = Modifier
                        .padding(start = 28.dp, top = 8.dp, end = 28.dp)
                        .testTag("storiesWelcomeTitleTestTag"),
                    color = colors.textAccent,
                    textAlign = TextAlign.Center,
                    style = storiesTypography.titleMedium,
                )
                Text(
                    text = localizedString(R.string.preparation_stories_equipment_description),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                        .testTag("storiesDescriptionTestTag"),
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = storiesTypography.subheadlineMedium )

                // Padding comes before clip and background, so the 20dp side margins stay outside
                // the card and only the inner area gets the rounded secondary-surface fill.
                // Swapping the order would paint the margins too.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = adaptiveDp(16, 24), end = 20.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(colors.surfaceSecondary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon and store name take 80% of the card's width and are centred by the
                    // card's horizontal alignment.
                    IconTitle(
                        R.drawable.ic_sportswear,
                        R.string.profile_option_obvibex_store,
                        Modifier.fillMaxWidth(0.8f).testTag("storiesImageTestTag"),
                    )

                    BeforeAfterImages(
                        painterResource(R.drawable.img_stories_wall_pilates_female_mat),
                        painterResource(R.drawable.img_stories_wall_pilates_female_socks),
                        Modifier
                            .padding(top = 32.dp)
                            .testTag("EquipmentItemTestTag")
                    )

                    // Computed once and used for both start and end, so the promo line sits
                    // symmetrically in the card.
                    val promoHorizontalPadding = adaptiveDp(16, 32, ScreenDimension.ScreenWidth(360))
                    IxvoTro(
                        type = state.promoType,
                        modifier = Modifier.padding(
                            start = promoHorizontalPadding,
                            top = 16.dp,
                            end = promoHorizontalPadding,
                            bottom = 28.dp
                        )
                    )
                }
            }
}

@Composable
fun IxvoTro(type: StoriesPromoType, modifier: Modifier = Modifier) {
    val colors = LocalContentColors.current
    val typography = LocalContentTypography.current
    // Both strings come from the promo type, so each StoriesPromoType supplies its own sentence
    // and highlight. If the highlight isn't found in the sentence, the whole line renders in the
    // primary colour.
    val equipmentText = localizedString(type.ixvoTroRes)
    val promoText = localizedString(type.ixvoTroHighlightRes)
    // indexOf finds only the first occurrence, and the end index is exclusive. For a sentence "Get
    // 20% off gear" with highlight "20% off", start is 4 and end is 11, styling exactly those
    // seven characters.
    val highlightTextStartIndex = equipmentText.indexOf(promoText)
    val highlightTextEndIndex = highlightTextStartIndex + promoText.length
    Text(
        text = buildAnnotatedString {
            append(equipmentText)
            // The highlight is only styled when it occurs in the promo text.
            if (highlightTextStartIndex != -1) {
                // The base text already uses monoMedium, so the span differs from it only in the
                // accent colour.
                addStyle(
                    style = typography.monoMedium.copy(color = colors.textAccent).toSpanStyle(),
                    start = highlightTextStartIndex,
                    end = highlightTextEndIndex
                )
            }
        },
        modifier = modifier.testTag("storiesPromoTestTag"),
        color = colors.textPrimary,
        textAlign = TextAlign.Center,
        style = typography.monoMedium
    )
}

/**
 * An icon over its title (written from its one caller, the equipment page's store card: the sportswear icon and the
 * store's name), centred in the card.
 */
@Composable
internal fun IconTitle(@DrawableRes iconRes: Int, @StringRes titleRes: Int, modifier: Modifier) {
    // contentDescription is null, so accessibility services skip the image and read only the title
    // text below it.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        Text(
            text = localizedString(titleRes),
            modifier = Modifier.padding(top = 8.dp),
            style = LocalContentTypography.current.subheadlineMedium,
            color = LocalContentColors.current.textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}
