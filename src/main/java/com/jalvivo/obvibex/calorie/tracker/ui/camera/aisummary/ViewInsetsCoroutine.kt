/*
 * Installs a window-insets animation callback on the view. When an inset animation such as the
 * keyboard's ends, the requester stored under selectedDishId is asked to bring its row into view,
 * but only while visible is true.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE", "RedundantSuspendModifier")
private suspend inline fun CoroutineScope.viewInsetsCoroutine(
	view: View,
	scope: CoroutineScope,
	requesters: HashMap<String, BringIntoViewRequester>,
	visible: MutableState<Boolean>,
	selectedDishId: MutableState<String>,
) {
    ViewCompat.setWindowInsetsAnimationCallback(
        view,
        object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>,
            ): WindowInsetsCompat {
                return insets
            }
            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                // bringIntoView suspends, so it is launched in scope; visible and the id are read
                // when that coroutine runs, and an id with no requester does nothing.
                scope.launch {
                    if (visible.value) {
                        requesters[selectedDishId.value]?.bringIntoView()
                    }
                }
            }
        },
    )
}
