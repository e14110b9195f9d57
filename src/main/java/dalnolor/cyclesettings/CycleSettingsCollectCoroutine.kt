/*
 * Casts the action of state.current() to a suspending lambda and awaits it.
 */
package dalnolor.cyclesettings

internal class CycleSettingsCollectCoroutine(private val state: CycleSettingsViewState) {
    public suspend fun run() { (state.current().action as suspend () -> Unit)() }
}
