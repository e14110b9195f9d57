/*
 * Renders the screen for adding or changing a meal entry from a single view state. It shows a
 * toolbar, the dish title, a nutrient grid, a serving-type selector, an amount field, action
 * buttons, a slide-up serving picker and a delete confirmation sheet. Values flow down from the
 * view state, and most user actions go back to view-state callbacks launched in one coroutine
 * scope remembered by CalorieTrackerEditMealScreen. Local state links the parts: focus on the
 * serving selector shows the picker, and keyboard visibility, read from the IME insets, hides the
 * buttons and scrolls the amount row into view through a shared BringIntoViewRequester.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import actions.dispatch
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import common.onFocusGained
import components.AmountInputField
import divider.HorizontalLine
import kotlinx.coroutines.launch
import app.loader.FullscreenLoader as LoadingOverlay
import navigation.ToolbarIcon
import app.designsystem.bottomsheet.BottomSheet
import texts.resourceString
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import toolbar.Toolbar

/**
 * Draws the tappable amount row and a spacer after it. A tap anywhere on the row reports
 * onAddClick, moves focus into the input field and asks for the keyboard. The requester is
 * attached before the paddings, so the whole row is the area the screen scrolls to when the
 * keyboard opens. The composable has no container of its own, so both the row and the trailing
 * spacer land in the caller's column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AmountSection(
    amount: String,
    system: MeasurementSystem,
    servingProps: CalorieTrackerEditMealViewState.ServingProps,
    servingByUnit: String,
    onAmountChange: (String) -> Unit,
    onAddClick: () -> Unit,
    onUnitClick: () -> Unit,
    modifier: Modifier = Modifier,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // This requester is passed into AmountInputField, so a tap on the label or the empty middle of
    // the row still focuses the text input.
    val focusRequester = remember { FocusRequester() }
    // The same source goes to the row's clickable and to the input field, so both report their
    // interactions to one place.
    val interactionSource = remember { MutableInteractionSource() }
    // This may be null when no keyboard controller is available; the safe call then skips showing
    // the keyboard and only the focus request takes effect.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .bringIntoViewRequester(bringIntoViewRequester)
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.fieldBackground, RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = {
                    onAddClick()
                    focusRequester.requestFocus()
                    keyboardController?.show()
                },
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = localizedString(R.string.calorie_tracker_new_amount),
            modifier = Modifier.padding(end = 8.dp),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.bodyLarge,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The arguments are positional. Wrapping the field's modifier with
        // onFocusGained(onAddClick) means that focusing the field directly also reports
        // onAddClick, the same as the row click path.
        AmountInputField(
            amount,
            onAmountChange,
            Modifier.onFocusGained(onAddClick),
            onUnitClick,
            servingByUnit,
            // Metric servings measured by unit take whole numbers, everything else two decimals
            if (servingProps is CalorieTrackerEditMealViewState.ServingProps.ServingByUnit &&
                system == MeasurementSystem.METRIC
            ) 0 else 2,
            0,
            focusRequester,
            interactionSource,
        )
    }
    // This spacer sits outside the Row, so it adds 34dp below the row in the caller's column.
    Spacer(modifier = Modifier.height(34.dp))
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalorieTrackerEditMealScreen(
    viewState: CalorieTrackerEditMealViewState,
) {
    // Every view-state callback is launched in this scope, so click handlers return at once and
    // pending work is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val view = LocalView.current
    // This controls the delete confirmation sheet. The Delete button opens it; dismissing the
    // sheet or confirming inside it closes it.
    val sheetVisible = remember { mutableStateOf(false) }
    // The keyboard counts as visible when the IME bottom inset is above 0 px. Wrapping the value
    // in state lets the snapshotFlow below react to changes between recompositions.
    val keyboardVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    // One requester is shared between the amount row, which registers it, and the keyboard
    // collector, which triggers it.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scrollState = rememberScrollState()
    // The dish name moves into the toolbar once the content has been scrolled
    val toolbarTitleVisible by remember(scrollState.value) {
        derivedStateOf { scrollState.value > context.resources.displayMetrics.density * 24 }
    }

    // The Unit key makes this dispatch run only on first composition; a new viewState on
    // recomposition does not dispatch it again.
    LaunchedEffect(Unit) {
        dispatch(viewState.screenShownAction)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.screenBackground)
    ) {
        // The toolbar title stays empty until the scroll threshold is passed, and it is always
        // empty for any state other than Content.
        Toolbar(
            title = if (toolbarTitleVisible) {
                (viewState as? CalorieTrackerEditMealViewState.Content)?.dishName ?: ""
            } else {
                ""
            },
            maxLines = 1,
            navigationIcon = ToolbarIcon.Image(
                painterResource(R.drawable.ic_back),
                resourceString(R.string.a11y_back),
                { scope.launch { viewState.onBackClick() } },
                true,
            ),
        )
        // Only the Content state gets a body; any other state shows just the toolbar.
        if (viewState is CalorieTrackerEditMealViewState.Content) {
            // This flag is remembered inside the Content branch, so it starts as false again if
            // the state leaves Content and later returns.
            val bottomPanelVisible = remember { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current
            // The Box lets the serving picker overlay the scrolling column and align to its bottom
            // edge.
            Box(modifier = Modifier.fillMaxSize()) {
                // imePadding comes before verticalScroll, so the scroll viewport shrinks above the
                // keyboard and the amount row can be scrolled into the visible part.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .verticalScroll(scrollState)
                ) {
                    MealTitle(mealTitle = viewState.dishName, aboutDish = viewState.brandName)
                    HorizontalLine(color = LocalColors.current.divider, horizontalPadding = 20.dp)
                    ServingsList(servings = viewState.nutrients)
                    HorizontalLine(color = LocalColors.current.divider, horizontalPadding = 20.dp)
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = localizedString(R.string.calorie_tracker_new_choose_size),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = LocalColors.current.textPrimary,
                        style = LocalTypography.current.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(9.dp))
                    // servingSelectedPosition must be a valid index into serving, here and in
                    // AmountSection, or the lookup throws. Picker visibility follows this
                    // selector's focus through onVisibilityChanged.
                    ServingTypeSelector(
                        servingType = viewState.serving[viewState.servingSelectedPosition].name,
                        onVisibilityChanged = { bottomPanelVisible.value = it },
                        onClick = { scope.launch { viewState.onServingTypeClick() } },
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    AmountSection(
                        amount = viewState.amount,
                        system = viewState.system,
                        servingProps = viewState.serving[viewState.servingSelectedPosition],
                        servingByUnit = viewState.servingByUnit,
                        onAmountChange = { scope.launch { viewState.onAmountChange(it) } },
                        onAddClick = { scope.launch { viewState.onAmountClick() } },
                        onUnitClick = { scope.launch { viewState.onUnitClick() } },
                        bringIntoViewRequester = bringIntoViewRequester,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The action buttons fade out while the keyboard is up and fade back in once
                    // it closes.
                    AnimatedVisibility(
                        visible = !keyboardVisible,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // Delete only opens the confirmation sheet here; the view-state delete
                        // runs from the sheet's own button.
                        ActionButtons(
                            mode = viewState.mode,
                            onAdd = { scope.launch { viewState.onAddClick() } },
                            onDelete = { sheetVisible.value = true },
                            onUpdate = { scope.launch { viewState.onUpdateClick() } },
                        )
                    }
                }

                // Declared after the column inside the Box, the panel draws on top of it. onDone
                // clears focus, which makes the selector lose focus, and its effect then sets
                // bottomPanelVisible to false; that is how the panel closes.
                ServingPickerBottomPanel(
                    visible = bottomPanelVisible.value,
                    servingProps = viewState.serving,
                    servingIndex = viewState.servingSelectedPosition,
                    onConversion = { scope.launch { viewState.onServingChange(it) } },
                    onDone = {
                        focusManager.clearFocus()
                        scope.launch { viewState.onServingPickerDone() }
                    },
                )
            }
            // The positional arguments are the visibility flag and the dismiss callback, which
            // only hides the sheet.
            BottomSheet(sheetVisible.value, { sheetVisible.value = false }) {
                // The sheet is hidden first, then the delete is launched, so the sheet does not
                // wait for the delete to finish.
                PrimaryButton(
                    text = localizedString(R.string.calorie_tracker_new_delete),
                    onClick = {
                        sheetVisible.value = false
                        scope.launch { viewState.onDeleteClick() }
                    },
                )
            }
        }
    }
    // Declared after the column, the overlay covers the screen, and it only shows for a Content
    // state whose isLoading is true.
    LoadingOverlay(viewState is CalorieTrackerEditMealViewState.Content && viewState.isLoading)

    // System back goes through the same onBackClick as the toolbar's back icon.
    BackHandler {
        scope.launch { viewState.onBackClick() }
    }

    // This collects keyboard visibility for as long as the screen is composed. snapshotFlow emits
    // the current value first, so on entry with the keyboard closed the view's focus is cleared
    // once. When the keyboard opens, the amount row is scrolled into view in a separate launch so
    // the collector is not held up by the scroll. When it closes, focus is cleared so no field
    // keeps focus without a keyboard.
    LaunchedEffect(Unit) {
        snapshotFlow { keyboardVisible }.collect { visible ->
            if (visible) {
                scope.launch { bringIntoViewRequester.bringIntoView() }
            } else {
                view.clearFocus()
            }
        }
    }
}


/**
 * In CHANGING mode this shows Delete and Update side by side, each taking half the width through
 * weight(1f) with an 11dp gap. In ADDING mode it shows a single Add button. The test tags tell the
 * buttons apart in UI tests.
 */
