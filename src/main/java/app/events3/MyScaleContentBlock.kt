/*
 * Renders the scale screen body as a full-size lazy list whose items come from
 * MyScaleLazyColumnContent. The class holds the list state, view state, coroutine scope, popup
 * host, clipboard and dialog flag. It passes all but the list state to the item builder, while the
 * list state and the scaffold's inner padding go to the LazyColumn itself.
 */
package app.events3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.runtime.MutableState

class MyScaleContentBlock(
    private val listState: LazyListState,
    private val viewState: MyScaleViewState,
    private val scope: CoroutineScope,
    private val popupState: PopupHostState,
    private val clipboardManager: ClipboardManager,
    private val isDialogPresented: MutableState<Boolean>,
) {

    /** The list as a composable lambda, the form the Java screen hands to its scaffold as content. */
    val content: @Composable (PaddingValues) -> Unit = { invoke(it) }

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The inner padding becomes content padding, so the first and last items clear the
        // scaffold's bars while the list can still scroll beneath them.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(1f)
                .testTag("scaleContentList"),
            state = listState,
            contentPadding = innerPadding
        ) {
            // A new builder is made on each recomposition and applied at once to this
            // LazyListScope receiver, which is where the items get registered.
            MyScaleLazyColumnContent(
                viewModel = viewState,
                scope = scope,
                popupConfig = popupState,
                clipboardManager = clipboardManager,
                isDialogPresented = isDialogPresented
            )(this)
        }
    }
}
