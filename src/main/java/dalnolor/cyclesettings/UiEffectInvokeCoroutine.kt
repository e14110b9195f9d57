/*
 * Calls the given effect callback every time run is called.
 */
package dalnolor.cyclesettings

internal class UiEffectInvokeCoroutine(private val onEffect: () -> Unit) {
    public fun run() { onEffect() }
}
