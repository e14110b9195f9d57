/*
 * Serves as a DisposableEffect body: on invoke it calls a on the optional PinnableContainer, or
 * gets null when there is none, and wraps that result in a HandleDisposableResult.
 */
package app.dashboard.chart

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.PinnableContainer

class ParentLayoutDistription(
    private val container: PinnableContainer?
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val handle = container?.a()
        return HandleDisposableResult(handle)
    }
}
