/*
 * Character span that paints text with a shader brush at a fixed alpha. Its size is held in
 * Compose mutable state. The shader is a derived state that ShaderFactory builds over this span.
 * Each draw-state update first applies the alpha, then sets that state's current value as the
 * paint's shader.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.compose.scope.ChartConfig
import app.compose.scope.derivedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ShaderBrush
import geometry3.Size2
import paintutil.applyAlpha

class ShaderSpan(
    val brush: ShaderBrush,
    private val alpha: Float
) : CharacterStyle(), UpdateAppearance {

    // Starts unspecified: both packed dimensions are NaN
    val size = mutableStateOf(
        value = Size2(9205357640488583168L),
        policy = ChartConfig.Default
    )

    private val shader = derivedState(ShaderFactory(this))

    override fun updateDrawState(tp: TextPaint) {
        tp.applyAlpha(alpha)
        tp.shader = shader.value
    }
}
