/*
 * Draws the calorie tracker screen in Jetpack Compose from a CalorieTrackerViewState.
 * CalorieTrackerScreen shows ContentBody when the state is LoadedState and a loading list
 * otherwise; TopBar sits above both. ContentBody keeps two local flags, one for the
 * logging-options popup and one for the Health Connect bottom sheet, and passes setters for them
 * into the lazy list content. MealBlock draws one meal card and picks MealFoodList or FoodList for
 * its rows, and both lists draw each food with LoggedFoodItem. User actions go back to the state's
 * callbacks inside coroutines launched from a remembered scope.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import accessibility.accessibilityString as a11yString
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState.LoadedState
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState.LoadedState.FoodItem
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState.LoadedState.MealSection
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState.ScreenVariant
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.workoutme.R
import dividers.AppDivider
import healthconnect.banner.HideHealthConnectBannerBottomSheet
import app.compose.padding.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.calorie.ui.mealTypeColor
import app.ui.components3.NavAction
import navbar.TopAppBarType
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import topbar.TitledTopAppBar
import topbar.TopAppBarLayout
import uiutils.noRippleClickable
import uiutils.stringRes
import uiutils.withResourceId as testTagIndex

@Composable
fun CalorieTrackerScreen(
    viewState: CalorieTrackerViewState,
    openActionSource: CalorieTrackerViewSource?,
) {
    // Keyed on the log day, so the effect starts on first composition and restarts only when the
    // selected day changes; other changes to viewState do not relaunch it, and the running effect
    // keeps the viewState it captured at launch.
    LaunchedEffect(viewState.dateSelection.logDay) {
        // Builds the effect object and calls it with this LaunchedEffect's coroutine scope; a null
        // open source is sent as UNKNOWN.
        app.calorie.lambdas.ModifiedCalorieTrackerEffect(viewState, openActionSource ?: CalorieTrackerViewSource.UNKNOWN)(this)
    }
    ContentContainer(
        topBar = { TopBar(viewState) },
        color = LocalColors.current.backgroundPrimary,
        content = { contentPadding ->
            if (viewState is LoadedState) {
                // Only LoadedState carries the meal sections and callbacks that the body needs.
                ContentBody(viewState, contentPadding)
            } else {
                // Any state that is not LoadedState gets the placeholder list instead of real
                // content.
                Background(contentPadding = contentPadding)
            }
        },
    )
}

/**
 * The coroutine scope defaults to one remembered for this composition, so the launched click
 * handlers are cancelled when the body leaves composition.
 */
@Composable
fun ContentBody(
    state: LoadedState,
    contentPadding: PaddingValues,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    // Plain remember, not rememberSaveable, so the popup closes again after a configuration
    // change.
    var showLoggingOptionsPopup by remember { mutableStateOf(false) }
    var showHealthConnectToast by remember { mutableStateOf(false) }

    // The container's padding plus an extra 32dp at the bottom keeps the last card clear of the
    // screen edge.
    LazyColumn(
        modifier = Modifier
            .testTag("calorieTrackerViewTestTag")
            .fillMaxSize(),
        contentPadding = contentPadding + PaddingValues(bottom = 32.dp),
    ) {
        // The list content only sets the two flags to true; the popup and the bottom sheet below
        // are the only places that reset them.
        calorieTrackerContent(
            state = state,
            coroutineScope = coroutineScope,
            onShowLoggingOptions = { showLoggingOptionsPopup = true },
            onShowHealthConnectToast = { showHealthConnectToast = true },
        )
    }

    // The popup counts as in progress when the screen variant is AI.
    LoggingOptionsPopup(
        showLoggingOptionsPopup = showLoggingOptionsPopup,
        isHcBuddyTrackerInProgress = state.screenVariant == ScreenVariant.AI,
        hasAiLogging = state.hasAiLogging,
        onHideHealthConnectToast = {
            coroutineScope.launch { state.onHideHealthConnectToastClick() }
        },
        onOpenHealthConnect = { option ->
            showLoggingOptionsPopup = false
            coroutineScope.launch { state.onLoggingOptionClick(option) }
        },
        onDismissPopup = { showLoggingOptionsPopup = false },
    )

    // Shown while showHealthConnectToast is true; its close callback is the only place that resets
    // the flag.
    HideHealthConnectBannerBottomSheet(
        showHealthConnectToast = showHealthConnectToast,
        closeHealthConnectToast = { showHealthConnectToast = false },
        onOpenGoogleHealthConnect = {
            coroutineScope.launch { state.onOpenGoogleHealthConnectClick() }
        },
        openGHCSelect = {
            coroutineScope.launch { state.onGhcSelectClick() }
        },
    )
}

