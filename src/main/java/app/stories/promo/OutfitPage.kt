/*
 * Builds the outfit page of the promo stories with the same header, title and description layout
 * as the equipment page. Below them come a full-width rounded outfit image and a promo sentence.
 * OutfitPromo renders that sentence with one tappable fragment, and tapping it runs the view
 * state's promoClicked action. The sentence text depends on the promo type, while the tappable
 * fragment text is fixed.
 */
package app.stories.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.commonui.elements.HyperlinkText
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalContentColors
import app.theme.typographyLocal as LocalContentTypography
import dimens.adaptiveDp
import androidx.compose.ui.res.stringResource as localizedString
import app.stories.state.WallPilatesStoriesViewState

/**
 * Key that ties the tappable fragment to the click handler. It is the value in the links map and
 * the only link value onLinkClick reacts to, so both uses must stay the same constant.
 */
private const val BETTER_ME_STORE_LINK = "obviBexStoreLink"

@Composable
internal fun OutfitPage(state: WallPilatesStoriesViewState, modifier: Modifier = Modifier) {
    val storiesTypography = LocalContentTypography.current
    val colors = LocalContentColors.current

            // fillMaxSize comes first and the caller's modifier is chained after it, so callers
            // add to the full-size column rather than replace it.
            Column(
                modifier = Modifier.fillMaxSize().then(modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = localizedString(R.string.preparation_stories_outfit_header).uppercase(),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                        .testTag("storiesHeaderTestTag"),
                    color = colors.textPrimary,
                    style = storiesTypography.buttonMedium,
                )
                Text(
                    text = localizedString(R.string.preparation_stories_outfit_title),
                    modifier = Modifier
                        .padding(start = 28.dp, top = 8.dp, end = 28.dp)
                        .testTag("storiesWelcomeTitleTestTag"),
                    color = colors.textAccent,
                    textAlign = TextAlign.Center,
                    style = storiesTypography.titleMedium,
                )
                Text(
                    text = localizedString(R.string.preparation_stories_outfit_description),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                        .testTag("storiesDescriptionTestTag"),
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = storiesTypography.subheadlineMedium
                )

                // ContentScale.FillWidth scales the image to the padded width and lets its height
                // follow the aspect ratio. The clip then rounds its corners.
                Image(
                    painter = painterResource(R.drawable.img_stories_wall_pilates_female_outfit),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = adaptiveDp(16, 24), end = 20.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .testTag("storiesImageTestTag"),
                    contentScale = ContentScale.FillWidth
                )


                // The promo uses the same side padding and top spacing as the image, keeping both
                // aligned to the same column edges.
                OutfitPromo(
                    modifier = Modifier.padding(start = 20.dp, top = adaptiveDp(16, 24), end = 20.dp),
                    state = state,
                )
            }

}
@Composable
internal fun OutfitPromo(state: WallPilatesStoriesViewState, modifier: Modifier = Modifier) {
    val typography = LocalContentTypography.current
    val colors = LocalContentColors.current
    // The sentence varies with the promo type, but the tappable fragment below always comes from
    // one string resource, the same for every promo type.
    val outfitText = localizedString(state.promoType.outfitPromoRes)

    val promoText = localizedString(R.string.preparation_stories_outfit_promo_link)
    // The scope is remembered across recompositions and cancelled when OutfitPromo leaves the
    // composition, so a running click action is cancelled with it.
    val scope = rememberCoroutineScope()
    val links = mapOf(
        promoText to BETTER_ME_STORE_LINK
    )
    // Here fillMaxWidth and the test tag come before the caller's modifier, so the caller's
    // padding is applied inside the full width.
    HyperlinkText(
        text = outfitText,
        links = links,
        modifier = Modifier.fillMaxWidth().testTag("storiesPromoTestTag").then(modifier),
        style = typography.subheadlineMedium.copy(
            color = colors.textSecondary,
            textAlign = TextAlign.Center
        ),
        linkStyle = typography.subheadlineMedium.copy(
            color = colors.textLink,
            textDecoration = TextDecoration.Underline
        ).toSpanStyle(),
        onLinkClick = { link ->
            if (link == BETTER_ME_STORE_LINK) {
                // The action runs in a coroutine from the remembered scope rather than directly in
                // the click callback.
                scope.launch {
                    state.promoClicked.action()
                }
            }
        }
    )

}
