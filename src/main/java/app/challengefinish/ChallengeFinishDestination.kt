package app.challengefinish

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.workoutme.R

/**
 * The direction to a challenge's finish screen, with the challenge and where the finish came from,
 * in the form of the challenge preview's direction.
 */
data class ChallengeFinishDestination(
    private val challengeId: Int,
    private val source: ChallengeFinishSource,
) : NavDirections {

    override val actionId: Int
        get() = R.id.navigateToChallengeFinish

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("challengeId", challengeId)
            putSerializable("source", source)
        }
}
