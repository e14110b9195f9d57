package androidx.compose.material3.internal

import androidx.lifecycle.b0_2

import app.compose.scope.DisposableEffectResult

class f_2(
    @JvmField val a: () -> Unit,
    @JvmField val b: b0_2,
    @JvmField val c: e_2,
) : DisposableEffectResult {
    override fun dispose() {
        // a runs before c is passed to b.lifecycle.d.
        a()
        b.lifecycle.d(c)
    }
}
