/*
 * Builds the Compose pieces of a food search screen: dish lists with animated add buttons, empty
 * and loading states, a search field, a draggable bottom panel and an animated count badge.
 * DishesColumn and InitialResultsSection wrap their dish lists into (blockIndex, title, dishes)
 * triples and pass them to DishBlocksColumn. DishBlocksColumn renders a header plus DishCard rows
 * for each triple and reports taps with the block index and the row's position inside that block.
 * DraggableShadowBox keeps the panel's width and height in two saveable Animatables tied by a
 * fixed ratio, and hands its content lambda a ready modifier, a 0..1 expand progress and an
 * expand/collapse callback. AddedFoodAmountCounter swaps the old number for the new one with a
 * scale and fade transition whenever the amount changes.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetDialog
import app.compose.button.ButtonMedium
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvivo.obvibex.designsystem.molecule.button.medium.ButtonMediumType
import com.jalvivo.workoutme.R
import dividers.AppDivider
import shadow.boxShadow
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.LocalLocaleProvider
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun DiscardChangesDialog(
    show: Boolean,
    onKeepEditing: () -> Unit,
    onDiscard: () -> Unit,
) {
    // Dismissing the sheet calls onKeepEditing, the same callback as the sheet's keep-editing
    // action, so closing it never discards changes.
    BottomSheetDialog(
        show = show,
        onDismiss = onKeepEditing,
    ) {
        DiscardChangesSheet(
            onDiscard = onDiscard,
            onKeepEditing = onKeepEditing,
        )
    }
}

/**
 * Each triple's first value is passed through as blockIndex and is not its position in dishBlocks,
 * and positions restart at 0 in every block. The weight(1f) makes the list take the column's
 * remaining height. With an empty dishBlocks only the bottom spacer and the gradient are shown.
 */
@Composable
fun ColumnScope.DishBlocksColumn(
    dishBlocks: List<Triple<Int, String, List<CalorieTrackerSearchViewState.Dish>>>,
    onAddDishClick: (dishModel: CalorieTrackerSearchViewState.Dish, blockIndex: Int, position: Int) -> Unit,
    onCardClick: (dishModel: CalorieTrackerSearchViewState.Dish, blockIndex: Int) -> Unit,
    onHideKeyboard: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    bottomInset: Dp = 0.dp,
) {
    Box(
        modifier = modifier
            .weight(1f)
            .fillMaxWidth(),
    ) {
        val listState = rememberLazyListState()
        // Hides the keyboard as soon as the list starts scrolling.
        LaunchedEffect(listState) {
            // snapshotFlow emits only when isScrollInProgress changes, so onHideKeyboard runs once
            // at the start of each scroll, and the initial false is ignored.
            snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                if (scrolling) onHideKeyboard()
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("dishesListTestTag"),
            state = listState,
            contentPadding = contentPadding,
        ) {
            // Every block gets a title item, even one whose dish list is empty.
            dishBlocks.forEach { (blockIndex, title, dishes) ->
                item {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 20.dp),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.subtitle,
                    )
                }
                // The position is the index inside this block. For example, the second dish of a
                // block with index 1 reports (dish, 1, 1) to onAddDishClick.
                itemsIndexed(dishes) { position, dish ->
                    DishCard(
                        model = dish,
                        onAddClick = {
                            onAddDishClick(it, blockIndex, position)
                        },
                        onCardClick = {
                            onCardClick(it, blockIndex)
                        },
                        modifier = Modifier.semantics { searchListIndex = position },
                        coroutineScope = coroutineScope,
                    )
                }
            }
            // Adds bottomInset of extra scroll space after the last row, on top of the 40 dp
            // bottom content padding that callers pass.
            item {
                Spacer(modifier = Modifier.height(bottomInset))
            }
        }
        // This box is declared after the LazyColumn, so it draws over it and fades the bottom 40
        // dp of the list into the background colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(listOf(Color.Transparent, LocalAppColors.current.background)),
                ),
        )
    }
}

/**
 * One row of the list. A tap anywhere on the row calls onCardClick. The round add button has its
 * own clickable, which calls onAddClick and then plays the Lottie add animation on the caller's
 * coroutine scope.
 */
