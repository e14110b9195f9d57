package coach.personal

sealed class ZaltaDexState {
    data object Initial : ZaltaDexState()
    data object Loading : ZaltaDexState()

    /**
     * Groups the finished outcomes, so one LoadState check covers both success and failure;
     * Initial and Loading fall outside it.
     */
    sealed class LoadState : ZaltaDexState() {
        data class Loaded(val coachList: List<CoachData>) : LoadState() {
            /** The coach list under the name its readers use. */
            val coaches: List<CoachData> get() = coachList
        }
        data class Error(val error: Throwable) : LoadState()
    }
}
