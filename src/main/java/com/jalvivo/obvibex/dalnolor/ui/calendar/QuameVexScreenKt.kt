/*
 * Renders a calendar screen that moves between a view mode and an edit mode and reports user
 * actions through the callbacks in the view state. QuameVexScreen owns the mode, which survives
 * recreation, along with the pending editing error, the saving flag and a CycleEditor that
 * collects day selections. Toolbar, calendar and bottom bar read that state, and their handlers
 * either change the mode or launch a suspend callback on a remembered coroutine scope. Save
 * results come back as a UI effect, and UiEffectsHandler turns each outcome into state resets.
 * Editing errors flow through EditingErrorHandler, which shows either a popup or a modal sheet on
 * the shared popup host.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import calendarday.CalendarDayContent
import calendarday.EditingDayContent
import calendarday.SelectionDayContent
import calendarday.ViewModeDayContent
import com.kizitonwose.calendar.compose.VerticalCalendar
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.yearMonth
import app.ui.color.AppColors
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.kizitonwose.calendar.compose.ContentHeightMode
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.workoutme.R
import app.compose.draw.UpdateEffect as LaunchedUpdateEffect
import resources.localizedStringResource
import dalnolor.cycleediting.CycleEditingController as CycleEditor
import app.factories3.UiEffectIdentity as IdentifiableUiEffect
import kotlinx.coroutines.launch
import app.compose2.LocalLocale as LocalLocaleProvider
import quamevex.BottomBarContent
import quamevex.EditingErrorState
import quamevex.InvalidCyclesSheetContent
import quamevex.MonthFooter
import quamevex.ToolbarContent
import periodsave.QuameVexSaveUiEffect
import app.button.ButtonSmall
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The calendar state and the weekday header both use this value, so the header columns line up
 * with the grid's day columns.
 */
private val FirstDayOfWeek = DayOfWeek.SUNDAY

@Composable
fun BottomBar(
    mode: QuameVexMode,
    cycles: List<*>,
    isSaving: Boolean,
    onEdit: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda receives targetMode instead of reading mode, so during the crossfade the
    // outgoing bar still draws with the old mode.
    AnimatedContent(
        targetState = mode,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "bottom",
    ) { targetMode ->
        BottomBarContent(targetMode, cycles, isSaving, onEdit, onSave)
    }
    // This spacer sits below the animated bar in the caller's layout, whatever the mode.
    Spacer(Modifier.height(32.dp))
}

@Composable
fun ColumnScope.QuameVex(
    state: QuameVexViewState.Content,
    mode: QuameVexMode,
    isEditing: Boolean,
    editedCycle: State<*>?,
    onDayClick: (LocalDate) -> Unit,
    onDaySelect: (LocalDate) -> Unit,
    onEditedDaySelect: (LocalDate) -> Unit,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val today = state.today
    val dayStates = state.dayStates
    val editingDayStates = dayStates.editing
    val currentMonth = today.yearMonth
    // These flags are remembered once from the first state, and the update effect below copies
    // later values in. The footer reads them as Compose state, so it recomposes when they change.
    val isPreviousMonthAvailable = remember { mutableStateOf(state.isPreviousMonthAvailable) }
    val isNextMonthAvailable = remember { mutableStateOf(state.isNextMonthAvailable) }
    // The start and end month are both today's month, so the calendar state covers a single month.
    val calendarState = rememberCalendarState(
        startMonth = currentMonth,
        firstDayOfWeek = FirstDayOfWeek,
        endMonth = currentMonth,
    )

    // The Unit key makes this run only once, when the calendar enters the composition.
    LaunchedEffect(Unit) {
        calendarState.scrollToMonth(currentMonth)
    }

    LaunchedUpdateEffect(mode, state) {
        isPreviousMonthAvailable.value = state.isPreviousMonthAvailable
        isNextMonthAvailable.value = state.isNextMonthAvailable
    }

    // Day cells behave differently in view, selection and cycle editing modes.
    val dayContent: CalendarDayContent = remember(mode, state, isEditing) {
        // The branches are checked in order. VIEW always wins; otherwise a null editedCycle means
        // no cycle is being edited yet, so taps select days. For example, mode EDIT with a
        // non-null editedCycle gives EditingDayContent.
        when {
            mode == QuameVexMode.VIEW -> ViewModeDayContent(today, dayStates.viewing.value, onDayClick)
            editedCycle == null -> SelectionDayContent(today, editingDayStates.value, onDaySelect)
            else -> EditingDayContent(today, editingDayStates.value, editedCycle, onEditedDaySelect)
        }
    }

    // The weight makes the calendar fill the column height left by the weekday header and the
    // bottom bar. Each day cell is delegated to the dayContent chosen above.
    VerticalCalendar(
        modifier
            .testTag("verticalCalendarViewTestTag")
            .weight(1f)
            .padding(horizontal = 12.dp),
        calendarState,
        false,
        false,
        true,
        PaddingValues(bottom = 24.dp),
        ContentHeightMode.Wrap,
        { day -> dayContent.Content(day) },
        monthFooter = { month ->
            MonthFooter(
                month,
                calendarState,
                onPreviousMonth,
                onNextMonth,
                isPreviousMonthAvailable.value,
                isNextMonthAvailable.value,
            )
        },
    )
}

