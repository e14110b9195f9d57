package app.carousel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.commonui.elements.HighlightParser
import app.commonui.elements.toColoredAnnotatedString
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.showInfoList
import app.theme.LocaleTheme
import com.jalvivo.obvibex.storiescore.ui.StoriesPageTemplate
import com.jalvivo.workoutme.R
import kotlin.math.absoluteValue

// The story pages in the forms the gym female stories (app.stories3.StoriesPageContent2)
// and its machines page call them; the carousel page's offset and layer that the first commit's pagerPageContent reads.

/**
 * The welcome page in the gym stories' form: the first commit's info list page (the header image, [title], [subtitle]
 * when given, the card of [items]) under the page's [padding], its image aligned by [imageAlignment].
 */
@Composable
fun InfoList(
    padding: PaddingValues,
    @DrawableRes headerImageRes: Int,
    subtitle: String?,
    title: String,
    items: List<WelcomePageInfoItem>,
    imageAlignment: Alignment,
) {
    Box(modifier = Modifier.padding(padding), contentAlignment = imageAlignment) {
        showInfoList(items, headerImageRes, title, subtitle.orEmpty(), PaddingValues(0.dp))
    }
}

/**
 * A page of a title and a subtitle (the gym stories' place page): the subtitle wholly in the highlight colour when
 * [highlighted], else with its <b> parts highlighted, as StoriesScreen draws its text.
 */
@Composable
fun SectionHeader(innerPadding: PaddingValues, highlighted: Boolean, title: String, subtitle: String) {
    val colors = LocaleTheme.colorsLocal.current
    StoriesPageTemplate(
        contentPadding = innerPadding,
        title = title,
        subTitle = if (highlighted) subtitle.toColoredAnnotatedString(colors.highlight)
        else HighlightParser.parse(colors.textPrimary, subtitle),
        content = {},
    )
}

/** The start-workout page in the gym stories' form: [title], the description and the page's image under them. */
@Composable
fun StoriesDoneScreen(innerPadding: PaddingValues, title: String, @DrawableRes imageRes: Int, @StringRes descriptionRes: Int) {
    StoriesPageTemplate(
        contentPadding = innerPadding,
        title = title,
        subTitle = stringResource(descriptionRes),
        content = { PrepareEquipmentPage(imageRes, null) },
    )
}

/** The workout details page: its image across the page under the page's insets. */
@Composable
fun WorkoutDetailsStory(innerPadding: PaddingValues, @DrawableRes imageRes: Int) {
    PreparationExplore(padding = innerPadding, headerImageRes = imageRes)
}

/** The balance page in the gym stories' form: [title], [subtitle], then one card per item (artwork, title, tags). */
@Composable
internal fun EquipmentList(title: String, subtitle: String, items: List<BalanceCardItem>, innerPadding: PaddingValues) {
    StoriesPageTemplate(contentPadding = innerPadding, title = title, subTitle = subtitle) {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items.forEach { BalanceCard(it) }
        }
    }
}

@Composable
private fun BalanceCard(item: BalanceCardItem) {
    val colors = LocaleTheme.colorsLocal.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.cardBackground)
            .padding(6.dp)
            .testTag("balanceCardTestTag"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (val drawable = item.balanceDrawable) {
            is BalanceDrawable.Image -> Image(
                painter = painterResource(drawable.resId),
                contentDescription = null,
                modifier = Modifier.size(62.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            is BalanceDrawable.Icon -> Box(
                modifier = Modifier.size(62.dp).clip(RoundedCornerShape(8.dp)).background(colors.backgroundSecondary),
                contentAlignment = Alignment.Center,
            ) {
                Icon(painter = painterResource(R.drawable.ic_tea), contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = item.title, color = colors.textPrimary)
            Text(text = item.tags.joinToString(" · "), color = colors.textSecondary)
        }
    }
}

/** The machines carousel in the gym stories' form: the cards of [content], [horizontalSpacing] dp apart. */
@Composable
fun InfiniteCarousel(content: List<CarouselCardItem>, modifier: Modifier, horizontalSpacing: Int, itemPadding: PaddingValues) =
    InfiniteCarousel(items = content, modifier = modifier, pageSpacing = horizontalSpacing.dp, contentPadding = itemPadding)

/** A carousel page's distance from the settled page, in pages (0 for the page in the middle), as its offset state reads it. */
internal class PageOffsetCalculation(private val pagerState: PagerState, private val page: Int) : () -> Float {
    override fun invoke(): Float = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
}

/** A carousel page's layer (written from its name): the page fades to half as it moves a page away from the middle. */
internal class PageGraphicsLayerBlock(private val pageOffset: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = 1f - 0.5f * pageOffset.value.coerceIn(0f, 1f)
    }
}

/** A numbered row in the home gym page's form: the modifier first, then the number, the text and its line limit. */
@Composable
fun NumberedItemRow(modifier: Modifier, numberText: String, itemText: String, maxLines: Int) =
    NumberedItemRow(numberText, itemText, maxLines, modifier)

/**
 * StoriesScreen with the must-haves list class as its content (the gym stories' must-haves page): the class is drawn
 * through its own invoke (the Compose plugin gives a class implementing a composable function type no bridge for the
 * function interface's invoke).
 */
@Composable
fun StoriesScreen(innerPadding: PaddingValues, imageRes: Int, titleRes: Int, textRes: Int, content: app.stories3.StoryHighlightsContent) =
    StoriesScreen(innerPadding = innerPadding, imageRes = imageRes, titleRes = titleRes, textRes = textRes, content = { content(this) })
