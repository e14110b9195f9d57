/*
 * Blurs the effect's input buffer at the given radius and copies the result into its output
 * bitmap; a released effect skips all work, and a release during the blur skips the copy.
 */
package app.blur.effect

class BlurRadiusCoroutine(
    private val effect: BlurUpdateState,
    private val radius: Float,
) {
    operator fun invoke(): Unit {
        val inputBuffer = effect.inputAllocation
        val blurScript = effect.blurScript
        if (!effect.released) {
            // Radii above 25 are clamped to 25, and smaller values pass unchanged.
            val sanitizedRadius = radius.coerceAtMost(25f)
            blurScript.setRadius(sanitizedRadius)
            blurScript.forEach(inputBuffer)
            if (!effect.released) {
                inputBuffer.copyTo(effect.outputBitmap)
            }
        }
    }
}