@Composable
fun Background(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    // Uses the same bottom padding as ContentBody so the layout does not jump when loading
    // finishes.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColors.current.backgroundPrimary),
        contentPadding = contentPadding + PaddingValues(bottom = 32.dp),
    ) {
        loadingContent()
    }
}

@Composable
fun TopBar(
    routeState: CalorieTrackerViewState,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    // Nutrition mode swaps the title resource; everything else in the bar is the same in both
    // modes.
    val titleRes = if (routeState.isNutritionMode) {
        R.string.nutrition_title
    } else {
        R.string.calorie_tracker_new_title
    }

    // The info action exists only for LoadedState, because only that state has onInfoClick; in
    // other states it stays null and no info button is drawn.
    val infoIcon = if (routeState is LoadedState) {
        NavAction.IconAction(
            icon = painterResource(R.drawable.ic_info),
            contentDescription = stringRes(R.string.calorie_tracker_new_info_title),
            onClick = {
                coroutineScope.launch { routeState.onInfoClick() }
            },
        )
    } else {
        null
    }

    // A root screen gets a titled bar with trailing actions, and any other screen gets a bar with
    // a back button.
    if (routeState.isRootScreen) {
        // Both actions are optional, so the list can be empty, hold one action or hold two.
        val actions = buildList {
            if (routeState is LoadedState && routeState.isChatAvailable) {
                // The list is still empty here, so inserting at index 0 just puts the chat action
                // ahead of the info action.
                add(
                    0,
                    NavAction.IconAction(
                        icon = painterResource(R.drawable.ic_chat_b2b_fill),
                        contentDescription = "Chat with us",
                        tint = LocalColors.current.iconAccent,
                        onClick = {
                            coroutineScope.launch { routeState.onChatClick() }
                        },
                    )
                )
            }
            if (infoIcon != null) {
                add(infoIcon)
            }
        }

        TitledTopAppBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringRes(titleRes),
            color = LocalColors.current.backgroundSecondary,
            actions = actions.toTypedArray(),
        )
    } else {
        // Off the root screen the back action is always present, and the info action goes in the
        // first right-hand slot when it exists.
        TopAppBarLayout(
            title = stringRes(titleRes),
            navigation = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = a11yString(R.string.a11y_back),
                onClick = {
                    coroutineScope.launch { routeState.onBackClick() }
                },
            ),
            rightFirst = infoIcon,
            type = TopAppBarType.Default,
        )
    }
}

/**
 * Draws one meal card: a header row with the meal's icon, its text and an add button, then the
 * food rows. isExpanded picks MealFoodList, which can collapse rows and offer a score button, or
 * FoodList, which shows every row.
 */