@Composable
fun ActionButtons(
    mode: CalorieTrackerEditMealViewState.ScreenMode,
    onAdd: () -> Unit,
    onDelete: () -> Unit,
    onUpdate: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 32.dp)
    ) {
        when (mode) {
            CalorieTrackerEditMealViewState.ScreenMode.CHANGING -> {
                Row {
                    SecondaryButton(
                        modifier = Modifier
                            .testTag("deleteDishUpdateButtonTestTag")
                            .weight(1f),
                        text = localizedString(R.string.calorie_tracker_new_delete),
                        onClick = onDelete,
                    )
                    Spacer(modifier = Modifier.width(11.dp))
                    PrimaryButton(
                        text = localizedString(R.string.calorie_tracker_new_update),
                        modifier = Modifier
                            .testTag("updateDishButtonTestTag")
                            .weight(1f),
                        onClick = onUpdate,
                    )
                }
            }

            CalorieTrackerEditMealViewState.ScreenMode.ADDING -> {
                PrimaryButton(
                    text = localizedString(R.string.calorie_tracker_new_add),
                    modifier = Modifier.testTag("addDishButtonFromEditScreenTestTag"),
                    onClick = onAdd,
                )
            }
        }
    }
}

/**
 * Shows a label above its value. The value's test tag is built from the title; for example, the
 * title "Fat" gives "FatNutrientValueTestTag". widthIn keeps the value at least space wide, and
 * ServingsList passes 0dp, which sets no minimum.
 */
