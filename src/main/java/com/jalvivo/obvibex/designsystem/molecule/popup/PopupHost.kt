/*
 * Hosts the app's transient popups in a window-level Compose Popup at the top of the window, and
 * defines the spring slide-and-fade used to show and hide them. PopupHost places the popup and
 * returns its swipe state to rest, then hands the PopupHostState to PopupPresenterContent. That
 * content reads hostState.currentPopup on each recomposition, drives a visibility transition from
 * whether it is null, starts the snackbar auto-dismiss timer and forwards upward swipes to the
 * snackbar's dismiss.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.ui.infocard.InfoCardProps
import app.snackbar2.SnackbarProps

/**
 * Slides in from one full popup height above its resting place (initialOffsetY = -height) while
 * fading in; the IntOffset(1, 1) threshold ends the spring once it is within one pixel.
 */
val enterTransition: EnterTransition =
    slideInVertically(animationSpec = spring(stiffness = 800f, visibilityThreshold = IntOffset(1, 1)), initialOffsetY = { -it })
        .plus(fadeIn(animationSpec = spring(stiffness = 900f)))

/**
 * Mirrors the enter transition by sliding up its full height and fading out, with lower stiffness
 * (600 and 500 against 800 and 900), so the exit settles more slowly.
 */
val exitTransition: ExitTransition =
    slideOutVertically(animationSpec = spring(stiffness = 600f, visibilityThreshold = IntOffset(1, 1)), targetOffsetY = { -it })
        .plus(fadeOut(animationSpec = spring(stiffness = 500f)))

@Composable
fun PopupHost(hostState: PopupHostState, modifier: Modifier = Modifier, snackbar: @Composable (SnackbarProps) -> Unit = PopupComposables.snackbarLambda, banner: @Composable (InfoCardProps) -> Unit = PopupComposables.bannerLambda) {
    val density = LocalDensity.current
    // Keyed on hostState, so the callback is rebuilt only when a different state object is passed
    // in.
    val confirmer = remember(hostState) {
        SwipeDismissCallback(hostState)
    }
    val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = confirmer)
    val currentValue = dismissState.currentValue
    // Brings the swipe state back to rest after a popup was swiped away.
    LaunchedEffect(currentValue) {
        // The effect restarts on every change of currentValue, and this check skips the reset when
        // the value has just returned to Settled.
        if (dismissState.currentValue != SwipeToDismissBoxValue.Settled) {
            dismissState.reset()
        }
    }
    Popup(popupPositionProvider = object : PopupPositionProvider {
        // Computed once per position provider from the density read in composition; for example,
        // 12 dp at density 2.0 is 24 px, truncated by toInt.
        private val margin = with(density) { 12.dp.toPx().toInt() }
        // Ignores the anchor and content size, so the popup sits margin px from the window's left
        // edge at its top; clippingEnabled = false lets it extend past the window bounds.
        override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize) = IntOffset(margin, 0)
    }, properties = PopupProperties(clippingEnabled = false), content = {
                          PopupPresenterContent(hostState = hostState, snackbar = snackbar)
                                                 }
    )
}

/**
 * Shows the current popup inside a swipe-up-to-dismiss box. It keeps the last non-null popup, so
 * the content still has one to draw while it animates out.
 */
@Composable
internal fun PopupPresenterContent(hostState: PopupHostState, snackbar: @Composable (SnackbarProps) -> Unit) {
    val currentPopup = hostState.currentPopup
    // Auto-dismiss is set up only when there is no popup or the popup is a snackbar.
    if (currentPopup == null || currentPopup is SnackbarProps) {
        // Keyed on the popup, so a new snackbar cancels the previous four-second timer and starts
        // a fresh one, and clearing the popup cancels the pending timer.
        LaunchedEffect(currentPopup) { PopupAutoDismiss(currentPopup) }
    }
    val visibleState = remember { MutableTransitionState(false) }
    // AnimatedVisibility animates toward this target, so a null popup starts the exit animation
    // instead of removing the content at once.
    visibleState.targetState = currentPopup != null
    val holder = remember { PopupHolder().apply { content = currentPopup } }
    // Only non-null popups overwrite the holder, so during exit it still holds the popup that was
    // just cleared.
    if (currentPopup != null) holder.content = currentPopup
    // The lambda captures this composition's popup; swiping an info card does nothing because only
    // snackbars are dismissed.
    SwipeUpToDismissBox(onDismiss = { (currentPopup as? SnackbarProps)?.dismiss() }) {
        PopupSwipeContent(visibleState, holder, snackbar)
    }
}
