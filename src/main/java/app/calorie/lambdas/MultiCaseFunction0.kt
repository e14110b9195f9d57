/*
 * A zero-argument function whose action depends on kind, and whose target must match that kind or
 * the cast throws. Kind 0 calls the target logging-option callback with AI. Any other kind sets
 * the target ImagePreview's loadImage visibility to 0 (View.VISIBLE) and returns Unit.
 */
package app.calorie.lambdas

import chat.attachment.ui.ImagePreview
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import kotlin.jvm.functions.Function0

class MultiCaseFunction0(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (target as (CalorieTrackerLoggingOption) -> Unit).invoke(CalorieTrackerLoggingOption.AI)
            }
            else -> {
                ((target as ImagePreview).binding.loadImage).visibility = 0
                return Unit
            }
        }
    }
}
