package challenges

import challenge.ChallengeWithProgress
import challenge.ProgressId

sealed class ContentState {
    data object Initial : ContentState()
    data object Loading : ContentState()

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order entries were added.
     */
    data class Loaded(
        val content: LinkedHashMap<ProgressId, ChallengeWithProgress>
    ) : ContentState()

    data class Error(val error: Throwable) : ContentState()
}
