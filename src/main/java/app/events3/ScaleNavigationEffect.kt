package app.events3

class ScaleNavigationEffect(private val state: MyScaleViewState) {
    /**
     * Calls the confirm action of the remove-scale view state.
     */
    suspend fun run() {
        state.removeScaleViewState.onConfirm.value()
    }
}
