package challenges

import challenge.ChallengeProgress
import challenge.ProgressId

sealed class ProgressState {
    data object Initial : ProgressState()
    data object Loading : ProgressState()

    /**
     * This is a plain Map, unlike ContentState.Loaded's LinkedHashMap, so the type promises no
     * order.
     */
    data class Loaded(
        val progress: Map<ProgressId, ChallengeProgress>
    ) : ProgressState()

    data class Error(val error: Throwable) : ProgressState()
}
