package app.di7

/**
 * Suspend action of mapToViewState that does nothing.
 */
class MapToViewState33Continuation {
    /**
     * Returns immediately without dispatching any action or suspending.
     */
    suspend operator fun invoke() {
    }
}