@Composable
fun NutrientRow(
    title: String,
    value: String,
    modifier: Modifier,
    space: Dp,
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = title,
            color = LocalColors.current.accent,
            style = LocalTypography.current.labelSmall,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            modifier = Modifier
                .widthIn(min = space)
                .testTag("%sNutrientValueTestTag".format(title)),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.titleSmall,
        )
    }
}


/**
 * Each pair is read as title and value. FlowRow wraps items onto new lines with 20dp between
 * lines, and SpaceBetween spreads the items in each line across the width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ServingsList(
    servings: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        servings.forEach { (title, value) ->
            NutrientRow(title = title, value = value, modifier = Modifier, space = 0.dp)
        }
    }
}

/**
 * Emits straight into the caller's column with no container of its own. When aboutDish is empty,
 * the brand line and its 8dp spacer are skipped, leaving only the title between the two spacers.
 */
@Composable
fun MealTitle(
    mealTitle: String,
    aboutDish: String,
) {
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .testTag("mealTitleTestTag"),
        text = mealTitle,
        color = LocalColors.current.textPrimary,
        style = LocalTypography.current.titleLarge,
    )
    if (aboutDish.isNotEmpty()) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = aboutDish,
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.bodyMedium,
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Focus on this row drives two things: whether the serving picker is shown, reported upward, and
 * the color of the current serving text.
 */
@Composable
fun ServingTypeSelector(
    servingType: String,
    onVisibilityChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // focusable() emits its focus interactions into the same source that the clickable uses, so
    // this state tracks the row's own focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Keyed on isFocused, the effect reports every change, including the initial false on first
    // composition.
    LaunchedEffect(isFocused) {
        onVisibilityChanged(isFocused)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.selectorBackground, RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = {
                    focusRequester.requestFocus()
                    onClick()
                },
            )
            .focusRequester(focusRequester)
            .focusable(interactionSource = interactionSource)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = localizedString(R.string.calorie_tracker_new_serving_type),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.bodyLarge,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier.testTag("servingTypeTestTag"),
            text = servingType,
            color = if (isFocused) LocalColors.current.textPrimary else LocalColors.current.textSecondary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.bodyLarge,
        )
    }
}


/**
 * The BoxScope receiver supplies align, which pins the panel to the bottom of the screen's Box.
 * slideInVertically { it } starts the panel offset by its full height, so it slides up from below
 * and leaves the same way.
 */
@Composable
fun BoxScope.ServingPickerBottomPanel(
    visible: Boolean,
    servingProps: kotlinx.collections.immutable.ImmutableList<CalorieTrackerEditMealViewState.ServingProps>,
    servingIndex: Int,
    onConversion: (Int) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.align(Alignment.BottomCenter),
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
        label = "servingPickerBottomPanelAnimation",
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.fieldBackground)
        ) {
            // The row index is passed as the conversion argument. Each tap applies that serving
            // and then calls onDone, so one tap both selects and closes the panel. The row at
            // servingIndex is drawn in the primary text color to mark the current choice.
            servingProps.forEachIndexed { index, serving ->
                Text(
                    text = serving.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onConversion(index)
                            onDone()
                        }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    color = if (index == servingIndex) {
                        LocalColors.current.textPrimary
                    } else {
                        LocalColors.current.textSecondary
                    },
                )
            }
        }
    }
}
