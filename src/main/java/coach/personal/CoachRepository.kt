/*
 * Contract for coach data work: fetching and changing coaches, syncing focus state, tracking
 * clicks and dismissals, and submitting a change request.
 */
package coach.personal

import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import profilesync.LoadState

interface CoachRepository {

    suspend fun fetchZaltaDexData(): Any?

    suspend fun changeCoach(coachId: String): Any?

    suspend fun syncFendaDex(focusState: FocusLoadState): Unit?

    fun trackChangeCoachClicked(coachName: String, coachId: String)

    fun trackDismissChangeCoachRequest(coachName: String, coachId: String)

    /**
     * Takes a LoadState.Loaded user, so a caller must already hold loaded profile state.
     */
    suspend fun submitChangeCoachRequest(
        user: LoadState.Loaded,
        coachName: String,
        coachId: String,
    ): Any?

    suspend fun loadZaltaDexInfo(): Unit?
}
