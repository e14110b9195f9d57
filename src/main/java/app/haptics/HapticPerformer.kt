/*
 * Performs haptic feedback on a view for a numeric type. The type is checked against a fixed set
 * of accepted values, the checked value is converted to a platform constant, and a converted
 * result of -1 skips the feedback.
 */
package app.haptics

internal class HapticPerformer(
    private val view: androidx.compose.ui.platform.a_2,
) : HapticFeedback {

    override fun performHaptic(type: Int) {
        // Each listed value passes through as itself, while any other type, such as 5, becomes -1.
        val hapticConstant: Int = when {
            IntCompare.areEqual(type, 16) -> 16
            IntCompare.areEqual(type, 6) -> 6
            IntCompare.areEqual(type, 13) -> 13
            IntCompare.areEqual(type, 23) -> 23
            IntCompare.areEqual(type, 3) -> 3
            IntCompare.areEqual(type, 0) -> 0
            IntCompare.areEqual(type, 17) -> 17
            IntCompare.areEqual(type, 27) -> 27
            IntCompare.areEqual(type, 26) -> 26
            IntCompare.areEqual(type, 9) -> 9
            IntCompare.areEqual(type, 22) -> 22
            IntCompare.areEqual(type, 21) -> 21
            IntCompare.areEqual(type, 1) -> 1
            else -> -1
        }
        val platformConstant = j6.i_2.a(hapticConstant)
        // -1: nothing to perform
        if (platformConstant == -1) {
            return
        }
        view.performHapticFeedback(platformConstant)
    }
}
