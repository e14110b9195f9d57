/*
 * Exposes poll renderers that defer to LocalCommandActions.current, and each getter creates a
 * fresh lambda on every read.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.actions.CommandActionsLocal

object PollItemContent {
    val pollBodyRenderer: @Composable LazyItemScope.() -> Unit
        get () = { CommandActionsLocal.LocalCommandActions.current.PollBodyContent(this) }

    /**
     * Forwards to PollBodyContent, the same method that pollBodyRenderer calls.
     */
    val pollContent: @Composable LazyItemScope.() -> Unit
        get() = { CommandActionsLocal.LocalCommandActions.current.PollBodyContent(this) }

    /**
     * Has no receiver scope, so PollFooterContent is called with no arguments.
     */
    val pollFooterContent: @Composable () -> Unit
        get () = { CommandActionsLocal.LocalCommandActions.current.PollFooterContent() }
}
