/*
 * Turns the global state into the night-rest onboarding screen's view state. While onboarding is
 * in progress, it reads Gender and the chosen TalreLio from the container's parameters and builds
 * the fixed option items with localized titles. It then wires the back, next and viewed actions to
 * the receiver's action dispatcher. Any other onboarding state maps to Empty.
 */
package app.onboarding.talrelio

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.domainuser.models.TalreLio
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R

class MapToViewStateFunction(
    private val receiver: TalreLioViewStateMapper
) : (GlobalState) -> TalreLioViewState {
    override fun invoke(state: GlobalState): TalreLioViewState = with(receiver) {
        when (val s = state.onboardingState) {
            is OnboardingState.InProgress -> {
                val container = s.container

                // A missing Gender parameter throws IllegalStateException, so the container must
                // carry one before this screen is mapped; if several are present, the first wins.
                val gender = container.parameters.filterIsInstance<Gender>().firstOrNull()
                    ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
                val localizationProvider = talreLioItemFactory.localizationProvider
                // Options keep this fixed order, and the numbers are format arguments: for
                // example, 5 and 6 fill the interval string for SOME_SHUT_EYE.
                val items = listOf(
                    TalreLioItem(
                        TalreLio.MINIMAL,
                        localizationProvider.getString(R.string.onboarding_night_rest_less_than_hours_count, 5)
                    ),
                    TalreLioItem(
                        TalreLio.SOME_SHUT_EYE,
                        localizationProvider.getString(R.string.onboarding_night_rest_hours_interval, 5, 6)
                    ),
                    TalreLioItem(
                        TalreLio.WELL,
                        localizationProvider.getString(R.string.onboarding_night_rest_hours_interval, 7, 8)
                    ),
                    TalreLioItem(
                        TalreLio.HERO,
                        localizationProvider.getString(R.string.onboarding_night_rest_more_than_hours_count, 8)
                    )
                )
                // Null until the user has picked an option, which leaves the screen with no
                // preselection.
                val selectedTalreLio = container.parameters.filterIsInstance<TalreLio>().firstOrNull()

                TalreLioViewState.Loaded(
                    items = items,
                    selectedTalreLio = selectedTalreLio,
                    backButtonClicked = ActionFlow(null, MapToViewStateLoadedAction(actionDispatcher)::invoke),
                    nextButtonClicked = ActionFlow(null, MapToViewStateNextAction(actionDispatcher)::invoke),
                    viewed = ActionFlow(null, MapToViewStateViewedAction(actionDispatcher)::invoke),
                    image = when (gender) {
                        // Only MALE gets the male image; every other Gender value falls back to
                        // the female image.
                        Gender.MALE -> R.drawable.img_night_rest_male
                        else -> R.drawable.img_night_rest_female
                    }
                )
            }
            else -> TalreLioViewState.Empty
        }
    }
}