@Composable
fun DayOfWeekTitle(dayOfWeek: DayOfWeek, modifier: Modifier) {
    // The width comes from the weight given by DaysOfWeekHeader, and the aspect ratio makes the
    // height match it.
    Box(
        modifier = modifier.aspectRatio(1f),
        contentAlignment = Alignment.Center,
    ) {
        // symbolRes maps every DayOfWeek to a short label resource.
        Text(
            text = localizedStringResource(dayOfWeek.symbolRes()),
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.caption,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvalidCyclesBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // This flag is kept apart from isVisible so the sheet stays composed until its hide animation
    // finishes. Dropping the sheet as soon as isVisible turned false would cut the animation off.
    val isSheetShown = remember { mutableStateOf(isVisible) }

    // Hides the sheet with its animation before it leaves the composition.
    LaunchedEffect(isVisible) {
        // Showing takes effect at once. Hiding first suspends in sheetState.hide() and only then
        // removes the sheet, so a quick false-then-true change cancels this effect and the new run
        // sets the flag back to true.
        if (isVisible) {
            isSheetShown.value = true
        } else {
            sheetState.hide()
            isSheetShown.value = false
        }
    }

    if (isSheetShown.value) {
        // A user dismissal only calls onDismiss. The sheet closes when the caller passes isVisible
        // = false, which runs the hide branch above.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = LocalColors.current.backgroundPrimary,
            dragHandle = null,
        ) {
            InvalidCyclesSheetContent(onDismiss)
        }
    }
}

@Composable
fun DaysOfWeekHeader(modifier: Modifier = Modifier) {
    val daysOfWeek = remember { daysOfWeek(firstDayOfWeek = FirstDayOfWeek) }
    Row(
        modifier = modifier
            .testTag("calendarHeaderDaysOfWeekTestTag")
            .padding(horizontal = 12.dp)
            .fillMaxWidth(),
    ) {
        for (dayOfWeek in daysOfWeek) {
            DayOfWeekTitle(dayOfWeek, Modifier.weight(1f))
        }
    }
}

@Composable
fun EditingErrorHandler(
    editingError: EditingErrorState?,
    popupHostState: PopupHostState,
    onError: (QuameVexEditingError) -> Unit,
) {
    // This runs again whenever editingError changes to an unequal value. A null state, or a state
    // without an error, reports nothing.
    LaunchedEffect(editingError) {
        editingError?.error?.let { onError(it) }
    }

    // Popups are keyed on the whole editingError, so a new error state shows its message again
    // even if the error kind repeats.
    when (editingError?.error) {
        QuameVexEditingError.CLICK_ON_FUTURE_DATE -> PopupEffect(
            popupHostState,
            localizedStringResource(R.string.period_calendar_validation_error_clink_on_future_dates),
            key = editingError,
        )

        QuameVexEditingError.CLICK_OUTSIDE_EDITED_CYCLE -> PopupEffect(
            popupHostState,
            localizedStringResource(R.string.period_calendar_validation_error_click_outside_edited_cycle),
            key = editingError,
        )

        QuameVexEditingError.CLICK_ON_EIGHT_DAY_NEAR_PERIOD -> PopupEffect(
            popupHostState,
            localizedStringResource(R.string.period_calendar_validation_error_click_on_eighth_period_date),
            key = editingError,
        )

        QuameVexEditingError.INVALID_CYCLES_OR_PERIOD -> {
            // This state lives only while this branch is composed. Dismissing sets it to false,
            // and a later, unequal editingError sets it back to true to reopen the sheet.
            val isSheetVisible = remember { mutableStateOf(true) }
            LaunchedEffect(editingError) {
                isSheetVisible.value = true
            }
            InvalidCyclesBottomSheet(
                isVisible = isSheetVisible.value,
                onDismiss = { isSheetVisible.value = false },
            )
        }

        else -> Unit
    }
}

@Composable
fun ColumnScope.LoadingError(
    error: QuameVexViewState.Error.DalnoLorLoadingError,
    onReload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The weight fills the space under the header, and the large bottom padding places the centred
    // group above the true middle.
    Column(
        modifier = modifier
            .weight(1f)
            .padding(start = 57.dp, end = 57.dp, bottom = 125.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(LocalColors.current.backgroundSecondary, RoundedCornerShape(50)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_triangle_exclamation),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalColors.current.warning,
            )
        }
        Spacer(Modifier.height(18.dp))
        // Both when expressions cover NETWORK_ERROR and API_ERROR, so every error value gets a
        // title and a description from the same branch.
        val title = when (error) {
            QuameVexViewState.Error.DalnoLorLoadingError.NETWORK_ERROR ->
                localizedStringResource(R.string.period_tracker_error_title)

            QuameVexViewState.Error.DalnoLorLoadingError.API_ERROR ->
                localizedStringResource(R.string.period_tracker_error_api_title)
        }
        Text(
            text = title,
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title,
        )
        Spacer(Modifier.height(10.dp))
        val description = when (error) {
            QuameVexViewState.Error.DalnoLorLoadingError.NETWORK_ERROR ->
                localizedStringResource(R.string.period_tracker_error_description)

            QuameVexViewState.Error.DalnoLorLoadingError.API_ERROR ->
                localizedStringResource(R.string.period_tracker_error_api_description)
        }
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 14.dp),
            color = LocalColors.current.textPrimary.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
        Spacer(Modifier.height(20.dp))
        // The label is upper-cased with the current locale's rules, so casing follows the shown
        // language.
        ButtonSmall(
            type = ButtonSmallType.SECONDARY,
            text = localizedStringResource(R.string.period_tracker_error_reload)
                .uppercase(LocalLocaleProvider.current.locale),
            onClick = onReload,
        )
    }
}

