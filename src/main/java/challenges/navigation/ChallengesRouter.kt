/*
 * Turns challenge navigation requests into calls on the DeepLinkNavigator held by AppNavigator.
 * The finish and preview routes navigate to destination objects with a reverse horizontal slide.
 * The list route builds a deep-link URI from a string resource, using the context that
 * AppNavigator holds.
 */
package challenges.navigation

import app.challengefinish.ChallengeFinishDestination
import app.challenges4.NavigateToChallengePreview
import android.net.Uri
import app.navigation9.withReverseHorizontalSlide
import androidx.navigation.NavOptions
import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource
import com.jalvivo.workoutme.R

class ChallengesRouter(
    private val navigator: AppNavigator,
    private val policiesMapper: PolicyInfoProvider,
) {

    fun openChallengeFinish(challengeId: Int) {
        // Pops back to the challenges list screen without removing it before showing the finish
        // screen, so Back from the finish screen lands on the list.
        navigator.navController.navigateToDirections(
            ChallengeFinishDestination(challengeId, ChallengeFinishSource.CHALLENGE),
            NavOptions.Builder().setPopUpTo(R.id.fragmentChallengesListNew, false).withReverseHorizontalSlide(),
        )
    }

    fun openChallengePreview(id: Int, previewSource: ChallengePreviewSource) {
        navigator.navController.navigateToDirections(
            NavigateToChallengePreview(id, previewSource),
            NavOptions.Builder().withReverseHorizontalSlide(),
        )
    }

    fun openChallengesList() {
        navigator.navController.navigateToDeepLink(Uri.parse(navigator.context.getString(R.string.deep_link_challenges_list)))
    }
}
