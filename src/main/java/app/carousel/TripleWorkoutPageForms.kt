package app.carousel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.commonui.elements.HighlightParser
import app.health.util.Typography
import app.nortetix.stories.ChecklistItem
import app.nortetix.stories.FoodAndWaterPageInfoItem
import app.nortetix.stories.WorkoutInfo
import app.theme.LocaleTheme
import com.jalvivo.obvibex.storiescore.ui.StoriesPageTemplate

// The story pages in the forms the triple workout stories call them (their argument
// names), each drawing the first commit's page of this package.

/** The get-started page in the triple workout's form: the workout previews under the title and subtitle. */
@Composable
fun WorkoutPreviewsSection(title: String, subtitle: String, workoutPreviews: List<String>, padding: PaddingValues) =
    WorkoutPreviewsSection(innerPadding = padding, title = title, description = subtitle, workoutPreviews = workoutPreviews)

/** The place page in the triple workout's form: the numbered checklist over the space image. */
@Composable
fun StoriesContent(checklist: List<ChecklistItem>, padding: PaddingValues, @StringRes title: Int, @StringRes description: Int) =
    StoriesContent(innerPadding = padding, items = checklist, titleRes = title, descriptionRes = description)

/**
 * The equipment page in the triple workout's form: StoriesScreen's title and highlighted text over the equipment
 * image ([backgroundRes]), the image laid on white when [shouldUseWhiteBackground].
 */
@Composable
fun StoriesScreen(
    padding: PaddingValues,
    @DrawableRes backgroundRes: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    shouldUseWhiteBackground: Boolean,
) {
    val text = stringResource(description)
    StoriesPageTemplate(
        contentPadding = padding,
        title = stringResource(title),
        subTitle = HighlightParser.parse(LocaleTheme.colorsLocal.current.textPrimary, text),
        content = { PrepareEquipmentPage(backgroundRes, null, whiteBackground = shouldUseWhiteBackground) }
    )
}

/** The food and water page in the triple workout's form: the nutrition steps, its hint as the text under them. */
@Composable
fun PreparationStories(
    padding: PaddingValues,
    @StringRes descriptionHintResId: Int,
    foodAndWaterPageInfoItems: List<FoodAndWaterPageInfoItem>,
) = PreparationStories(innerPadding = padding, promo = descriptionHintResId, pageInfoItem = foodAndWaterPageInfoItems)

/** The done page in the triple workout's form: the first workout's card on its image ([backgroundRes]). */
@Composable
fun StoriesDoneContent(
    firstWorkoutInfo: WorkoutInfo,
    padding: PaddingValues,
    @DrawableRes backgroundRes: Int,
    @StringRes readyText: Int,
) = StoriesDoneContent(
    innerPadding = padding,
    firstWorkoutInfo = firstWorkoutInfo,
    workoutImageRes = backgroundRes,
    descriptionRes = readyText,
)

/**
 * The equipment image under a story page's text (StoriesScreen's content): the image across the page's width in a
 * rounded frame, with the caller's [content] drawn over it. [whiteBackground] lays the image on white.
 */
@Composable
fun PrepareEquipmentPage(
    @DrawableRes imageRes: Int,
    content: (@Composable BoxScope.() -> Unit)?,
    whiteBackground: Boolean = false,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(if (whiteBackground) Color.White else Color.Transparent)
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesImageTestTag"),
            contentScale = ContentScale.FillWidth,
        )
        content?.invoke(this)
    }
}

/** The food and water item's fields under the names PreparationStories reads. */
internal val FoodAndWaterPageInfoItem.icon: Int get() = iconRes
internal val FoodAndWaterPageInfoItem.image: Int get() = imageRes
internal val FoodAndWaterPageInfoItem.title: Int get() = titleRes

/** The auto-sized texts' largest sizes, per text role (StoriesDoneContent reads `autoSizes.title.maxFontSize`). */
internal class AutoSizes(typography: Typography) {
    /** The title's largest size: the title style's own size. */
    val title = AutoSize(typography.titleMedium.fontSize)
}

/** One text role's auto size. */
internal class AutoSize(val maxFontSize: TextUnit)

internal val Typography.autoSizes: AutoSizes get() = AutoSizes(this)

/** AutoSizeText in the form StoriesDoneContent calls it (maxFontSize, textAlign). */
@Composable
internal fun AutoSizeText(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    maxFontSize: TextUnit,
    color: Color,
    textAlign: TextAlign,
    maxLines: Int,
) = app.autosize.AutoSizeText(
    text = text,
    style = style,
    modifier = modifier,
    maxSize = maxFontSize,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
)

/**
 * The triple workout's last page, "let's explore" (written from its caller): its header image across the page,
 * under the page's insets.
 */
@Composable
fun PreparationExplore(padding: PaddingValues, @DrawableRes headerImageRes: Int) {
    Image(
        painter = painterResource(headerImageRes),
        contentDescription = null,
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .testTag("storiesImageTestTag"),
        contentScale = ContentScale.FillWidth,
    )
}