@Composable
fun MealBlock(
    section: MealSection,
    onLoggingOptionsPopup: (mealType: CalorieTrackerMealType) -> Unit,
    onEditMeal: (FoodItem) -> Unit,
    onViewScoreClick: (mealType: CalorieTrackerMealType) -> Unit,
    onShowMoreClick: (mealType: CalorieTrackerMealType) -> Unit,
    modifier: Modifier,
    isExpanded: Boolean,
) {
    // The same 12dp shape clips the card, fills its background and, when expanded, shapes the icon
    // box.
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalColors.current.backgroundSecondary, shape)
            .testTag("${section.mealType}DailyMealBlock")
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val mealColor = mealTypeColor(section.mealType)
            // Int.toSp reads 24 as a pixel count and converts it to sp through the current
            // density.
            val iconFontSize = with(LocalDensity.current) { 24.toSp() }
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(mealColor, if (isExpanded) shape else CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                val imageUrl = section.calories
                // An image is only tried on expanded cards that have a non-blank value.
                val showImage = isExpanded && !imageUrl.isNullOrBlank()
                // Passing a null model when no image is wanted keeps the painter from loading
                // anything.
                val painter = rememberAsyncImagePainter(model = if (showImage) imageUrl else null)
                // Collecting the painter's state makes this box recompose when loading succeeds or
                // fails.
                val painterState by painter.state.collectAsState()
                // The meal image replaces the text icon only once it has loaded
                if (showImage && painterState is AsyncImagePainter.State.Success) {
                    Image(
                        painter = painter,
                        contentDescription = section.macronutrients,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(shape),
                    )
                } else {
                    // Shown while the image loads, after it fails, or whenever no image is wanted.
                    Text(
                        text = section.mealName,
                        fontSize = iconFontSize,
                    )
                }
            }

            // weight(1f) makes this text fill the width left between the icon box and the add
            // button.
            Text(
                text = section.macronutrients,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = if (isExpanded) 12.dp else 16.dp),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.subtitle,
            )

            // Tapping the round plus button reports this section's meal type, which the caller
            // uses to open the logging options.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(LocalColors.current.backgroundPrimary)
                    .testTag("addMealButtonTestTag")
                    .clickable(
                        onClick = { onLoggingOptionsPopup(section.mealType) },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_plus_small),
                    contentDescription = "Add meals",
                    tint = LocalColors.current.iconAccent,
                )
            }
        }

        // Expanded cards get the collapsible list with a score button; collapsed cards list every
        // item with no extras.
        if (isExpanded) {
            MealFoodList(
                mealType = section.mealType,
                foodItems = section.foodItems,
                onEditMeal = onEditMeal,
                onViewScoreClick = onViewScoreClick,
                onShowMoreClick = onShowMoreClick,
            )
        } else {
            FoodList(
                foodItems = section.foodItems,
                onEditMeal = onEditMeal,
                mealType = section.mealType,
            )
        }
    }
}

/**
 * Draws one tappable food row with a divider above it, and reports the whole FoodItem to
 * onEditMeal when tapped. The index only feeds a test tag.
 */
