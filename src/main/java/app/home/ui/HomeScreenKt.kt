/*
 * Builds a fixed-width home panel from Compose pieces: a rounded, gradient-tinted, framed column
 * holding a feedback row, a divider and a bottom tab row, with a header card stacked over its top.
 * HomeScreen reads theme colours, passes its offset values down as both corner radius and padding,
 * and hands tab data to BottomTabRow, which turns each pair into a TabItem. The default tab list
 * comes from getBottomMenuItems, and by default its last entry is the selected one.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocaleTheme
import dividers.HorizontalLine as ThemedDivider
import com.jalvivo.workoutme.R

/**
 * With the default three tabs, selectedIndex defaults to lastIndex 2, so the third tab is
 * highlighted; an empty list gives lastIndex -1, so no tab matches. headerOffsetTop doubles as the
 * bottom corner radius (25dp) and is passed to drawFrame, while headerOffsetBottom is the 7dp side
 * padding of every row and the tab row's bottom padding.
 */
@Composable
fun HomeScreen(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    modifier: Modifier,
    tabItems: List<Pair<Int, Int>> = getBottomMenuItems(),
    selectedIndex: Int = tabItems.lastIndex,
    headerOffsetTop: Float = 25f,
    headerOffsetBottom: Float = 7f,
    headerGlassRadius: Color = LocaleTheme.colorsLocal.current.textPrimary
) {
    val colors = LocaleTheme.colorsLocal.current
    // The panel is always 145dp wide whatever width the caller's modifier asks for, since width is
    // applied after it.
    val headerWidth = 145
    val firstColor = colors.gradientStart
    // Two stops as fraction-to-colour pairs, running from the opaque gradient start colour at 0 to
    // the same colour fully transparent at 1; they are spread as varargs into topGradient.
    val gradientColors = arrayOf(
        0.0f to firstColor,
        1.0f to firstColor.copy(alpha = 0.0f)
    )
    val headerBarTopPadding = 13.dp

    // Children of a Box are drawn in order, so HeaderBar, declared after the Column, is painted
    // over the column's top area, and both are centred horizontally.
    Box(
        modifier = modifier.width(headerWidth.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The column takes 85% of the available height, and the draw modifiers run in chain order:
        // surface background first, then the gradient, then the frame.
        // wrapContentHeight(Alignment.Bottom) then lets the rows keep their own height and sit at
        // the bottom of that area.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(0.85f)
                .background(
                    colors.surface,
                    RoundedCornerShape(bottomEnd = headerOffsetTop.dp, bottomStart = headerOffsetTop.dp)
                )
                .topGradient(*gradientColors)
                .drawFrame(headerOffsetTop, headerOffsetBottom, headerGlassRadius)
                .wrapContentHeight(Alignment.Bottom)
        ) {
            FeedbackMenuItem(modifier = Modifier.padding(horizontal = headerOffsetBottom.dp))
            ThemedDivider(colors.divider, Modifier.padding(horizontal = headerOffsetBottom.dp))
            BottomTabRow(
                modifier = Modifier
                    .padding(bottom = headerOffsetBottom.dp)
                    .padding(horizontal = headerOffsetBottom.dp),
                tabItems = tabItems,
                selectedIndex = selectedIndex
            )
        }
        HeaderBar(
            modifier = Modifier.padding(top = headerBarTopPadding),
            titleRes = titleRes,
            subtitleRes = subtitleRes
        )
    }
}

// The draw block is remembered and only recreated when one of the frame parameters changes.
@Composable
fun Modifier.drawFrame(
    headerGlassOffsetTop: Float,
    headerGlassOffsetBottom: Float,
    headerColorOffsetR: Color,
): Modifier {
    // The colour is handed over as an ARGB Int widened to Long, and the bottom offset is passed
    // before the top offset.
    return this.drawWithCache(
        remember(headerGlassOffsetBottom, headerGlassOffsetTop, headerColorOffsetR) {
            RoundedBorderDrawer(
                headerGlassOffsetBottom,
                headerGlassOffsetTop,
                headerColorOffsetR.toArgb().toLong()
            )
        }
    )
}

/**
 * selected switches three things together: semibold text style, icon tint and text colour.
 */
@Composable
fun TabItem(
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int,
    selected: Boolean,
    modifier: Modifier
) {
    val typography = LocaleTheme.typographyLocal.current
    val colors = LocaleTheme.colorsLocal.current
    val textStyle =
        if (selected) typography.bodySmallSemibold else typography.bodySmall
    Column(
        modifier = modifier.padding(top = 2.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val iconSize = 14
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp),
            tint = if (selected) colors.tabIconSelected else colors.tabIconUnselected
        )
        val itemSpacerHeight = 2
        Spacer(modifier = Modifier.height(itemSpacerHeight.dp))
        // The font is fixed at 6sp with a 9sp line height, overriding the theme style's size.
        Text(
            text = stringResource(titleRes),
            style = textStyle.copy(fontSize = 6.sp, lineHeight = 9.sp),
            color = if (selected) colors.tabTextSelected else colors.tabTextUnselected
        )
    }
}

@Composable
fun BottomTabRow(
    modifier: Modifier,
    tabItems: List<Pair<Int, Int>>,
    selectedIndex: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each pair is destructured as first = string resource and second = drawable resource.
        // Equal weight gives equal widths, e.g. 145dp minus 2×7dp padding = 131dp split across
        // three tabs ≈ 43.7dp each.
        tabItems.forEachIndexed { index, (titleRes, iconRes) ->
            TabItem(
                titleRes = titleRes,
                iconRes = iconRes,
                selected = index == selectedIndex,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun HeaderBar(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int
) {
    val colors = LocaleTheme.colorsLocal.current
    // Double values work because Compose provides dp for Double as well as Int.
    val cornerRadius = 10.4
    val elevation = 13.8
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius.dp),
        backgroundColor = colors.surface,
        elevation = elevation.dp
    ) {
        // Both string ids are forwarded unchanged, subtitle first, to build the card's content.
        DescriptorFactory(subtitleRes, titleRes)
    }
}

@Composable
fun FeedbackMenuItem(modifier: Modifier) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    val marginHorizontal = 12.dp
    val marginVertical = 15.dp
    Row(
        modifier = modifier.padding(horizontal = marginHorizontal, vertical = marginVertical),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(21.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(colors.iconContainer),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chat),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = colors.iconAccent,
            )
        }
        val rowSpacerSize = 7.dp
        Spacer(modifier = Modifier.size(rowSpacerSize))
        // Weight 1 makes the label take all width left after the 21dp icon box and spacers, which
        // pushes the chevron to the row's end.
        Text(
            text = stringResource(R.string.profile_option_leave_feedback),
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            style = typography.headlineSmall.copy(fontSize = 10.sp)
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = colors.iconSecondary
        )
        // The trailing 7dp spacer matches the one after the icon box, keeping the chevron off the
        // edge.
        Spacer(modifier = Modifier.size(rowSpacerSize))
    }
}

/**
 * List order sets the tab index, so selectedIndex 0 is the plan tab and 2 the more tab.
 */
fun getBottomMenuItems(): List<Pair<Int, Int>> = listOf(
    R.string.home_bottom_menu_plan to R.drawable.ic_my_plan,
    R.string.home_bottom_menu_progress to R.drawable.ic_progress,
    R.string.home_bottom_menu_more to R.drawable.ic_more
)
