/*
 * Exposes VolumeState observation as a suspending run that never returns.
 */
package app.player.ui

private class RememberVolumeStateCoroutine(
    private val volumeState: VolumeState
) {
    suspend fun run(): Nothing = volumeState.observe()
}
