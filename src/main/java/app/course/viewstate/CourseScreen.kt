/*
 * Renders a course screen in one of three states: a fullscreen loader, an error view with retry,
 * or a loaded list of lessons under a collapsing header. In the loaded state, each lesson writes
 * its measured height into a shared list. Once every lesson has a height, the code derives each
 * lesson's top offset and scrolls to the selected lesson, jumping instantly the first time and
 * animating later only when the header is nearly collapsed. User input is passed on by launching
 * the matching suspend action of the view state in a coroutine tied to the composition. On API 33
 * and above the notification permission result is reported once, and a back handler that ignores
 * rapid repeats is added when the screen is not on the main tab.
 */
package app.course.viewstate

import actions.ActionFlow
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsedCourseHeader
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbar
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbarBehavior
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbarState
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbarSaverHolder
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.SnapMode
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.UiEffectPopup
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import app.factories3.UiEffectIdentity
import app.error2.ErrorState
import app.course.store.ResourceInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.OnScreenResumed
import app.loader.FullscreenLoader
import app.personaldata.messages.UnlockMessage
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors
import kotlin.math.roundToInt

/**
 * Reports once per entry into composition whether POST_NOTIFICATIONS is granted, because a
 * LaunchedEffect keyed on Unit does not restart on recomposition. Below API 33 (TIRAMISU) the
 * permission is not requested at runtime, so nothing is reported.
 */
@Composable
fun CheckNotificationPermission(actions: ActionFlow<suspend (permissionStatus: Boolean) -> Unit>) {
    val context = LocalContext.current
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        LaunchedEffect(Unit) {
            val checkSelfPermission = context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
            actions.action(checkSelfPermission == PackageManager.PERMISSION_GRANTED)
        }
    }
}

