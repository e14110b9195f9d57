/*
 * Builds a story page: a centred title and description, then a rounded card holding a HomeScreen
 * call with the workouts icon and tab title, a pair of before/after images and a caption whose
 * highlighted substring is drawn in the primary text colour. Strings and images arrive as resource
 * IDs resolved during composition. The title and description default to warm-up resources, while
 * both images must be supplied. Colours and typography come from composition locals, so the page
 * follows whichever theme is provided above it.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.stories.ui.adaptiveDp
import com.jalvivo.workoutme.R

@Composable
fun WarmUpStories(
    modifier: Modifier,
    @StringRes text: Int = R.string.preparation_stories_warm_up_before_walking_title,
    @StringRes description: Int = R.string.preparation_stories_warm_up_before_walking_description,
    @DrawableRes firstImage: Int,
    @DrawableRes secondImage: Int,
) {
    val appTypography = LocalAppTypography.current
    val appColors = LocalAppColors.current

    // fillMaxSize comes before the caller's modifier, so a caller's padding or background acts
    // inside the full-size bounds.
    Column(
        Modifier.fillMaxSize() then modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(text),
            modifier = Modifier.padding(start = 28.dp, top = 16.dp, end = 28.dp).testTag("storiesWelcomeTitleTestTag"),
            style = appTypography.titleMedium,
            color = appColors.textPrimary,
            textAlign = TextAlign.Center,
        )

        Text(
            stringResource(description),
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp).testTag("storiesDescriptionTestTag"),
            style = appTypography.headlineMedium,
            color = appColors.textSecondary,
            textAlign = TextAlign.Center,
        )

        // Padding comes before clip and background, so the rounded surface is inset 20dp from each
        // side. Clipping before background is what rounds the background's corners.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = adaptiveDp(16.dp, 24.dp), end = 20.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(appColors.surfaceSecondary),
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth(0.8f) takes 80% of the card's width after its 20dp side padding.
                HomeScreen(
                    R.drawable.ic_workouts,
                    R.string.workouts_tab_title,
                    modifier = Modifier.testTag("storiesImageTestTag").fillMaxWidth(0.8f)
                )

                BeforeAfterImages(
                    image1Painter = painterResource(firstImage),
                    image2Painter = painterResource(secondImage),
                    modifier = Modifier.padding(start = 20.dp, top = adaptiveDp(28.dp, 32.dp), end = 20.dp, bottom = 0.dp)
                )

                // This local shadows the text parameter, so from here on text means the caption
                // label, not the title resource.
                val text = stringResource(R.string.treadmill_stories_warm_up_image_label)
                val highlightedText = stringResource(R.string.treadmill_stories_warm_up_image_label_highlighted)

                // indexOf returns -1 when the highlighted string is absent, and the span is then
                // left empty at 0..0. When it is found, a label "Warm up 5 min" with
                // highlight "5 min" gives the span 8..13.
                val highlightIndex = text.indexOf(highlightedText)
                // Clamping keeps the span start at 0 or above, since addStyle takes the index as
                // given.
                val startIndex = highlightIndex.coerceAtLeast(0)
                val endIndex = if (highlightIndex < 0) 0 else highlightIndex + highlightedText.length

                val annotatedText = buildAnnotatedString {
                    append(text)
                    // The span only overrides the colour to textPrimary over the base
                    // subheadlineMedium style. An empty 0..0 range leaves the whole caption in
                    // textTertiary.
                    addStyle(
                        style = appTypography.subheadlineMedium.copy(color = appColors.textPrimary).toSpanStyle(),
                        start = startIndex,
                        end = endIndex
                    )
                }

                // The color argument sets the caption's base colour, and the highlighted span's
                // own colour takes precedence over it.
                Text(
                    text = annotatedText,
                    modifier = Modifier.fillMaxWidth(0.8f).padding(start = 0.dp, top = 17.dp, end = 0.dp, bottom = 28.dp),
                    color = appColors.textTertiary,
                    textAlign = TextAlign.Center,
                    style = appTypography.subheadlineMedium
                )
            }
        }
    }
}
