/*
 * Builds the meal-plan screen from small composables: a top menu, a plan/grocery-list switcher, a
 * checkbox, a shimmer loader, an error state, warning and message blocks, and a divider.
 * MealPlanContent is the entry point. It draws MealPlanMenu, then shows either a SegmentedControl
 * or MealPlanHeader, and passes the same tabIndex and two selection callbacks to whichever one
 * appears. Colors and typography are read from the app's composition locals through `.current`, so
 * a theme that provides them must wrap these calls. Shared sizes come from the two constant
 * objects.
 */
package app.galnedex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.appbar.LargeTopBar
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.NavAction.IconAction
import app.ui.components3.NavAction.NavActions
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import app.error2.ErrorState as ErrorScreen
import androidx.compose.ui.res.stringResource
import ui.segmented.SegmentedControl
import ui.shimmer.ShimmerBox
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Holds the two alpha levels MealPlanCheckbox picks between and the default corner radius for
 * LoadingIndicator.
 */
object MealPlanConstants {
    val SELECTION_CHECKBOX_ALPHA_NORMAL = 0.6f
    val SELECTION_CHECKBOX_ALPHA_INVERTED = 0.74f
    val LOADER_CORNER_RADIUS = 50.dp

}
/**
 * WARNING_BLOCK_PADDING is used directly as padding, and EmojiFingerMessage subtracts 5.dp from it
 * for a 15.dp corner radius. WARNING_BLOCK_FLEX is the fraction given to fillMaxWidth, so 1f means
 * full width.
 */
object MealPlanDimensions {
    val WARNING_BLOCK_PADDING = 20.dp
    val WARNING_BLOCK_FLEX = 1f

}

/**
 * Returns textPrimary when inverted and textSecondary otherwise; it reads a composition local, so
 * it can only be called during composition.
 */
@Composable
fun chooseColor(isInverted: Boolean): Color {
    return if (isInverted)
        LocalAppColors.current.textPrimary
    else LocalAppColors.current.textSecondary
}

@Composable
fun MealPlanCheckbox(
    isSelected: Boolean,
    onCheckChanged: (Boolean) -> Unit,
    modifier: Modifier
) {
    val contentColor = LocalContentColor.current
    val isLight = MaterialTheme.colors.isLight
    // Higher alpha when the content color contrasts with the theme
    val alpha = if (isLight && contentColor.luminance() > 0.5f || !isLight && contentColor.luminance() < 0.5f)
        // && binds tighter than ||, so each clause pairs a theme with one side of 0.5. For
        // example, a light theme with white content (luminance 1.0) matches the first clause and
        // gets 0.74, while black content (0.0) matches neither and gets 0.6. A luminance of
        // exactly 0.5 always falls to the normal value.
        MealPlanConstants.SELECTION_CHECKBOX_ALPHA_INVERTED
    else {
        MealPlanConstants.SELECTION_CHECKBOX_ALPHA_NORMAL
    }
    // The alpha override covers only the Checkbox subtree; the checked state, callback and
    // modifier pass through unchanged.
    CompositionLocalProvider(LocalContentAlpha provides alpha) {
        Checkbox(
            checked = isSelected,
            onCheckedChange = onCheckChanged,
            modifier = modifier,
        )
    }
}



/**
 * The caller's modifier sets the size. By default the shimmer gets a 50.dp rounded shape and the
 * theme's skeleton color.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier,
    shapeCorner: Shape = RoundedCornerShape(MealPlanConstants.LOADER_CORNER_RADIUS),
    colorLoaderIndicator: Color = LocalAppColors.current.skeleton,
) {
    ShimmerBox(
        modifier,
        colorLoaderIndicator,
        shape = shapeCorner
    )
}

/**
 * The error screen and the optional back bar are emitted as siblings with no container, so the
 * caller's layout decides where they sit. When shouldNavigateBack is false, onBackClick is never
 * used.
 */
@Composable
fun ErrorState(errorType: ErrorType, onReloadClick: () -> Unit, onBackClick: () -> Unit, shouldNavigateBack: Boolean) {

    // The import alias makes this call reach the imported error screen rather than this function
    // of the same name.
    ErrorScreen(
        errorType = errorType,
        modifier = Modifier.background(LocalAppColors.current.background, RectangleShape),
        onRetry = onReloadClick
    )
    if (shouldNavigateBack) {
        TitledTopAppBar(
            navAction = NavActions.backAction(
                onBackClick
            )
        )
    }
}

@Composable
fun MealPlanContent(
    shouldShowTabs: Boolean,
    infoClick: () -> Unit,
    onPlanSelected: () -> Unit,
    onFavoriteSelected: () -> Unit,
    tabIndex: Int,
    isLargeTopBar: Boolean,
    backClick: () -> Unit,
    favoriteClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background, RectangleShape)
            .fillMaxWidth()) {
        MealPlanMenu(shouldShowTabs,isLargeTopBar, infoClick, favoriteClick, backClick)
        // shouldShowTabs also adds the favorite action inside MealPlanMenu, so that button and the
        // segmented control appear together.
        if (shouldShowTabs) {
            // remember is keyed on both callbacks, so the index lambda is rebuilt only when one of
            // them changes. Index 0 calls onPlanSelected and any other index calls
            // onFavoriteSelected; tapping the second label gives 1 and calls onFavoriteSelected.
            // The order of the labels must match this mapping.
            SegmentedControl(
                listOf(
                    stringResource(R.string.food_home_plan),
                    stringResource(R.string.meal_plan_grocery_list_title)
                ),
                tabIndex,
                remember(onPlanSelected, onFavoriteSelected) {
                    { index: Int -> if (index == 0) onPlanSelected() else onFavoriteSelected() }
                },
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = MealPlanDimensions.WARNING_BLOCK_PADDING),
            )
        } else {
            // Gets the same callbacks and index as the segmented control, shown as a Material tab
            // row instead.
            MealPlanHeader(onPlanSelected, onFavoriteSelected, tabIndex)

        }
    }

}

