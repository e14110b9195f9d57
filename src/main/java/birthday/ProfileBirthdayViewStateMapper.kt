package birthday

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.prilafen.NoOpSuspendLambda
import app.profile.redux.BackClicked
import app.profile.redux.SaveUserParameters
import app.redux.ActionDispatcher
import birthday.ui.BirthdayState
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import java.time.LocalDate
import profilesync.LoadState

/** The youngest age the birthday picker allows (the onboarding picker's bound). */
private const val MINIMUM_AGE = 16L

/** The oldest age the birthday picker allows (the onboarding picker's bound). */
private const val MAXIMUM_AGE = 100L

/**
 * Maps the loaded user to the profile birthday screen, as the profile's other parameter screens
 * do: save stores the user with the picked date (section BIRTHDAY), back leaves.
 */
class ProfileBirthdayViewStateMapper(
    private val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {
    fun mapToViewState(state: GlobalState): BirthdayState {
        val userState = state.userState
        val loadState = userState.userPropertiesState as? LoadState.Loaded ?: return BirthdayState.Empty
        val today: LocalDate = timeProvider.getLocalDate()
        val date = loadState.user.dateOfBirth
        return BirthdayState.Loaded(
            date = date,
            minDateOfBirth = today.minusYears(MAXIMUM_AGE),
            maxDateOfBirth = today.minusYears(MINIMUM_AGE),
            nextButtonClicked = ActionFlow(null) { picked: LocalDate ->
                actionDispatcher.dispatch(
                    SaveUserParameters(
                        section = ProfileSection.BIRTHDAY,
                        user = loadState.user.copy(dateOfBirth = picked),
                        isImperial = userState.measurementSystem == MeasurementSystem.IMPERIAL,
                    )
                )
            },
            backButtonClicked = ActionFlow(null) { _: LocalDate? -> actionDispatcher.dispatch(BackClicked) },
            viewed = ActionFlow(null, NoOpSuspendLambda()),
            closeClicked = ActionFlow(null, NoOpSuspendLambda()),
            minimumAge = MINIMUM_AGE,
            isInitiallyEnabled = date != null,
            buttonText = localizationProvider.getString(R.string.profile_save),
            subtitle = null,
            showProgressBar = false,
            showActionButton = true,
            shouldShowAdditionalNotice = false,
        )
    }
}
