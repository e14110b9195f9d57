/*
 * Animates the held popup in and out with the shared transitions and draws it by type, passing
 * snackbars to the caller's composable.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.infocard.InfoCardProps
import app.snackbar2.SnackbarProps

// Info cards are always drawn with the default banner composable.
@Composable
internal fun BoxScope.PopupSwipeContent(dismissState: MutableTransitionState<Boolean>,
                                        currentPopup: PopupHolder,
                                        snackbar: @Composable (SnackbarProps) -> Unit) {
    // The content is composed only while visible or animating. That happens only after
    // PopupPresenterContent has stored a popup in the holder, so requireNotNull sees a value, and
    // during exit it draws the last popup kept there.
    AnimatedVisibility(visibleState = dismissState, modifier = Modifier, enter = enterTransition, exit = exitTransition, content = {
        when (val popup = requireNotNull(currentPopup.content)) {
            is SnackbarProps -> snackbar(popup)
            is InfoCardProps -> PopupComposables.bannerLambda(popup)
        }
    })
}
