/*
 * Registers an insets animation callback on the view. Whenever an insets animation ends while
 * loading is set, the bring-into-view requester scrolls its content back into view. Setting the
 * callback replaces any callback set on the view before, so calling invoke again just swaps in a
 * new one.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InsetsListenerEffect(
    private val view: View,
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val isLoading: MutableState<Boolean>,
) {

    operator fun invoke() {
        return ViewCompat.setWindowInsetsAnimationCallback(
            view,
            object : WindowInsetsAnimationCompat.Callback(0) {

                // Once the insets animation finishes, scroll the requester back into view if needed
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    // bringIntoView suspends, so it is launched in the given scope from the
                    // non-suspending onEnd. isLoading is read when the coroutine runs, not when
                    // onEnd fires.
                    scope.launch {
                        if (isLoading.value) {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // The insets are returned unchanged, so nothing is adjusted frame by frame
                    // while the animation runs.
                    return insets
                }
            }
        )
    }
}
