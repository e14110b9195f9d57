/*
 * Reports the slider's brightness, truncated to an integer, to the callback and then stores the
 * small, medium or large brightness icon for that value.
 */
package band.settings

import androidx.compose.runtime.MutableState
import com.jalvivo.workoutme.R
import kotlin.jvm.internal.Ref

class BrightnessIconSync(
    private val onBrightnessChange: (Int) -> Unit,
    private val brightnessIcon: Ref.IntRef,
    private val brightnessLevel: MutableState<Float>
) : Function0<Unit> {
    override operator fun invoke() {
        onBrightnessChange(brightnessLevel.value.toInt())
        // Icons follow the truncated value: 33.9 becomes 33 and picks the small icon, 34 through
        // 66 pick medium, and anything else picks large.
        brightnessIcon.element =
            when (brightnessLevel.value.toInt()) {
                in 0..33 -> R.drawable.ic_bright_s
                in 34..66 -> R.drawable.ic_bright_m
                else -> R.drawable.ic_bright_l
            }
    }
}
