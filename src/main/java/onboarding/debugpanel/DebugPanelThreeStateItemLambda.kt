package onboarding.debugpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.w5_2
import androidx.compose.runtime.Composable

/**
 * The three states are handed to SkipSection in constructor order. Swapping the constructor
 * arguments reorders them without any compile error.
 */
class DebugPanelThreeStateItemLambda(
    private val firstState: w5_2,
    private val secondState: w5_2,
    private val thirdState: w5_2,
) {
    @Composable
    fun LazyItemScope.Content() {
        SkipSection(
            firstState = firstState,
            secondState = secondState,
            thirdState = thirdState
        )
    }
}
