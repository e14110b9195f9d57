/*
 * Effect body that pins the given layout container when one exists and wraps the pin handle, or
 * null, in LayoutResultDisposable.
 */
package app.dashboard.chart

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.PinnableContainer

class DisposableEffectCallback(private val provider: PinnableContainer?) :
    (DisposableEffectScope) -> LayoutResultDisposable {

    override fun invoke(disposableEffectScope: DisposableEffectScope): LayoutResultDisposable {
        return LayoutResultDisposable(provider?.pin())
    }
}
