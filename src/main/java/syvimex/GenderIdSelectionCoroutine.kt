/*
 * Dispatches a back click, then, if a gender id is given, selects the gender with that id.
 */
package syvimex

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.usercommon.models.Gender

class GenderIdSelectionCoroutine(
    private val actionDispatcher: ActionDispatcher
) {

    suspend operator fun invoke(genderId: String?) {
        actionDispatcher.dispatch(OnboardingAction.BackClicked)

        genderId?.let {
            // first throws NoSuchElementException when no Gender entry has this id.
            val selectedGender = Gender.entries.first { gender -> gender.id == it }
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(selectedGender))
        }
    }
}
