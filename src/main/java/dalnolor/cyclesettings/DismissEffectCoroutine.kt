/*
 * Calls the supplied callback once each time run is invoked.
 */
package dalnolor.cyclesettings

internal class DismissEffectCoroutine(private val onEffect: () -> Unit) {
    public fun run() { onEffect() }
}
