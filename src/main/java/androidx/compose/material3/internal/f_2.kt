package androidx.compose.material3.internal

import androidx.lifecycle.LifecycleOwner

import androidx.compose.runtime.DisposableEffectResult

class f_2(
    @JvmField val a: () -> Unit,
    @JvmField val b: LifecycleOwner,
    @JvmField val c: e_2,
) : DisposableEffectResult {
    override fun dispose() {
        // a runs before c is passed to b.lifecycle.removeObserver.
        a()
        b.lifecycle.removeObserver(c)
    }
}