@Composable
fun DishCard(
    model: CalorieTrackerSearchViewState.Dish,
    onAddClick: (CalorieTrackerSearchViewState.Dish) -> Unit,
    onCardClick: (CalorieTrackerSearchViewState.Dish) -> Unit,
    modifier: Modifier,
    coroutineScope: CoroutineScope,
) {
    Column(
        modifier = modifier
            .clickable {
                onCardClick(model)
            }
            .padding(start = 20.dp),
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        Row {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = model.title,
                    modifier = Modifier.testTag("dishTitleTestTag"),
                    color = LocalAppColors.current.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalAppTypography.current.subtitle,
                )
                Text(
                    text = model.description,
                    modifier = Modifier.testTag("dishDescriptionTestTag"),
                    color = LocalAppColors.current.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalAppTypography.current.body,
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
            val compositionResult = rememberLottieComposition(
                LottieCompositionSpec.Asset("lottie/calorie_tracker_add_ivory.json"),
            )
            val lottieAnimatable = rememberLottieAnimatable()
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .testTag("addDishButtonTestTag")
                    .clickable(enabled = !lottieAnimatable.isPlaying) {
                        // The callback fires first, then the animation is launched, so the add is
                        // reported without waiting for the animation.
                        onAddClick(model)
                        coroutineScope.launch {
                            lottieAnimatable.animate(compositionResult.value)
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                // Progress is read inside a lambda, so each animation frame is picked up straight
                // from lottieAnimatable.
                LottieAnimation(
                    composition = compositionResult.value,
                    progress = { lottieAnimatable.progress },
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
        }
        Spacer(modifier = Modifier.height(13.dp))
        AppDivider(color = LocalAppColors.current.divider)
    }
}

/**
 * Wraps a single result list into one block with the results title, using index as its blockIndex
 * and fixed 24/40 dp vertical padding.
 */
@Composable
fun ColumnScope.DishesColumn(
    modifier: Modifier = Modifier,
    dishes: List<CalorieTrackerSearchViewState.Dish>,
    index: Int,
    onAddClick: (dishModel: CalorieTrackerSearchViewState.Dish, blockIndex: Int, position: Int) -> Unit,
    onCardClick: (dishModel: CalorieTrackerSearchViewState.Dish, blockIndex: Int) -> Unit,
    onHideKeyboard: () -> Unit,
    bottomInset: Dp = 0.dp,
) {

    DishBlocksColumn(
        dishBlocks = listOf(
            Triple(
                index,
                localizedStringResource(R.string.calorie_tracker_new_results),
                dishes,
            )
        ),
        onAddDishClick = onAddClick,
        onCardClick = onCardClick,
        onHideKeyboard = onHideKeyboard,
        contentPadding = PaddingValues(top = 24.dp, bottom = 40.dp),
        modifier = modifier,
        bottomInset = bottomInset,
    )

}

/**
 * Picks its layout from the Empty subtype. The barcode case shows centred text only. The manual
 * case shows a message and a button that opens the food suggestion flow.
 */
@Composable
fun ColumnScope.EmptySearchResult(
    emptyResultViewState: CalorieTrackerSearchViewState.SearchResult.Empty,
    modifier: Modifier = Modifier,
    showSuggestionModal: () -> Unit,
) {
    when (emptyResultViewState) {
        is CalorieTrackerSearchViewState.SearchResult.Empty.Barcode -> {
            Column(
                modifier = Modifier
                    .testTag("emptySearchResultTestTag")
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = localizedStringResource(R.string.calorie_tracker_new_no_results_by_barcode_search_title),
                    modifier = Modifier.padding(horizontal = 68.dp),
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.subtitle,
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = localizedStringResource(R.string.calorie_tracker_new_no_results_by_barcode_search_description),
                    modifier = Modifier.padding(horizontal = 68.dp),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body,
                )
                // Weights of 1 above and 1.377 below place the text block at about 42 % of the
                // free height from the top (1 / 2.377), slightly above centre.
                Spacer(modifier = Modifier.weight(1.377f))
            }
        }
        is CalorieTrackerSearchViewState.SearchResult.Empty.Manual -> {
            // The scope and the locale are only needed for the button, so they are fetched only in
            // this branch.
            val coroutineScope = rememberCoroutineScope()
            val locale = LocalLocaleProvider.current.getLocale()
            Column(
                modifier = Modifier
                    .testTag("emptySearchResultTestTag")
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = localizedStringResource(R.string.calorie_tracker_manual_search_no_results_title),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The label is uppercased with the app's locale from LocalLocaleProvider, so case
                // mapping follows that locale rather than the device default.
                ButtonMedium(
                    type = ButtonMediumType.SECONDARY,
                    modifier = Modifier.testTag("suggestFoodButtonTestTag"),
                    labelText = localizedStringResource(R.string.calorie_tracker_manual_search_no_results_suggest_button_title)
                        .uppercase(locale),
                    onClick = {
                        coroutineScope.launch {
                            showSuggestionModal()
                        }
                    },
                )
            }
        }
    }
}

/**
 * Fills the remaining column height. Callers use it as an empty placeholder.
 */
@Composable
fun ColumnScope.SpacerBox() {
    Spacer(modifier = Modifier.weight(1f))
}
/**
 * Height moves between maxValue (collapsed) and minValue (expanded), while width moves between
 * endValue and startValue; values are dp numbers. The panel starts collapsed at (endValue,
 * maxValue). The box only aligns content to the bottom, so block must apply the given modifier to
 * take the size, shadow and drag handling.
 */
@Composable
fun DraggableShadowBox(
    modifier: Modifier,
    minValue: Float,
    maxValue: Float,
    startValue: Float,
    endValue: Float,
    shadowOffset: Dp,
    shadowRadius: Dp,
    expanded: Boolean,
    progress: Dp,
    enabled: Boolean,
    block: @Composable (Modifier, Float, (Boolean) -> Unit) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Width change per unit of height change while dragging.
    val widthPerHeight = remember { abs((startValue - endValue) / (minValue - maxValue)) }
    val isDragging = remember { mutableStateOf(false) }
    // Both animatables are saved as plain floats, so the panel keeps its size across configuration
    // changes and process restore.
    val widthAnimatable = rememberSaveable(
        saver = Saver<Animatable<Float, AnimationVector1D>, Float>(
            save = { it.value },
            restore = { Animatable(it) },
        ),
    ) { Animatable(endValue) }
    val heightAnimatable = rememberSaveable(
        saver = Saver<Animatable<Float, AnimationVector1D>, Float>(
            save = { it.value },
            restore = { Animatable(it) },
        ),
    ) { Animatable(maxValue) }
    val density = LocalDensity.current
    // Keyed on the height, so it is recomputed every frame the height changes. It gives 0 at
    // maxValue and 1 at minValue. Example: height 150 with the numbers above gives (150 − 100) /
    // 500 = 0.1.
    val expandProgress = remember(heightAnimatable.value) {
        mutableStateOf(((heightAnimatable.value - maxValue) / (minValue - maxValue)).coerceIn(0f, 1f))
    }
    // Width and height animate at the same time, because the width runs in a child launch.
    // isDragging is cleared first, so the width snap below can apply once the height reaches
    // minValue.
    val onExpandedChange: (Boolean) -> Unit = { expand ->
        scope.launch {
            isDragging.value = false
            launch { widthAnimatable.animateTo(if (expand) startValue else endValue) }
            heightAnimatable.animateTo(if (expand) minValue else maxValue)
        }
    }
    // The constant key starts this collector once for the composable's lifetime. Whenever the
    // height sits exactly at minValue outside a drag, the width is forced to startValue, keeping
    // the two consistent after ratio-based drags, clamping or a restore.
    LaunchedEffect(false) {
        snapshotFlow { heightAnimatable.value }.collect { height ->
            if (!isDragging.value && height == minValue) {
                widthAnimatable.snapTo(startValue)
            }
        }
    }
    // Only a switch to true, or a first composition with true, collapses the panel. Turning
    // enabled off leaves the size as it is.
    LaunchedEffect(enabled) {
        if (enabled) {
            launch { widthAnimatable.animateTo(endValue) }
            heightAnimatable.animateTo(maxValue)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The bottom padding and the corner radius both shrink to zero as the panel expands.
        // Example: with shadowRadius 16 dp and progress 0.5, the padding is 8 dp.
        val contentModifier = Modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        LocalAppColors.current.background.copy(alpha = 0f),
                        LocalAppColors.current.background.copy(alpha = 1f),
                    ),
                ),
            )
            .padding(bottom = shadowRadius * (1 - expandProgress.value))
            .width(widthAnimatable.value.dp)
            .height(heightAnimatable.value.dp)
            .boxShadow(progress, RoundedCornerShape(24.dp), LocalAppColors.current.cardShadow)
            .clip(RoundedCornerShape(shadowOffset * (1 - expandProgress.value)))
            .pointerInput(expanded) {
                // The gesture detector restarts whenever expanded changes, and drags are detected
                // only while expanded is true.
                if (!expanded) return@pointerInput
                detectVerticalDragGestures(
                    onDragStart = { isDragging.value = true },
                    onDragEnd = {
                        val expand = heightAnimatable.value > (minValue + maxValue) / 2
                        scope.launch {
                            launch { widthAnimatable.animateTo(if (expand) startValue else endValue) }
                            heightAnimatable.animateTo(if (expand) minValue else maxValue)
                            // isDragging is cleared only after the height animation completes.
                            isDragging.value = false
                        }
                    },
                ) { change, dragAmount ->
                    change.consume()
                    // dragAmount is in pixels and is converted to dp to match the animatables.
                    // Dragging down (positive) lowers the height value, dragging up raises it.
                    val heightDelta = with(density) { dragAmount.toDp().value }
                    // Each drag event snaps both values. Clamping to min/max keeps the height
                    // inside its range whichever of the two bounds is larger, and does the same
                    // for the width. Example: a 50 dp upward drag takes the height from 100 to 150
                    // and the width from 320 to 324.
                    scope.launch {
                        heightAnimatable.snapTo(
                            (heightAnimatable.value - heightDelta)
                                .coerceIn(minOf(minValue, maxValue), maxOf(minValue, maxValue)),
                        )
                        widthAnimatable.snapTo(
                            (widthAnimatable.value - heightDelta * widthPerHeight)
                                .coerceIn(minOf(startValue, endValue), maxOf(startValue, endValue)),
                        )
                    }
                }
            }
        // block receives the styled modifier, the current 0..1 expand progress and the
        // expand/collapse callback.
        block(contentModifier, expandProgress.value, onExpandedChange)
    }
}

