/*
 * Wraps a target step count; create simply calls the constructor.
 */
package app.bracelets

@JvmInline
value class TargetStepsRequest(
    val targetSteps: Int
) {
    companion object {
        fun create(targetSteps: Int) = TargetStepsRequest(targetSteps)
    }
}
