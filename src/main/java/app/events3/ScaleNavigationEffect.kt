package app.events3

internal class ScaleNavigationEffect(private val state: MyScaleViewState) {
    /**
     * Calls the confirm action of the remove-scale view state.
     */
    suspend fun run() {
        state.removeScaleViewState.onRemoveConfirmClick.action()
    }
}