@Composable
fun QuameVexScreen(
    viewState: QuameVexViewState,
    initialMode: QuameVexMode,
    uiEffect: IdentifiableUiEffect<QuameVexSaveUiEffect>,
) {
    val scope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    // Keyed on initialMode, so the mode survives configuration changes but starts over if a
    // different initialMode is passed.
    val mode = rememberSaveable(initialMode) { mutableStateOf(initialMode) }
    // Only a non-null value triggers EditingErrorHandler. The editor's error callback and the
    // invalid-cycles save outcome both replace it with a new EditingErrorState.
    val editingError = remember { mutableStateOf<EditingErrorState?>(null) }
    // The bottom bar's save sets this to true, and each of the three save outcomes in
    // UiEffectsHandler sets it back to false.
    val isSaving = remember { mutableStateOf(false) }

    // The editor is rebuilt when today, periodLength or the dayEditingState holder changes, which
    // drops any edits made so far. Its error callback writes into editingError.
    val cycleEditor = remember(viewState.today, viewState.periodLength, viewState.callbacks.dayEditingState) {
        CycleEditor(
            viewState.today,
            viewState.callbacks.dayEditingState.value,
            viewState.periodLength,
            { editingError.value = EditingErrorState(it) },
        )
    }

    // This also runs on the first composition, so the callback receives the initial mode as well
    // as every later switch.
    LaunchedEffect(mode.value) {
        viewState.callbacks.onModeChanged.value(mode.value)
    }

    // The toolbar's save button is enabled only while the editor reports changes. It sends the
    // editor's current cycles to the save callback.
    ContentContainer(
        header = {
            Toolbar(
                mode = mode.value,
                isSaveEnabled = cycleEditor.hasChanges,
                onClose = { scope.launch { viewState.callbacks.onClose.value() } },
                onEdit = { mode.value = QuameVexMode.EDIT },
                onSave = { scope.launch { viewState.callbacks.onSave.value(cycleEditor.cycles) } },
            )
        },
    ) {
        Column {
            DaysOfWeekHeader()
            // For any view state that is neither Content nor Error, only the weekday header is
            // shown below the toolbar.
            when (viewState) {
                is QuameVexViewState.Content -> {
                    // Plain taps in view mode go to the view state's callback. Selection taps in
                    // edit mode go straight to the editor, which may raise an editing error.
                    QuameVex(
                        state = viewState,
                        mode = mode.value,
                        isEditing = cycleEditor.isEditing,
                        editedCycle = cycleEditor.editedCycle,
                        onDayClick = { date -> scope.launch { viewState.callbacks.onDayClick.value(date) } },
                        onDaySelect = cycleEditor::onDaySelected,
                        onEditedDaySelect = cycleEditor::onEditedDaySelected,
                        onPreviousMonth = { scope.launch { viewState.callbacks.onLoadPrevious.value() } },
                        onNextMonth = { scope.launch { viewState.callbacks.onLoadNext.value() } },
                    )
                    BottomBar(
                        mode = mode.value,
                        cycles = viewState.cycles,
                        isSaving = isSaving.value,
                        onEdit = { mode.value = QuameVexMode.EDIT },
                        onSave = {
                            isSaving.value = true
                            scope.launch { viewState.callbacks.onSave.value(cycleEditor.cycles) }
                        },
                    )
                }

                is QuameVexViewState.Error -> LoadingError(
                    error = viewState.error,
                    onReload = { scope.launch { viewState.callbacks.onReload.value() } },
                )

                else -> Unit
            }
        }
    }

    // In view mode, back closes the screen. In any other mode, back throws away the editor's
    // changes and returns to view mode without closing.
    BackHandler {
        if (mode.value == QuameVexMode.VIEW) {
            scope.launch { viewState.callbacks.onClose.value() }
        } else {
            cycleEditor.reset()
            mode.value = QuameVexMode.VIEW
        }
    }

    // One popup host is shared by the save outcome popups and the editing error popups.
    PopupHost(popupHostState)

    // A success resets the editor and returns to view mode. Invalid cycles keep the user in edit
    // mode and raise the invalid-cycles error, which opens the sheet. A failure returns to view
    // mode and asks for a reload.
    UiEffectsHandler(
        uiEffect = uiEffect,
        onUpdated = {
            isSaving.value = false
            cycleEditor.reset()
            mode.value = QuameVexMode.VIEW
        },
        onInvalidCycles = { error ->
            isSaving.value = false
            editingError.value = EditingErrorState(error)
        },
        onError = {
            isSaving.value = false
            mode.value = QuameVexMode.VIEW
            scope.launch { viewState.callbacks.onReload.value() }
        },
        popupHostState = popupHostState,
    )

    // Editing errors are both shown locally and forwarded to the view state's callback.
    EditingErrorHandler(
        editingError.value,
        popupHostState,
        onError = { error -> scope.launch { viewState.callbacks.onEditingError.value(error) } },
    )
}