@Composable
fun EmojiFingerMessage(
    modifier: Modifier,
    text: String
) {
    // The border is drawn on the outer bounds, then the 20.dp padding is applied. The caller's
    // modifier is chained last through then, so it acts inside that padding, not around the
    // border.
    Column(
        Modifier
            .border(
                1.dp,
                LocalAppColors.current.outline,
                shape = RoundedCornerShape(MealPlanDimensions.WARNING_BLOCK_PADDING - 5.dp)
            )
            .padding(MealPlanDimensions.WARNING_BLOCK_PADDING)
            .fillMaxWidth(MealPlanDimensions.WARNING_BLOCK_FLEX)
            .then(modifier),
    ) {
        Row {
            // The padding sits inside the 26.dp box, so the drawn icon is 26 by 22.dp and lowered
            // by 4.dp.
            Image(
                painter = painterResource(R.drawable.ic_emoji_finger_up),
                contentDescription = "Emoji finger up",
                modifier = Modifier
                    .width(26.dp)
                    .height(26.dp)
                    .padding(top = 4.dp),
            )
            // This test tag matches the title tag in WarningBlock, so a test searching for
            // "warningBlockText" can find either composable.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .testTag("warningBlockText"),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.note,
            )
        }
    }
}



@Composable
fun WarningBlock(
    modifier: Modifier = Modifier,
    text: String,
    description: String,
    icon: Painter = painterResource(id = R.drawable.ic_warning),
    backgroundColor: Color = LocalAppColors.current.background,
    borderColor: Color = LocalAppColors.current.border
) {
    val shape = RoundedCornerShape(12.dp)

    // Unlike EmojiFingerMessage, the caller's modifier comes first here, so it applies outside the
    // background and border. The content is inset 20.dp horizontally and 24.dp vertically.
    Column(
        modifier = modifier
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            .padding(horizontal = MealPlanDimensions.WARNING_BLOCK_PADDING, vertical = 24.dp)
            .fillMaxWidth()
        ){
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Row centers this icon vertically against the title text.
            Image(
                painter = icon,
                contentDescription = "Warning",
                modifier = Modifier
                    .width(24.dp)
                    .height(26.dp)
                    .padding(vertical = 1.dp),
            )
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .testTag("warningBlockText"),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.subtitle
            )
        }
        Text(
            text = description,
            modifier = Modifier
                .testTag("warningBlockDescription")
                .padding(top = 16.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * Draws a 2.dp strip whose top corners are fully rounded and whose bottom corners stay square. Its
 * width comes entirely from the caller's modifier.
 */
@Composable
fun SectionDivider(
    modifier: Modifier,
    color: Color = LocalAppColors.current.divider
) {
    Spacer(
        modifier = modifier
            .height(2.dp)
            .background(color, RoundedCornerShape(topStartPercent = 100, topEndPercent = 100))
    )
}
@Composable
fun MealPlanMenu(
    shouldShowTabs: Boolean,
    isLargeTopBar: Boolean,
    onInfoClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val infoData = IconAction(
        icon = painterResource(R.drawable.ic_info),
        contentDescription = "Info",
        onClick = onInfoClick
    )
    // favData is null when tabs are hidden, and both bar variants accept a missing favorite
    // action.
    val favData = if (shouldShowTabs) IconAction(
        icon = painterResource(R.drawable.ic_like),
        contentDescription = "Liked meals",
        onClick = onFavoriteClick) else null
    if (isLargeTopBar) {
        // filterNotNull drops a null favorite, so the actions are [favorite, info] or just [info].
        // The large bar has no back action, so backClick goes unused on this path.
        LargeTopBar(
            title = stringResource(R.string.meal_plan_meals),
            actions = arrayOf<NavAction?>(favData, infoData).filterNotNull().toTypedArray(),
            modifier = Modifier,
            color = LocalAppColors.current.surfaceCanvas,
        )
    } else {
        // The compact bar always shows the back action, with info as the main action and the
        // favorite as an optional extra.
        TitledTopAppBar(
            navAction = NavActions.backAction(onBackClick),
            title = stringResource(R.string.meal_plan_meals),
            action = infoData,
            extraAction = favData
        )
    }
}

@Composable
fun MealPlanHeader(
    onPlanSelected: () -> Unit,
    onFavoriteSelected: () -> Unit,
    tabIndex: Int
) {
    // There are exactly two tabs, so tabIndex must be 0 or 1. Any other value makes
    // tabPositions[tabIndex] fail and leaves no tab marked as selected.
    TabRow(
        selectedTabIndex = tabIndex,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[tabIndex]))
        }
    ) {
        Tab(
            selected = tabIndex == 0,
            onClick = onPlanSelected,
            text = { Text(stringResource(R.string.food_home_plan)) }
        )
        Tab(
            selected = tabIndex == 1,
            onClick = onFavoriteSelected,
            text = { Text(stringResource(R.string.meal_plan_grocery_list_title)) }
        )
    }
}