@Suppress("LongMethod", "ComplexMethod")
@Composable
internal fun CourseScreen(
    viewState: LessonScreenState,
    uiEffect: UiEffectIdentity<UnlockMessage.NewDayUnlockSnackbar>,
) {
    val snapMode = SnapMode.AUTO_SNAP
    val toolbarMaxHeight = 0.dp
    val toolbarMinHeight = 0.dp
    // The value is negative because collapsing moves the header upward. For example, 120dp
    // expanded and 56dp collapsed at density 2 would give -128px.
    val heightOffsetLimit = -with(LocalDensity.current) { (toolbarMaxHeight - toolbarMinHeight).toPx() }
    // A custom saver keeps the header's offset through configuration changes, so the header does
    // not jump back to expanded after a rotation.
    val collapsingToolbarState = rememberSaveable(stateSaver = CollapsingToolbarSaverHolder.Saver) {
        mutableStateOf(
            CollapsingToolbarState(
                currentHeightOffset = 0f,
                maxCollapseOffset = heightOffsetLimit,
                expandedToolbarHeight = toolbarMaxHeight,
                collapsedToolbarHeight = toolbarMinHeight
            )
        )
    }

    val collapsingToolbarScope = rememberCoroutineScope()
    // A new behavior object is built on every recomposition, but it wraps the same saved state
    // object, so the collapse position carries over.
    val collapsingToolbarBehavior = CollapsingToolbarBehavior(
        state = collapsingToolbarState,
        mode = snapMode,
        scope = collapsingToolbarScope
    )
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    val scrollState = rememberScrollState()
    // Starts true so the first scroll to the selected lesson is an instant jump. After that jump
    // it is set to false, and later scrolls take the delayed, animated path.
    val shouldScrollPositionSnap = remember { mutableStateOf(true) }
    // Holds each lesson's measured height in pixels, indexed by lesson position. Entries are
    // filled from onSizeChanged during layout.
    val lessonsPositions = remember { SnapshotStateList<Int?>() }

    val density = LocalDensity.current
    // Pixel values are rounded because ScrollState works in whole pixels.
    val firstLessonOffset = with(density) { 16.dp.toPx() }.roundToInt()
    val lessonsSpacing = with(density) { 8.dp.toPx() }.roundToInt()

    // The string is resolved during composition so the click lambdas below can use it outside a
    // composable context.
    val dayBlockSnackBarText = localizedString(R.string.day_blocked_snack_bar_title)
    PopupHost(popupHostState)

    // Keyed on Unit, so the screen view is reported once per entry into composition, not on every
    // state change.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    // The lock popup is composed only while an effect is pending.
    if (uiEffect.effect != null) {
        UiEffectPopup(
            popupHostState,
            dayBlockSnackBarText,
            R.drawable.ic_lock_fill,
            uiEffect = uiEffect
        )
    }

    CheckNotificationPermission(viewState.notificationPermissionGranted)

    when (val screenState = viewState) {
        is LessonScreenState.Loaded -> {
            val lessonsProps = screenState.lessonsProps
            // Keyed on currentDayId, so when the current day changes the selection resets to it,
            // even if the user had picked another lesson.
            val selectedLessonId = rememberSaveable(screenState.currentDayId) {
                mutableStateOf<String?>(screenState.currentDayId)
            }

            // Top offset of every lesson, available once all lesson heights are measured
            val (lessonsOffsets, arePositionsCalculated) = remember(lessonsProps, lessonsPositions.toList()) {
                // The copy of the heights list is a remember key, so any height change recomputes
                // the offsets. Example at density 2: the first offset is 32 and spacing is 16.
                // With heights 200 and 300, the offsets are 32, 248 and 564.
                val offsets = LinkedHashMap<Int, Int>()
                // Offsets are built only when there is one recorded height per lesson. Otherwise
                // the map stays empty and scrolling waits.
                if (lessonsProps.isNotEmpty() && lessonsPositions.size == lessonsProps.size) {
                    offsets[0] = firstLessonOffset
                    for (index in 1 until lessonsProps.size) {
                        // A null height or offset counts as 0, so one missing measurement shifts
                        // later lessons up instead of failing.
                        val previousOffset = offsets[index - 1] ?: 0
                        val previousHeight = lessonsPositions[index - 1] ?: 0
                        offsets[index] = previousOffset + previousHeight + lessonsSpacing
                    }
                }
                // The flag is also true for an empty lesson list, because both sizes are 0. The
                // scroll effect then finds no matching lesson and does nothing.
                Pair(offsets, offsets.size == lessonsProps.size)
            }

            // The effect restarts when the selection changes or when positions become ready. A
            // restart cancels a pending delay from the previous run.
            LaunchedEffect(selectedLessonId.value, arePositionsCalculated) {
                if (arePositionsCalculated && selectedLessonId.value != null) {
                    val scrollPositionIndex =
                        screenState.lessonsProps.indexOfFirst { it.lessonId == selectedLessonId.value }
                    if (scrollPositionIndex != -1 && lessonsOffsets.containsKey(scrollPositionIndex)) {
                        val position = lessonsOffsets[scrollPositionIndex]
                        if (position != null) {
                            if (shouldScrollPositionSnap.value) {
                                // On the first pass, the list jumps straight to the lesson. For
                                // any lesson after the first, the header is also set to its
                                // maximum collapse offset, so it appears fully collapsed.
                                scrollState.scrollTo(position)
                                if (scrollPositionIndex > 0) {
                                    val toolbarState = collapsingToolbarBehavior.state
                                    toolbarState.value = toolbarState.value.copy(
                                        currentHeightOffset = toolbarState.value.maxCollapseOffset
                                    )
                                }
                                shouldScrollPositionSnap.value = false
                            } else {
                                // Later selections wait 200 ms, then animate only if the lesson is
                                // not the first and the header is at least 99% collapsed.
                                // Otherwise the scroll position stays as it is.
                                delay(200)
                                if (scrollPositionIndex > 0 &&
                                    collapsingToolbarBehavior.state.value.collapseProgress >= 0.99f
                                ) {
                                    scrollState.animateScrollTo(position)
                                }
                            }
                        }
                    }
                }
            }

            // The nested scroll connection lets list scrolling drive the header's collapse before
            // the column itself scrolls.
            ContentContainer(
                modifier = Modifier.nestedScroll(collapsingToolbarBehavior.nestedScrollConnection),
                header = {
                    CourseToolbar(
                        behavior = collapsingToolbarBehavior,
                        expandedContent = {
                            CollapsingToolbar(
                                Modifier, collapsingToolbarBehavior.state, screenState.courseProgressValue,
                                screenState.title, screenState.toolbarTitle, screenState.userAvatar,
                                expanded = screenState.isIntercomChatShown, enabled = screenState.isOnTheMainTab,
                                onProfileClick = {
                                    coroutineScope.launch { screenState.profileClicked.action() }
                                },
                                intercomChatClick = {
                                    coroutineScope.launch { screenState.intercomChatClicked.action() }
                                },
                                onBackClick = {
                                    coroutineScope.launch { screenState.backClicked.action() }
                                }
                            )
                        },
                        collapsedContent = {
                            CollapsedCourseHeader(
                                Modifier, collapsingToolbarBehavior.state, screenState.courseProgressValue,
                                screenState.title, expanded = screenState.isOnTheMainTab,
                                onBackClick = {
                                    coroutineScope.launch { screenState.backClicked.action() }
                                }
                            )
                        }
                    )
                },
                backgroundColor = LocalColors.current.background,
                content = {
                    Column(modifier = Modifier.verticalScroll(scrollState)) {
                        // onSizeChanged fires on first layout and again whenever a lesson's height
                        // changes, for example on expand. That updates the heights list and so the
                        // offsets.
                        lessonsProps.forEachIndexed { index, lesson ->
                            val isExpanded = lesson.lessonId == selectedLessonId.value
                            LessonItem(
                                lesson = lesson,
                                isExpanded = isExpanded,
                                modifier = Modifier.onSizeChanged { size ->
                                    if (index < lessonsPositions.size) {
                                        lessonsPositions[index] = size.height
                                    } else {
                                        lessonsPositions.add(size.height)
                                    }
                                },
                                onClick = {
                                    coroutineScope.launch {
                                        // dayClicked receives the expansion state the tap asks for
                                        // and the lesson id. It is sent before the lock check, so
                                        // taps on locked lessons are reported too.
                                        screenState.dayClicked.action(!isExpanded, lesson.lessonId)
                                        if (!lesson.isLocked) {
                                            // Tapping the expanded lesson clears the selection.
                                            // Tapping another lesson selects it and triggers the
                                            // scroll effect.
                                            selectedLessonId.value = if (isExpanded) null else lesson.lessonId
                                        } else if (popupHostState.currentPopup == null) {
                                            popupHostState.show(dayBlockSnackBarText, R.drawable.ic_lock_fill)
                                        }
                                    }
                                },
                                onLinkClick = { first, second ->
                                    coroutineScope.launch {
                                        screenState.lessonBookmarkClicked.action(first, second)
                                    }
                                },
                                onResourceOpen = { itemId ->
                                    coroutineScope.launch {
                                        // Each resource callback pairs the lesson's id with the
                                        // item id, so the handler knows which lesson the resource
                                        // belongs to.
                                        screenState.resourceOpenClicked.action(ResourceInfo(lesson.lessonId, itemId))
                                    }
                                },
                                onResourceDownload = { itemId ->
                                    coroutineScope.launch {
                                        screenState.resourceDownloadClicked.action(ResourceInfo(lesson.lessonId, itemId))
                                    }
                                },
                                onResourceViewed = { itemId ->
                                    coroutineScope.launch {
                                        screenState.resourceViewed.action(ResourceInfo(lesson.lessonId, itemId))
                                    }
                                },
                                onResourceCancel = { itemId ->
                                    coroutineScope.launch {
                                        screenState.resourceCancelDownloadingClick.action(ResourceInfo(lesson.lessonId, itemId))
                                    }
                                }
                            )
                        }

                        // The click time is kept in remembered state so the one-second check
                        // survives recomposition.
                        val lastContinueClickTime = remember { mutableStateOf<Long?>(null) }
                        ContinueCourseButton(onClick = {
                            // Ignore repeated clicks within a second
                            val lastClick = lastContinueClickTime.value
                            val uptimeMillis = SystemClock.uptimeMillis()
                            if (lastClick == null || uptimeMillis - lastClick > 1000L) {
                                lastContinueClickTime.value = uptimeMillis
                                // If the selection already equals the current day, the state value
                                // does not change, so the scroll effect does not restart.
                                selectedLessonId.value = screenState.currentDayId
                                coroutineScope.launch {
                                    screenState.continueLearningClicked.action()
                                }
                            }
                        })
                    }
                }
            )

            // The action fires on every resume, not only the first one, so the screen is told each
            // time it comes back to the foreground.
            OnScreenResumed { _, _ ->
                coroutineScope.launch {
                    screenState.onScreenLoaded.action()
                }
            }
        }
        is LessonScreenState.Loading -> FullscreenLoader(true)
        is LessonScreenState.Error -> {
            // Retry launches the reload action. The state that comes back replaces this branch on
            // the next composition.
            ErrorState(errorType = screenState.errorType, onRetry = {
                coroutineScope.launch {
                    screenState.reloadCourse.action()
                }
            })
        }
    }

    // The check reads viewState directly, so the back handler applies in the loading, error and
    // loaded states alike whenever the screen is off the main tab.
    if (!viewState.isOnTheMainTab) {
        val backClicked = viewState.backClicked.action
        val backScope = rememberCoroutineScope()
        val lastBackClickTime = remember { mutableStateOf<Long?>(null) }
        val onBack = {
            // Ignore repeated back presses within a second
            val lastClick = lastBackClickTime.value
            val uptimeMillis = SystemClock.uptimeMillis()
            if (lastClick == null || uptimeMillis - lastClick > 1000L) {
                lastBackClickTime.value = uptimeMillis
                backScope.launch {
                    // Uses the same strict one-second rule as the continue button, with its own
                    // timestamp, so back presses and continue clicks are timed separately.
                    backClicked()
                }
            }
        }

        BackHandler(enabled = true, onBack = onBack)
    }
}
