package ui.webview

import androidx.compose.runtime.MutableState

/**
 * The error state's reload: clears the error flag, so the web view is composed and loads again.
 */
class HideErrorAction(private val isError: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        isError.value = false
    }
}
