/*
 * Draws the help and feedback block in a lazy list, tagged "scaleHelpBlock" for tests. Its two
 * click handlers, a HelpAction built with 2 and a LaunchSecondCoroutineAction, are remembered with
 * scope and state as keys, so they are rebuilt only when either changes.
 */
package app.events3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class ScaleHelpBlockItem(private val scope: CoroutineScope, private val state: MyScaleViewState) {
    @Composable
    fun LazyItemScope.Content() {
        HelpAndFeedback(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)
                .testTag(tag = "scaleHelpBlock"),
            onHelpClick = remember(scope, state) {
                HelpAction(
                    2,
                    scope,
                    state
                )
            }, onClick = remember(scope, state) {
                // Cast to a plain function type for the onClick parameter.
                LaunchSecondCoroutineAction(
                    scope,
                    state
                ) as () -> Unit
            }
        )
    }
}
