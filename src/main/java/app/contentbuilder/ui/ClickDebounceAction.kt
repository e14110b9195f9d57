/*
 * Click handler that ignores repeat clicks, adds one to a shared counter for click blocks, then
 * launches the block's action in the given scope. The last handled click time is kept in
 * valueState, so it carries over between calls.
 */
package app.contentbuilder.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickDebounceAction(
    private val valueState: MutableState<Long?>,
    private val props: PageContentProps.PageContentBlock,
    private val countState: MutableState<Int>?,
    private val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        val lastClick = valueState.value
        // uptimeMillis is monotonic, so changing the wall clock cannot skip or force the check.
        val thisClick = SystemClock.uptimeMillis()
        // Clicks within a second of the last handled one are ignored.
        if (lastClick == null || (thisClick - lastClick) > 1000) {
            // Example: last 5000, now 5800 gives 800, so the click is ignored. Now 6001 gives
            // 1001, so it is handled. A gap of exactly 1000 is still ignored.
            valueState.value = thisClick

            when (props) {
                is PageContentProps.PageContentBlock.ClickBlock -> {
                    // A null countState means clicks on this block are not counted.
                    if (countState != null) {
                        countState.value = countState.value + 1
                    }
                }

                else -> {}
            }

            scope.launch(block = ContentPageClickLambda(props))
        }
    }
}
