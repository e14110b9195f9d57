/*
 * Composable helper that draws content in a full-size Box and, while visible is true, fades a
 * full-size Spacer in on top of it over 300 ms and adds GesturesDisabledHandler as pointer input
 * on the Box. When visible turns false the Spacer fades out over 300 ms and the handler is dropped
 * from the modifier chain.
 */
@file:JvmName("TrialSwitchLayout")

package app.purchase.trial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.compose.draw.GesturesDisabledHandler

@Composable
fun showContent(
    visible: Boolean,
    content: @Composable () -> Unit
) =
    Modifier
        .fillMaxSize()
        .let { modifier ->
            if (visible) {
                // The Unit key keeps one handler running while visible stays true; only a flip of
                // visible adds or removes it.
                modifier.pointerInput(Unit, GesturesDisabledHandler)
            } else {
                modifier
            }
        }
        .let { modifier ->
            Box(modifier) {
                content()
                // Declared after content, so inside the Box the Spacer is drawn above it.
                AnimatedVisibility(
                    visible = visible,
                    enter = fadeIn(animationSpec = tween(300)),
                    exit = fadeOut(animationSpec = tween(300)),
                ) {
                    Spacer(Modifier.fillMaxSize())
                }
            }
        }
