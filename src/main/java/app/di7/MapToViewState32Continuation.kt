package app.di7

/**
 * Suspend action of mapToViewState that does nothing.
 */
class MapToViewState32Continuation {
    /**
     * Returns immediately without dispatching any action or suspending.
     */
    suspend operator fun invoke() {
    }
}
