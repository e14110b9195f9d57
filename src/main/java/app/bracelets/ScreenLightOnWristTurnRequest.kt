/*
 * Wraps one enable flag; create is a companion factory equal to the constructor.
 */
package app.bracelets

@JvmInline
value class ScreenLightOnWristTurnRequest(
    val enable: Boolean
) {
    companion object {
        fun create(enable: Boolean) = ScreenLightOnWristTurnRequest(enable)
    }
}
