/*
 * Builds the challenge day screen. A top bar's back click launches ChallengeDetailsLoadEffect.
 * Once the state is Loaded, the screen adds scrollable day content and a video player. The content
 * owns the selected day, which is 1-based and saveable. LaunchedEffects keyed on that day report
 * selection and viewing to the state and forward the day to the player through a shared int state.
 * The selected day also picks the description, tip, exercises and workout at index day - 1. Local
 * flags toggle the info, warning and completion dialogs. The completion dialog's button goes
 * through the debouncing ChallengeTapAction.
 */
package app.challenges.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import components.ChallengeCompleteDialog
import components.ChallengeDayInfoDialog
import components.ChallengeDayTip
import components.ChallengeDaysPager
import components.ChallengeWorkoutSection
import components.ChallengeWorkoutWarningDialog
import kotlinx.coroutines.launch
import app.player.ui.ChallengesVideoPlayer
import widgets.ChallengeDayDescription
import widgets.ChallengeHeader

@Composable
fun ChallengeDetailsScreen(
    viewState: ChallengeDayState
) {
    // The scope is bound to this composition, so a running back-click coroutine is cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Holds the last day reported by the content. It stays 0 until ChallengeDetailsContent's
    // effect first runs.
    val showPopupTrigger = remember { mutableIntStateOf(0) }

    ContentContainer(
        topBar = {
            ChallengeDetailsTopBar(
                viewState = viewState,
                onBackClick = { scope.launch { ChallengeDetailsLoadEffect(viewState) } }
            )
        }
    ) { paddingValues ->
        if (viewState is ChallengeDayState.Loaded) {
            ChallengeDetailsContent(
                viewState = viewState,
                paddingValues = paddingValues,
                onDayChanged = { showPopupTrigger.intValue = it }
            )
        }
    }

    if (viewState is ChallengeDayState.Loaded) {
        // The day is passed as a lambda, so showPopupTrigger is read where the player calls it
        // rather than in this composable's scope.
        ChallengesVideoPlayer(
            props = viewState.challengeVideoProps,
            selectedDay = { showPopupTrigger.intValue }
        )
    }
}

