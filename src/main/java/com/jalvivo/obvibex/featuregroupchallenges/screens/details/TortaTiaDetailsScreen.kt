/*
 * Renders the group challenge details screen: it reports a screen view once, then draws a Scaffold
 * whose back-button bar fades in as the header scrolls away, and picks content by state type. For
 * a loaded state it swaps the main join action for one that only opens the join sheet, while the
 * sheet itself runs the real join action. ChallengePreviewContent lays out the list and shows a
 * floating join button once the inline one falls below the visible area. The list state,
 * join-sheet flag and snackbar flag live in the screen and are shared down through parameters and
 * callbacks.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import actions.ActionFlow
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import kotlinx.coroutines.launch
import app.tortatia.details.DetailsVisibilityContent
import app.loader.FullscreenLoader as LoadingOverlay
import app.theme.colorsLocal as LocalColors

// Extra bottom space in the list so the floating join button does not cover the last items
private val JoinButtonAreaHeight = 102.dp

/**
 * Draws the details list with a floating join button and a loading overlay on top; listState is
 * hoisted so the caller can also read the scroll position.
 */
@Composable
fun ChallengePreviewContent(
    state: GroupChallengeDetailsState.LoadedState,
    modifier: Modifier = Modifier,
    listState: LazyListState,
    paddingValues: PaddingValues,
    isJoinSheetVisible: Boolean,
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Bottom edge of the inline join button, reported by the list item
    val joinButtonBottom = remember { mutableIntStateOf(0) }
    // Keyed on paddingValues because the padding is captured outside snapshot state. Example:
    // viewportEndOffset 2000 and a 48 dp bottom padding at density 2.5 (120 px) give a visible
    // bottom of 1880, so a join button bottom of 1900 shows the floating button. While the holder
    // is still 0 the button stays hidden.
    val showFloatingJoinButton by remember(paddingValues) {
        derivedStateOf {
            val visibleBottom = listState.layoutInfo.viewportEndOffset -
                with(density) { paddingValues.calculateBottomPadding().roundToPx() }
            joinButtonBottom.intValue > visibleBottom
        }
    }
    // The Scaffold's top padding is left out, so the list starts under the top bar; the bottom
    // gets the extra join-button area.
    val contentPadding = PaddingValues(
        start = paddingValues.calculateStartPadding(layoutDirection),
        end = paddingValues.calculateEndPadding(layoutDirection),
        bottom = paddingValues.calculateBottomPadding() + JoinButtonAreaHeight,
    )
    val scope = rememberCoroutineScope()

    Box(modifier = modifier.fillMaxSize()) {
        // The content builder gets the scope, the list state and the joinButtonBottom holder, so
        // list items can write the value that the check above reads.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            content = DetailsLazyColumnContent(state, isJoinSheetVisible, scope, listState, joinButtonBottom),
        )
        // Slides in and out by its own full height, so it moves in from below the bottom edge.
        AnimatedVisibility(
            visible = showFloatingJoinButton,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            enter = fadeIn() + slideInVertically { it },
            exit = slideOutVertically { it } + fadeOut(),
        ) {
            with(DetailsVisibilityContent(state, paddingValues, isJoinSheetVisible)) { invoke() }
        }
    }
    // Drawn after the Box, so the overlay sits above the list while the main action is in its
    // Loader state.
    LoadingOverlay(visible = state.previewMainActionState is ChallengeState.Loader)
}

/**
 * Entry point for the details screen; the viewState it receives supplies every action, and this
 * composable adds only local UI state.
 */
@Composable
fun TortaTiaDetailsScreen(viewState: GroupChallengeDetailsState) {

    // The Unit key makes this run once each time the screen enters composition, not on every new
    // viewState.
    LaunchedEffect(Unit) {
        viewState.onScreenViewed.action()
    }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    val context = LocalContext.current
    val density = LocalDensity.current
    val isJoinSheetVisible = remember { mutableStateOf(false) }
    // This flag is only ever set to true here, so the lock snackbar appears at most once while
    // this composition lives.
    val isLockSnackbarShown = remember { mutableStateOf(false) }
    val topBarColor = LocalColors.current.background
    // Scroll distance after which the header image is considered scrolled away
    val headerHeightPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() } * 0.5769231f
    // True only while item 0 is first and scrolled less than headerHeightPx; the key rebuilds the
    // derived state when the screen width changes.
    val isHeaderVisible by remember(headerHeightPx) {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset < headerHeightPx
        }
    }
    // The bar stays transparent over the header and fades to the solid background color over 400
    // ms once the header is scrolled away.
    val topBarAlpha = animateFloatAsState(
        targetValue = if (isHeaderVisible) 0f else 1f,
        animationSpec = tween(400),
    )

    PopupHost(popupHostState)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val lastBackClick = remember { mutableStateOf<Long?>(null) }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(topBarColor.copy(alpha = topBarAlpha.value))
                    .statusBarsPadding(),
            ) {
                // A new ThrottledClickAction is built on each recomposition, but lastBackClick is
                // remembered, so the throttle window carries over.
                IconButton(onClick = ThrottledClickAction(lastBackClick, scope, viewState)) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        containerColor = LocalColors.current.background,
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // ErrorState draws nothing in the body; only the top bar with the back button remains.
            when (viewState) {
                is GroupChallengeDetailsState.ErrorState -> Unit
                is GroupChallengeDetailsState.LoadingState -> LoadingOverlay(visible = true)
                is GroupChallengeDetailsState.LoadedState -> {
                    // Keyed on viewState: for NotJoinedChallenge, the clicked action is replaced
                    // with one that only raises isJoinSheetVisible, so the main join button opens
                    // the sheet; any other action state passes through unchanged.
                    val updatedViewState = remember(viewState) {
                        viewState.copy(previewMainActionState = (viewState.previewMainActionState as? ChallengeState.NotJoinedChallenge)?.copy(clicked = ActionFlow(null) { UpdatedStateFlagEffect(isJoinSheetVisible) }) ?: viewState.previewMainActionState)
                    }
                    ChallengePreviewContent(
                        state = updatedViewState,
                        listState = listState,
                        paddingValues = paddingValues,
                        isJoinSheetVisible = isJoinSheetVisible.value,
                    )
                    if (isJoinSheetVisible.value) {
                        // Read from the original viewState rather than updatedViewState, so the
                        // sheet runs the real join action; it falls back to an action that does
                        // nothing when the state is not NotJoinedChallenge.
                        val joinAction = (viewState.previewMainActionState as? ChallengeState.NotJoinedChallenge)?.clicked ?: ActionFlow<suspend () -> Unit>(null) {}
                        JoinChallengeSheet(
                            state = viewState,
                            onJoinClick = { scope.launch { ActionTriggerEffect(joinAction) } },
                            onLockedClick = {
                                if (!isLockSnackbarShown.value) {
                                    // The flag is set before launching, so rapid taps on the
                                    // locked button start only one snackbar.
                                    isLockSnackbarShown.value = true
                                    scope.launch { JoinSheetSnackbarEffect(context, popupHostState) }
                                }
                            },
                            onDismiss = { isJoinSheetVisible.value = false },
                        )
                    }
                }
            }
        }
    }
}
