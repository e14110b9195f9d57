/*
 * Wraps the brightness Int handed to SetBrightnessLevelUseCase, unchecked for range.
 */
package app.bracelets

@JvmInline
value class BrightnessLevelToInnerStoreRequest(val brightness: Int) {
    companion object {
        fun create(brightness: Int) = BrightnessLevelToInnerStoreRequest(brightness)
    }
}
