/*
 * Wraps three unrelated lambda bodies in one function object chosen by kind, with two captured
 * values in first and second. Kind 0 copies an alpha state and a scale state onto a layer scope.
 * Kind 1 turns a weight into a BMI result. Every other kind returns one of two toggle flags,
 * chosen by a Boolean argument.
 */
package aichat.components

import app.bmi.BmiCalculator
import androidx.compose.runtime.State
import app.onboarding.OnboardingState
import app.onboarding.weight.WeightViewStateMapper
import app.toggle.ToggleState
import app.userprofile.model.Height
import app.util3.LayerScope

/**
 * Each branch casts first, second and the argument to its own types, so a mismatched kind throws
 * ClassCastException inside invoke.
 */
public class BranchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        return when (kind) {
            0 -> {
                    val alphaState = first as State<*>
                    val scaleState = second as State<*>
                    val scope = it as LayerScope
                    scope.setAlpha((alphaState.value as Number).toFloat())
                    // The one scale value sets both axes, so the layer scales evenly.
                    scope.setScaleX((scaleState.value as Number).toFloat())
                    scope.setScaleY((scaleState.value as Number).toFloat())
                    Unit
            }
            1 -> {
                    val mapper = first as WeightViewStateMapper
                    val state = second as OnboardingState
                    val weight = it as Double
                    val calculator: BmiCalculator = mapper.bmiCalculator
                    // This cast expects the Content state, and any other onboarding state throws
                    // here.
                    val items = (state as OnboardingState.Content).data.items as Iterable<*>
                    // Height of the first Height entry, 0.0 when there is none
                    val height = items.filterIsInstance<Height>().firstOrNull()
                    val heightValue = if (height != null) height.value else 0.0
                    calculator.calculate(weight, heightValue, 2)
            }
            else -> if (it as Boolean) (first as ToggleState).flag.value else (second as ToggleState).flag.value
        }
    }
}