@Composable
fun ChallengeDetailsContent(
    viewState: ChallengeDayState.Loaded,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    onDayChanged: (Int) -> Unit
) {
    val scope = rememberCoroutineScope()
    val layoutDirection = LocalLayoutDirection.current
    val days = viewState.days
    val daysCount = days.daysCount
    val scrollState = rememberScrollState()
    // The flag is saveable, so it survives configuration changes and the screen view is tracked
    // once rather than on each recreation. Once the flag turns true, the effect below drops out of
    // composition.
    val isScreenViewTracked = rememberSaveable { mutableStateOf(false) }
    if (!isScreenViewTracked.value) {
        LaunchedEffect(Unit) {
            viewState.trackScreenView()
            isScreenViewTracked.value = true
        }
    }
    // The effect restarts whenever a non-equal paddingValues arrives, sending the list back to the
    // top. The scroll runs in the composition scope, so restarting the effect does not cancel it.
    LaunchedEffect(scrollState, paddingValues) {
        scope.launch { scrollState.scrollTo(0) }
    }
    // Day numbers are 1-based; the per-day lists are indexed by day - 1.
    val selectedDay = rememberSaveable { mutableIntStateOf(days.currentDay) }
    // Runs on first composition and on every later change of the selected day. Reselecting the
    // same day does not trigger it, which is why the day-click handler calls daySelected directly.
    LaunchedEffect(selectedDay.intValue) {
        viewState.daySelected(selectedDay.intValue)
    }
    // Keyed on currentDay so the comparison is rebuilt when today moves. derivedStateOf
    // re-evaluates when selectedDay changes.
    val isBackToTodayVisible = remember(days.currentDay) {
        derivedStateOf { selectedDay.intValue != days.currentDay }
    }
    // The extra 80.dp keeps the last content clear of the back-to-today button while it shows. For
    // example, a 16.dp bottom inset becomes 96.dp.
    val contentPadding = remember(paddingValues) {
        derivedStateOf {
            PaddingValues(
                start = paddingValues.calculateStartPadding(layoutDirection),
                top = paddingValues.calculateTopPadding(),
                end = paddingValues.calculateEndPadding(layoutDirection),
                bottom = if (isBackToTodayVisible.value) {
                    paddingValues.calculateBottomPadding() + 80.dp
                } else {
                    paddingValues.calculateBottomPadding()
                }
            )
        }
    }
    // These dialog flags and the task highlight use plain remember, so they reset when the
    // activity is recreated. A null task index means no task is highlighted.
    val isDayInfoShown = remember { mutableStateOf(false) }
    val isWorkoutWarningShown = remember { mutableStateOf(false) }
    val coachChatClicked = remember { mutableStateOf(false) }
    val selectedTaskIndex = remember { mutableStateOf<Int?>(null) }
    // The page count is read through a lambda, so the pager follows changes to daysCount.
    val pagerState = rememberPagerState(initialPage = days.initialPage) { days.daysCount }
    // Reports a view for every selected-day change, including the initial one.
    LaunchedEffect(selectedDay.intValue) {
        viewState.dayViewed(selectedDay.intValue)
    }
    // Forwards each selected day to the parent's shared state for the video player.
    LaunchedEffect(selectedDay.intValue) {
        onDayChanged(selectedDay.intValue)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(contentPadding.value)
        ) {
            ChallengeHeader(
                viewState.header,
                { scope.launch { viewState.headerClicked(selectedDay.intValue) } },
                Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
            )
            Spacer(Modifier.height(24.dp))
            // Tapping a future day only opens the info dialog and leaves the selection unchanged.
            // Tapping a reachable day clears the task highlight. If that day is already selected,
            // for example tapping 3 while 3 is selected, the keyed effect will not rerun, so
            // daySelected is launched here. Tapping 2 instead changes the state and lets the
            // effect fire.
            ChallengeDaysPager(
                days,
                selectedDay.intValue,
                selectedTaskIndex.value,
                { day: Int ->
                    if (day > days.currentDay) {
                        isDayInfoShown.value = true
                    } else {
                        selectedTaskIndex.value = null
                        if (day == selectedDay.intValue) scope.launch { viewState.daySelected(day) }
                        selectedDay.intValue = day
                    }
                },
                {
                    selectedTaskIndex.value = null
                    scope.launch { viewState.dayViewed(selectedDay.intValue) }
                },
                { taskIndex: Int ->
                    selectedTaskIndex.value = taskIndex
                    if (selectedDay.intValue < days.currentDay) {
                        isWorkoutWarningShown.value = true
                    } else {
                        coachChatClicked.value = true
                    }
                    scope.launch { scrollState.scrollTo(0) }
                },
                pagerState
            )

            // getOrNull skips the section when the list is shorter than the day number. For
            // example, day 5 with four descriptions shows none.
            val description = viewState.dayDescriptions.getOrNull(selectedDay.intValue - 1)
            if (description != null) {
                Spacer(Modifier.height(32.dp))
                ChallengeDayDescription(description, Modifier.padding(horizontal = 20.dp))
            }

            val tip = viewState.dayTips.getOrNull(selectedDay.intValue - 1)
            if (tip != null) {
                Spacer(Modifier.height(32.dp))
                ChallengeDayTip(tip, Modifier.padding(horizontal = 20.dp))
            }

            val exercises = viewState.dayExercises.getOrNull(selectedDay.intValue - 1)
            val workout = viewState.dayWorkouts.getOrNull(selectedDay.intValue - 1)
            // && binds before ||, so the section shows for a non-empty exercise list or for any
            // workout, even with no exercises.
            if (exercises != null && exercises.isNotEmpty() || workout != null) {
                val workoutState = viewState.workoutState
                // The section is hidden only when the workout is Available with an empty title.
                // Every other workout state shows it.
                if (workoutState !is ChallengeWorkoutState.Available || workoutState.title.isNotEmpty()) {
                    Spacer(Modifier.height(32.dp))
                    ChallengeWorkoutSection(
                        viewState.workoutState,
                        viewState.challengeVideoProps,
                        exercises ?: emptyList(),
                        workout,
                        { selectedDay.intValue += 1 },
                        Modifier.padding(horizontal = 20.dp)
                    )
                }
            }
        }

        // The button sits 32.dp above the bottom inset and slides in and out by its own height.
        AnimatedVisibility(
            visible = isBackToTodayVisible.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = paddingValues.calculateBottomPadding() + 32.dp),
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
        ) {
            // Returns to today, clears any task highlight and animates the pager back to its
            // initial page.
            ChallengeBackToTodayButton(
                onClick = {
                    selectedDay.intValue = days.currentDay
                    selectedTaskIndex.value = null
                    scope.launch { pagerState.animateScrollToPage(days.initialPage) }
                }
            )
        }
    }

    ChallengeDayInfoDialog(isDayInfoShown.value, { isDayInfoShown.value = false })

    // On the last day (selectedDay == daysCount) the warning stays hidden even if its flag is set.
    ChallengeWorkoutWarningDialog(
        isVisible = isWorkoutWarningShown.value && selectedDay.intValue != daysCount,
        day = selectedDay.intValue,
        onDismiss = { isWorkoutWarningShown.value = false }
    )

    // Like the warning, the completion dialog never shows on the last day.
    val isCompleteDialogVisible = coachChatClicked.value && selectedDay.intValue != daysCount
    // The remembered click time lives outside ChallengeTapAction. A new action instance is built
    // on each recomposition, but the debounce window still carries across them.
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    val onCompleteClick = ChallengeTapAction(lastClickTime, scope, viewState, selectedDay, coachChatClicked)
    ChallengeCompleteDialog(isCompleteDialogVisible, onCompleteClick, { coachChatClicked.value = false })
}
