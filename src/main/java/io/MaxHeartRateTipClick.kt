/*
 * Implements onToggle as a class that holds the scope and loaded state. Each toggle, whether
 * expanding or collapsing, launches a coroutine that calls the tip action with MAX_HEART_RATE.
 */
package io

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens the max-heart-rate tip when its item is clicked.
internal class MaxHeartRateTipClick(
    private val coroutineScope: CoroutineScope,
    val stage: HeartRateState.Loaded,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        coroutineScope.launch {
            stage.tipClicked.action.invoke(GardeLiaTip.MAX_HEART_RATE)
        }
    }
}