/**
 * Shows nothing but a weighted spacer when both lists are empty. Otherwise it shows recent dishes
 * before suggestions.
 */
@Composable
fun ColumnScope.InitialResultsSection(
    suggestions: List<CalorieTrackerSearchViewState.Dish>,
    recent: List<CalorieTrackerSearchViewState.Dish>,
    onAddClick: (dishModel: CalorieTrackerSearchViewState.Dish, blockIndex: Int, position: Int) -> Unit,
    onCardClick: (dishModel: CalorieTrackerSearchViewState.Dish, blockIndex: Int) -> Unit,
    onHideKeyboard: () -> Unit,
    bottomInset: Dp,
) {
    if (suggestions.isEmpty() && recent.isEmpty()) {
        Spacer(modifier = Modifier.weight(1f))
    } else {
        val suggestionsTitle = localizedStringResource(R.string.calorie_tracker_new_suggestions)
        val recentTitle = localizedStringResource(R.string.calorie_tracker_new_recent)

        // Block indices are fixed per kind, 0 for recent and 1 for suggestions, even when the
        // other block is missing. For example, with no recent dishes the suggestions still report
        // blockIndex 1.
        val blocks = buildList {
            if (recent.isNotEmpty()) {
                add(
                    Triple(
                        0,
                        recentTitle,
                        recent,
                    )
                )
            }
            if (suggestions.isNotEmpty()) {
                add(
                    Triple(
                        1,
                        suggestionsTitle,
                        suggestions,
                    )
                )
            }
        }

        DishBlocksColumn(
            dishBlocks = blocks,
            onAddDishClick = onAddClick,
            onCardClick = onCardClick,
            onHideKeyboard = onHideKeyboard,
            contentPadding = PaddingValues(top = 24.dp, bottom = 40.dp),
            bottomInset = bottomInset,
        )
    }
}

