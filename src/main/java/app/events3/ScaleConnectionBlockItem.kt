package app.events3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import weightchart.DeleteButtonBlock

/**
 * isDialogPresented is passed on to the dialog action, which can change it.
 */
class ScaleConnectionBlockItem(
    private val scope: CoroutineScope,
    private val state: MyScaleViewState,
    private val isDialogPresented: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.Content() {
        DeleteButtonBlock(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)
                .testTag(tag = "scaleConnectionBlock"), onRemoveClick = remember(scope, state) {
                // The key is only scope and state, so a new isDialogPresented instance is not picked
                // up until one of them changes.
                ShowDialogLaunchAction(
                    scope,
                    state,
                    isDialogPresented
                )
            } as () -> Unit
        )
    }
}
