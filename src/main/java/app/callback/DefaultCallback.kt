/*
 * Subclasses CallbackMode and exposes one shared instance through the static INSTANCE field.
 */
package app.callback

class DefaultCallback : CallbackMode() {
    companion object {
        @JvmField
        val INSTANCE = DefaultCallback()
    }
}