/**
 * Weights of 1 above and 1.364 below place the 28 dp spinner a little above the vertical centre of
 * the remaining space.
 */
@Composable
fun ColumnScope.LoadingIndicator() {
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        CircularProgressIndicator(
            modifier = Modifier.size(28.dp),
            color = LocalAppColors.current.accent,
            strokeWidth = 3.dp,
            trackColor = LocalAppColors.current.progressTrack,
        )
        Spacer(modifier = Modifier.weight(1.364f))
    }
}

@Composable
fun SearchBar(
    searchQuery: String,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    focusRequester: FocusRequester?,
) {
    // The arguments are passed by position, so their order must match SearchAddCustomFoodInput's
    // parameters. The field gets 16 dp side padding and a fixed 56 dp height.
    SearchAddCustomFoodInput(
        searchQuery,
        onValueChange,
        onSearch,
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(56.dp),
        focusRequester,
    )
}

/**
 * Custom semantics property that DishBlocksColumn sets on each DishCard with its position inside
 * its block, so semantics matchers can find a row by that position.
 */
val searchListIndexKey = SemanticsPropertyKey<Int>("searchListIndexKey")
var SemanticsPropertyReceiver.searchListIndex by searchListIndexKey

@Composable
fun BoxScope.AddedFoodAmountCounter(
    amount: Int,
) {
    // Not keyed on amount, so it keeps the old number until the transition completes and then
    // catches up.
    val displayedAmount = remember { mutableStateOf(amount) }
    // These Animatables are recreated on every amount change, so each transition starts fresh: the
    // old text at scale 1 and alpha 1, the new text at scale 0.5 and alpha 0.
    val previousScale = remember(amount) { Animatable(1f) }
    val previousAlpha = remember(amount) { Animatable(1f) }
    val newScale = remember(amount) { Animatable(0.5f) }
    val newAlpha = remember(amount) { Animatable(0f) }
    val badgeScale = remember(amount) { Animatable(1f) }
    val coroutineScope = rememberCoroutineScope()
    // Replaces the shown number with the new amount using a scale and fade transition.
    LaunchedEffect(amount) {
        // On first composition the values are equal, so nothing animates and only the old-text
        // layer is visible, because the new text starts at alpha 0.
        if (displayedAmount.value == amount) return@LaunchedEffect
        // The badge pulses 1 → 1.2 → 1. This and the next three animations run on the composable's
        // scope, so a restart of this effect does not cancel them.
        coroutineScope.launch {
            badgeScale.animateTo(1.2f)
            badgeScale.animateTo(1f)
        }
        coroutineScope.launch { previousScale.animateTo(0.5f) }
        coroutineScope.launch { previousAlpha.animateTo(0f) }
        coroutineScope.launch { newScale.animateTo(1f) }
        // The effect waits only for the fade-in. Example: changing from 2 to 3 shrinks and fades
        // out "2", grows and fades in "3", then sets displayedAmount to 3. If the effect is
        // cancelled before the fade-in ends, displayedAmount keeps its old value.
        newAlpha.animateTo(1f)
        displayedAmount.value = amount
    }
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .size(22.dp)
            .graphicsLayer {
                scaleX = badgeScale.value
                scaleY = badgeScale.value
            }
            .clip(CircleShape)
            .background(LocalAppColors.current.onAccent)
            .padding(2.dp)
            .background(LocalAppColors.current.accent, CircleShape),
    ) {
        Text(
            text = displayedAmount.value.toString(),
            modifier = Modifier
                .testTag("addedFoodAmountTestTag")
                .align(Alignment.Center)
                .padding(top = 0.dp, end = 0.5.dp)
                .graphicsLayer {
                    // This is the outgoing number. After a transition it stays at alpha 0 until
                    // the next change recreates its Animatables at alpha 1.
                    scaleX = previousScale.value
                    scaleY = previousScale.value
                    alpha = previousAlpha.value
                },
            color = LocalAppColors.current.onAccent,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.caption,
        )
        // This is the incoming number. It shows amount directly and stays visible at alpha 1 once
        // its fade-in ends.
        Text(
            text = amount.toString(),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 0.dp, end = 0.5.dp)
                .graphicsLayer {
                    scaleX = newScale.value
                    scaleY = newScale.value
                    alpha = newAlpha.value
                },
            color = LocalAppColors.current.onAccent,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.caption,
        )
    }
}