@Composable
fun LoggedFoodItem(
    foodItem: FoodItem,
    index: Int,
    onEditMeal: (FoodItem) -> Unit,
    mealType: CalorieTrackerMealType,
) {
    Column(
        modifier = Modifier
            .testTag("%sLoggedFoodListTestTag".format(foodItem.name.trim()))
            .clickable(
                onClick = { onEditMeal(foodItem) },
            )
    ) {
        // Each row draws its own divider above it, inset 16dp, so the first row is also separated
        // from the header.
        AppDivider(
            color = LocalColors.current.divider,
            modifier = Modifier.padding(start = 16.dp),
        )
        Row(
            modifier = Modifier
                .height(56.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name takes the remaining width and wraps to at most two lines, ending with an
            // ellipsis, so the calories and chevron are never pushed off the row.
            Text(
                text = foodItem.name,
                modifier = Modifier
                    .weight(1f)
                    .testTag("%sLoggedDishNameTestTag".format(foodItem.name.trim().lowercase()))
                    .testTagIndex(index)
                    .semantics(mergeDescendants = false) {
                        // Screen readers hear the meal type's enum name before the food name, so
                        // rows with the same name in different meals still differ.
                        contentDescription = "${mealType.name} ${foodItem.name}"
                    },
                color = LocalColors.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTypography.current.body,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = foodItem.calories,
                modifier = Modifier.testTag("loggedDishCaloriesTestTag"),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.body,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = LocalColors.current.iconSecondary,
            )
        }
    }
}

/**
 * Shows at most three food rows up front and puts the rest behind an animated show more toggle,
 * followed by a view score button when there is any food.
 */
@Composable
fun MealFoodList(
    mealType: CalorieTrackerMealType,
    foodItems: List<FoodItem>,
    onEditMeal: (FoodItem) -> Unit,
    onViewScoreClick: (mealType: CalorieTrackerMealType) -> Unit,
    onShowMoreClick: (mealType: CalorieTrackerMealType) -> Unit,
) {
    // Keyed on the list, so the expanded flag goes back to false whenever the food items change;
    // rememberSaveable keeps it across configuration changes.
    val isExpanded = rememberSaveable(foodItems) { mutableStateOf(false) }
    // Number of rows hidden behind the toggle; for example 5 items give 5 - 3 = 2, and 2 items
    // give -1, which is clamped to 0.
    val invisibleFoodItems = (foodItems.size - 3).coerceAtLeast(0)
    // The toggle row appears only when there are more than three items.
    val needHideFoodItems = foodItems.size > 3

    Column {
        // The first three items are always shown; take(3) returns the whole list when it is
        // shorter.
        foodItems
            .take(3)
            .forEachIndexed { index, foodItem ->
                LoggedFoodItem(
                    foodItem = foodItem,
                    index = index,
                    onEditMeal = onEditMeal,
                    mealType = mealType,
                )
            }

        // The hidden rows fade and expand in, and when they hide they shrink toward the top so the
        // visible rows stay in place.
        AnimatedVisibility(
            visible = isExpanded.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            Column {
                // takeLast of the hidden count gives exactly the items after the first three; with
                // 5 items that is items 3 and 4.
                foodItems
                    .takeLast(invisibleFoodItems)
                    .forEachIndexed { index, foodItem ->
                        LoggedFoodItem(
                            foodItem = foodItem,
                            index = index + 3,
                            onEditMeal = onEditMeal,
                            mealType = mealType,
                        )
                    }
            }
        }

        if (needHideFoodItems) {
            AppDivider(
                color = LocalColors.current.divider,
                modifier = Modifier.padding(start = 16.dp),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 18.dp)
                    .noRippleClickable {
                        // The callback fires on every tap, both when expanding and when
                        // collapsing, and before the flag flips.
                        onShowMoreClick(mealType)
                        isExpanded.value = !isExpanded.value
                    }
                    .testTag("showMoreDishesButtonTestTag")
                    .semantics(mergeDescendants = false) {
                        // Marks the toggle as selected while expanded so screen readers can report
                        // the current state.
                        selected = isExpanded.value
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = if (isExpanded.value) {
                        stringRes(R.string.calorie_tracker_food_score_show_less)
                    } else {
                        // The collapsed label gets the number of hidden items, for example 2 when
                        // there are 5 items.
                        stringRes(R.string.calorie_tracker_food_score_show_more, invisibleFoodItems)
                    },
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.body,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .rotate(if (isExpanded.value) -180f else 0f),
                    tint = LocalColors.current.iconSecondary,
                )
            }
        }

        // The score button appears only when the meal has at least one food item.
        if (foodItems.isNotEmpty()) {
            ActionButton(
                icon = painterResource(R.drawable.ic_sparkles_two),
                text = stringRes(R.string.calorie_tracker_food_score_view_score),
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                    .testTag("viewScoreButtonTestTag"),
                onClick = { onViewScoreClick(mealType) },
            )
        }
    }
}

/**
 * Lists every food item of a collapsed meal card with no limit, no toggle and no score button.
 */
@Composable
fun FoodList(
    foodItems: List<FoodItem>,
    onEditMeal: (FoodItem) -> Unit,
    mealType: CalorieTrackerMealType,
) {
    Column {
        foodItems.forEachIndexed { index, foodItem ->
            LoggedFoodItem(
                foodItem = foodItem,
                index = index,
                onEditMeal = onEditMeal,
                mealType = mealType,
            )
        }
    }
}
