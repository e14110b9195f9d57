/*
 * Renders a loaded challenge preview: a cropped header image whose vertical shift comes from a
 * caller lambda, a rounded sheet edge over the image's bottom, a name row with a day-count badge,
 * the purchase action, an optional billing note and a divider. A shimmer placeholder repeats the
 * same vertical layout with blank blocks. The action's layout coordinates go back to the caller
 * through onMainActionPositioned. The isLoading flag replaces the action's state with a loader but
 * does not hide the billing note.
 */
package app.challenges.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.autosize.AutoSizeText
import challenge.preview.ChallengePreviewViewState
import challenge.preview.ChallengePurchaseState
import band.settings.localizedNumber
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.LocaleList
import app.theme.LocaleTheme
import divider.DividerLine as UtilityDivider
import image.RemoteImage as ImageWithRoundedBackground
import ui.shimmer.ShimmerBox
import com.jalvivo.workoutme.R
import androidx.compose.ui.text.toUpperCase

/**
 * Draws a 48dp square badge with the day count on top and the plural unit below it. The unit is
 * uppercased for the current locale and shrinks to at most 8sp so it fits the narrow badge.
 */
@Composable
private fun DurationIndicator(
    durationInDays: Int,
    modifier: Modifier,
) {
    // The same shape goes to both clip and border, so the fill and the outline share the 7dp
    // corners.
    val shape = RoundedCornerShape(7.dp)
    // CompositionLocal values can only be read during composition, so the colour is taken here and
    // then used inside the drawBehind lambda.
    val backgroundColor = LocaleTheme.colorsLocal.current.backgroundA2
    // Modifier order matters here: clip comes before drawBehind so the fill is rounded, and the
    // 2dp padding comes after size so the text stays inside the 48dp square.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clip(shape)
            .drawBehind { drawRect(backgroundColor) }
            .border(1.dp, LocaleTheme.colorsLocal.current.separator, shape)
            .size(48.dp)
            .padding(horizontal = 2.dp)
    ) {
        Text(
            text = localizedNumber(durationInDays),
            modifier = Modifier
                .testTag("challengePreviewDurationIndicatorDaysText")
                .padding(top = 7.dp),
            color = LocaleTheme.colorsLocal.current.textMain,
            style = LocaleTheme.typographyLocal.current.bodySmallMedium,
            maxLines = 1,
        )
        // pluralStringResource picks the plural form for durationInDays. In English, 1 gives the
        // singular form and 7 the plural. The -2dp offset, turned into pixels at placement, moves
        // the unit up toward the number.
        AutoSizeText(
            text = pluralStringResource(R.plurals.common_days, durationInDays).toUpperCase(LocaleList.current),
            style = LocaleTheme.typographyLocal.current.caption,
            modifier = Modifier.offset { IntOffset(x = 0, y = -2.dp.roundToPx()) },
            maxSize = 8.sp,
            color = LocaleTheme.colorsLocal.current.textSecondary,
            maxLines = 1,
        )
    }
}

/**
 * imageTranslationProvider is read inside graphicsLayer, so a changing value updates the image
 * layer without recomposing this function.
 */
@Composable
internal fun ChallengePreview(
    viewState: ChallengePreviewViewState.Loaded,
    modifier: Modifier = Modifier,
    imageTranslationProvider: () -> Float,
    onMainActionPositioned: (LayoutCoordinates) -> Unit,
    isLoading: Boolean,
) {
    // The original state is kept apart from the shown one, because the billing note checks this
    // value and not the loader override.
    val state = viewState.previewMainActionState

    Column(modifier = modifier) {
        // The rounded sheet edge is stacked over the image's bottom. The background colour shows
        // wherever the image does not cover the box.
        Box(
            modifier = Modifier.background(
                LocaleTheme.colorsLocal.current.challengePreviewBackground,
                RectangleShape
            )
        ) {
            // With fillMaxWidth, aspectRatio 0.9375 sets height to width / 0.9375, so 360dp wide
            // gives 384dp tall. clipToBounds runs before graphicsLayer, so the translated image is
            // cut to its own bounds.
            ImageWithRoundedBackground(
                imageUrl = viewState.challenge.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .clipToBounds()
                    .graphicsLayer { translationY = imageTranslationProvider() }
                    .aspectRatio(0.9375f)
                    .testTag("challengePreviewImage")
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )

            // Rounded top edge of the info sheet overlapping the image bottom
            Box(
                modifier = Modifier
                    .background(
                        LocaleTheme.colorsLocal.current.backgroundN0,
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    )
                    .height(24.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )
        }

        // animateContentSize comes before the padding. It animates height changes, for example
        // when the billing note appears or the action changes size.
        Column(
            modifier = Modifier
                .animateContentSize()
                .padding(horizontal = 20.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) gives the name all the width left after the badge and the 8dp gap. A
                // long name then wraps instead of pushing the badge out.
                Text(
                    text = viewState.challenge.name,
                    modifier = Modifier
                        .testTag("challengePreviewName")
                        .weight(1f),
                    color = LocaleTheme.colorsLocal.current.textMain,
                    style = LocaleTheme.typographyLocal.current.h3,
                )
                DurationIndicator(
                    viewState.challenge.durationInDays,
                    modifier = Modifier.testTag("challengePreviewDurationIndicator")
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // isLoading always wins. For example, loading with NotPurchasedChallenge shows the
            // Loader action while the billing note below still shows.
            val challengePurchaseState = when {
                isLoading -> ChallengePurchaseState.Loader
                else -> state
            }
            // onGloballyPositioned runs after layout whenever the action's global position or size
            // may have changed. The caller gets the coordinates each time.
            ChallengePreviewAction(
                state = challengePurchaseState,
                modifier = Modifier.onGloballyPositioned { onMainActionPositioned(it) },
            )
            // This checks the unmodified state, so the note's presence does not flip while
            // loading.
            if (state is ChallengePurchaseState.NotPurchasedChallenge) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.challenges_billing_description),
                    modifier = Modifier
                        .testTag("challengePreviewBillingDescription")
                        .fillMaxWidth(),
                    color = LocaleTheme.colorsLocal.current.a100,
                    textAlign = TextAlign.Center,
                    style = LocaleTheme.typographyLocal.current.overlines,
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            UtilityDivider(
                color = LocaleTheme.colorsLocal.current.separator,
            )
        }
    }

}

/**
 * Matches the loaded layout with blank blocks. The header keeps the same aspect ratio, a 58dp
 * block stands in for the name row and a 48dp pill for the action. There is no billing-note slot.
 */
@Composable
internal fun ChallengePreviewPlaceholder(
    modifier: Modifier = Modifier,
) =
    Column(
        modifier = modifier
    ) {

        Box {
            ShimmerBox(
                modifier = Modifier
                    .aspectRatio(0.9375f)
                    .fillMaxWidth(),
                shape = RectangleShape,
            )

            Box(
                modifier = Modifier
                    .background(
                        LocaleTheme.colorsLocal.current.backgroundN0,
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    )
                    .height(24.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )
        }
        ShimmerBox(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(58.dp)
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // RoundedCornerShape(50) is a 50 percent radius. On a 48dp-high block that gives 24dp
        // corners, which makes fully round ends.
        ShimmerBox(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(48.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(50),
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The padding is given here because this divider is not inside a 20dp-padded column as in
        // the loaded view.
        UtilityDivider(
            color = LocaleTheme.colorsLocal.current.separator,
            paddingValues = PaddingValues(horizontal = 20.dp),
        )
    }