@Composable
fun Toolbar(
    mode: QuameVexMode,
    isSaveEnabled: Boolean,
    onClose: () -> Unit,
    onEdit: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // As in BottomBar, the crossfade passes targetMode so each side of the fade draws with its own
    // mode.
    AnimatedContent(
        targetState = mode,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "toolbar",
    ) { targetMode ->
        ToolbarContent(targetMode, isSaveEnabled, onClose, onEdit, onSave)
    }
}

@Composable
fun UiEffectsHandler(
    uiEffect: IdentifiableUiEffect<QuameVexSaveUiEffect>,
    onUpdated: () -> Unit,
    onInvalidCycles: (QuameVexEditingError) -> Unit,
    onError: () -> Unit,
    popupHostState: PopupHostState,
) {
    // Popups and effects are keyed on the whole uiEffect, so each outcome runs once per unequal
    // uiEffect and not again on ordinary recomposition.
    when (uiEffect.effect) {
        is QuameVexSaveUiEffect.Success -> {
            PopupEffect(
                popupHostState,
                localizedStringResource(R.string.period_tracker_updated),
                iconRes = R.drawable.ic_checkbox_fill,
                key = uiEffect,
            )
            LaunchedEffect(uiEffect) {
                onUpdated()
            }
        }

        is QuameVexSaveUiEffect.InvalidCycles -> {
            // No popup is shown here. The caller turns this outcome into an editing error, and
            // EditingErrorHandler presents it as a sheet.
            LaunchedEffect(uiEffect) {
                onInvalidCycles(QuameVexEditingError.INVALID_CYCLES_OR_PERIOD)
            }
        }

        is QuameVexSaveUiEffect.Failure -> {
            PopupEffect(
                popupHostState,
                localizedStringResource(R.string.period_tracker_error_we_run_into_a_problem),
                iconRes = R.drawable.ic_close_fill,
                key = uiEffect,
            )
            LaunchedEffect(uiEffect) {
                onError()
            }
        }

        else -> Unit
    }
}

/**
 * The when covers all seven DayOfWeek values, so it needs no else branch.
 */
private fun DayOfWeek.symbolRes(): Int = when (this) {
    DayOfWeek.MONDAY -> R.string.calendar_day_symbol_monday
    DayOfWeek.TUESDAY -> R.string.calendar_day_symbol_tuesday
    DayOfWeek.WEDNESDAY -> R.string.calendar_day_symbol_wednesday
    DayOfWeek.THURSDAY -> R.string.calendar_day_symbol_thursday
    DayOfWeek.FRIDAY -> R.string.calendar_day_symbol_friday
    DayOfWeek.SATURDAY -> R.string.calendar_day_symbol_saturday
    DayOfWeek.SUNDAY -> R.string.calendar_day_symbol_sunday
}
