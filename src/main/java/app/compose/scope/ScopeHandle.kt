/*
 * Handle for a content scope that takes composable content, can be disposed, and reports its
 * state.
 */
package app.compose.scope

import androidx.compose.runtime.Composable

public interface ScopeHandle {

    fun setContent(content: @Composable () -> Unit)

    fun dispose()

    val isDisposed: Boolean

    val isActive: Boolean
}
