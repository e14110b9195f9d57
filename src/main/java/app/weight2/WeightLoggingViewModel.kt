/*
 * Holds the weight logging dialog's state as one LiveData content object and turns a submitted
 * entry into store actions. loadInitialContent sets the date bounds, onDateSelected and
 * onWeightChanged copy single fields, and submitWeight validates the text, converts it to
 * kilograms and dispatches. Every mutator skips its update when content is null; init fills it
 * from the constructor argument.
 */
package app.weight2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.domain.model.TimeProvider
import app.dalnolor.prefs.DalnoLorPrefs
import app.statistics.StatisticsScreenAction
import healthmetrics.HealthMetricsActionCreators
import height.HeightConverter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import profilesync.UserAction
import app.redux.ActionDispatcher
import redux.ReduxAction
import user.AgreementAcceptance
import user.request.UpdateUserRequest
import validation.ValidationResult
import weightinput.WeightValidator
import java.time.LocalDateTime
import java.time.ZoneOffset

class WeightLoggingViewModel(
    private val store: GlobalStateMachine,
    private val weightValidator: WeightValidator,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
    preferences: DalnoLorPrefs,
    initialWeightLoggingContent: WeightLoggingContent
) : ViewModel() {

    val content: MutableLiveData<WeightLoggingContent?> =
        MutableLiveData<WeightLoggingContent?>()
    private val imperialUnits: Boolean = preferences.isNotificationsEnabled

    init {
        this.content.value = initialWeightLoggingContent
    }

    fun dispatch(action: ReduxAction) {
        // Launched in viewModelScope, so dispatch returns before the action is handled, and
        // pending work is cancelled when the view model is cleared.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    fun loadInitialContent() {
        viewModelScope.launch {
            val now = timeProvider.getCurrentTimeMillis()
            val userState = store.state.first().userState
            val agreementAcceptance = userState.agreementStatus
            // Without an accepted agreement, content keeps its initial value.
            if (agreementAcceptance is AgreementAcceptance.Accepted) {
                // Replaces the whole object, resetting any earlier date choice and validation
                // state; the earliest selectable date is the agreement acceptance time and the
                // latest is now.
                content.value = content.value?.let {
                    WeightLoggingContent(
                        dateMillis = now,
                        minAvailableDate = agreementAcceptance.time,
                        maxAvailableDate = now,
                        imperialMode = imperialUnits,
                        validationResult = ValidationResult.Initial
                    )
                }
            }
        }
    }

    fun onDateSelected(year: Int, month: Int, day: Int) {
        // Month is 1-based as LocalDateTime expects; the day maps to midnight UTC, and an
        // impossible date such as day 31 of month 2 throws DateTimeException.
        val dateMillis = LocalDateTime.of(year, month, day, 0, 0).toInstant(ZoneOffset.UTC)
            .toEpochMilli()
        content.value = content.value?.copy(dateMillis = dateMillis)
    }

    fun submitWeight(formattedWeightValue: String): WeightLoggingResult? {
        val timeMs = content.value?.dateMillis
        // Yields null if the text fails validation for the current unit mode or content holds no
        // date.
        return if (weightValidator.isValid(
                inputWeight = formattedWeightValue,
                imperialMode = imperialUnits
            ) && timeMs != null
        ) {
            var weightValue = formattedWeightValue.toDouble()

            if (imperialUnits) {
                // Imperial input is in pounds and is converted here, so every dispatched value and
                // the result are in kilograms.
                weightValue = HeightConverter.poundsToKilograms(weightValue)
            }

            // Today is taken from the system clock in UTC, matching how onDateSelected stores
            // dates.
            val currentDate = LocalDateTime.ofInstant(java.time.Instant.now(), ZoneOffset.UTC)
            val selectedDate =
                LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(timeMs), ZoneOffset.UTC)

            // The profile's current weight is only updated for an entry logged for today.
            if (currentDate.year == selectedDate.year && currentDate.dayOfYear == selectedDate.dayOfYear) {
                val updateUserRequest = UpdateUserRequest(currentWeight = weightValue)
                dispatch(UserAction.UpdateUser(updateRequest = updateUserRequest))
            }

            // Logged for any selected date, with the provider's zone offset passed alongside the
            // timestamp.
            dispatch(
                HealthMetricsActionCreators.createSolriLor(
                    weightKG = weightValue.toFloat(),
                    timestamp = timeMs,
                    timeProvider.getZoneOffset()
                )
            )

            dispatch(StatisticsScreenAction.SendLoggedWeight(weightKg = weightValue))

            // Returned right away; the dispatched actions may still be pending.
            WeightLoggingResult(weightValue, timeMs)
        } else {
            null
        }
    }

    fun onWeightChanged(formattedWeightValue: String) {
        val isWeightValid =
            weightValidator.isValid(
                inputWeight = formattedWeightValue,
                imperialMode = imperialUnits
            )
        content.value = content.value?.copy(
            validationResult = if (isWeightValid) ValidationResult.Valid else ValidationResult.Invalid
        )
    }
}
