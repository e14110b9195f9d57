/*
 * Turns the app's global state into the wellness-plan screen state. The work is done through a
 * mapper-dependencies object passed in as the receiver. While onboarding is in progress, it reads
 * weights, gender, birth date and the special event from the onboarding parameters. It then asks
 * the wellness provider for a predicted timeline and formats dates and weights for the chosen
 * locale and unit system. Finally it decides the special-event title and prefix row. Any other
 * onboarding state maps to Empty. The back, next and viewed action flows all dispatch through the
 * same dependencies object.
 */
package app.onboarding.wellnessplan

import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import com.jalvivo.workoutme.R
import app.domain.model.DateYears
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.chat.factory.GlobalState
import actions.ActionFlow
import height.HeightConverter as WeightConverter
import app.onboarding.wellnessplan.WellnessPlanMapperDependencies as WellnessPlanViewStateMapper
import app.userprofile.model.DateOfBirth
import app.userprofile.model.InitialWeight
import app.userprofile.model.SpecialEventDate
import app.userprofile.model.TargetWeight
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs

// первый параметр нужного типа, иначе исключение
private inline fun <reified T> Iterable<*>.get(): T =
    filterIsInstance<T>().firstOrNull() ?: throw IllegalStateException("Requested parameter ${T::class} not found")

/**
 * The store calls this as a plain (GlobalState) -> WellnessPlanViewState function on each state.
 * The receiver must be a WellnessPlanViewStateMapper, or the cast in invoke throws
 * ClassCastException.
 */
@Suppress("LargeClass", "FunctionLength")
internal class MapToViewStateFunction(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<GlobalState, WellnessPlanViewState> {

    override fun invoke(globalState: GlobalState): WellnessPlanViewState {
        with(receiver as WellnessPlanViewStateMapper) {
            // These are the defaults: the standard special-event title and no prefix row. They
            // survive only when the weight is STABLE or there is no event date, since every other
            // path below overwrites both.
            var specialEventTitle: Int? = R.string.feature_onboarding_wellness_plan_special_event_title
            var eventNamePrefixedWeightLossTempo: String? = null
            var rowPrefixVariation: EventNamePrefixVariation? = null
            val onboardingState = globalState.onboardingState
            return if (onboardingState is OnboardingState.InProgress) {
                // Each get<T>() call below throws IllegalStateException if that parameter type is
                // missing. The special event date is the one optional entry, read with firstOrNull
                // instead.
                val profileEntries = onboardingState.container.parameters
                val startWeight = profileEntries.get<InitialWeight>().initialWeight
                val targetWeight = profileEntries.get<TargetWeight>().value
                val gender = profileEntries.get<Gender>()
                val dateOfBirth = profileEntries.get<DateOfBirth>().dateOfBirth
                // Age is the number of whole years from the date of birth to the timeProvider's
                // current local date. It feeds both prediction calls.
                val age = DateYears.yearsBetween(dateOfBirth, timeProvider.getLocalDate())
                // A custom locale from the device settings takes priority over the system default.
                // It is used only to format the weight numbers.
                val locale = when (val localeSettings = globalState.deviceSettingsState.localeSettingsState) {
                    is LocaleSettingsState.CustomLocale -> localeSettings.locale
                    else -> Locale.getDefault()
                }
                val isImperial = globalState.userState.measurementSystem == MeasurementSystem.IMPERIAL
                val specialEvent = profileEntries.get<SpecialEvent>()
                val specialEventDate = profileEntries.filterIsInstance<SpecialEventDate>().firstOrNull()?.date
                // Stays null when the user gave no event date, which also selects the
                // default-title branch below.
                val specialEventDateText = specialEventDate?.let {
                    wellnessProvider.formatDate(
                        dateFormatProvider.titleDateFormat(),
                        specialEventDate
                    )
                }
                val weightChangeType = weightChangeTypeMapper.typeOf(
                    oldWeight = startWeight,
                    newWeight = targetWeight
                )
                val prediction = wellnessProvider.predictChange(startWeight, targetWeight, age, gender, weightChangeType)
                val initialDateText = wellnessProvider.formatDate(dateFormatProvider.planDateFormat(), prediction.initialDate)
                val goalReachHalfDateText = wellnessProvider.formatDate(dateFormatProvider.planDateFormat(), prediction.goalDate)
                val goalReachDateText = wellnessProvider.formatDate(dateFormatProvider.planDateFormat(), prediction.goalReachDate)
                val goalReachDateTextForTitel = wellnessProvider.formatDate(dateFormatProvider.titleDateFormat(), prediction.goalReachDate)
                // Only LOSS and GAIN show the goal description, so STABLE hides it.
                val showWeightGoalDescContent = weightChangeType == WeightChangeType.LOSS || weightChangeType == WeightChangeType.GAIN

                val weightUnitResId = if (isImperial) {
                    R.string.feature_onboarding_measurement_system_lbs
                } else {
                    R.string.feature_onboarding_measurement_system_kg
                }
                val weightUnit = localizationProvider.getString(resId = weightUnitResId)

                if (weightChangeType == WeightChangeType.STABLE || specialEventDate == null) {
                    // стабильный вес или нет даты события: заголовок по умолчанию, без префикса
                } else {

                    // This is the weight change predicted by the event date, in kilograms, since
                    // the imperial branch converts it with kilogramsToPounds.
                    val eventNamePrefixed = weightChangePredictor.getChangedWeight(
                        weightChangeType = weightChangeType,
                        gender = gender,
                        eventDate = specialEventDate,
                        age = age,
                        startWeight = startWeight
                    )

                    // Worked example: start 90, target 80, predicted change 6 gives 10 - 6 = 4 >
                    // 0, so the goal is not reached by the event and the row shows the 6 kg
                    // change. A predicted change of 12 gives -2, which falls to the just-in-time
                    // branch.
                    if (abs(targetWeight - startWeight) - eventNamePrefixed > 0) {
                        eventNamePrefixedWeightLossTempo = if (isImperial) {
                            // The value is truncated by toInt, not rounded. For example, 13.2 lb
                            // shows as 13 and 6.7 kg shows as 6, before a space and the unit label
                            // are appended.
                            NumberFormatter.formatNumberWithDefaultDigits(
                                WeightConverter.kilogramsToPounds(eventNamePrefixed, 1).toInt(),
                                locale
                            )
                        } else {
                            NumberFormatter.formatNumberWithDefaultDigits(eventNamePrefixed.toInt(), locale)
                        }.let {
                            it.plus(" ").plus(weightUnit)
                        }

                        // LOSS adds a leading minus, as in "-6 kg", while GAIN shows the amount
                        // unsigned. Both use the same "by the test" prefix.
                        rowPrefixVariation = if (weightChangeType == WeightChangeType.LOSS) {
                            EventNamePrefixVariation(
                                changedWeight = "-".plus(eventNamePrefixedWeightLossTempo),
                                prefix = localizationProvider.getString(
                                    resId = R.string.feature_wellness_plan_by_the_test
                                )
                            )
                        } else {
                            EventNamePrefixVariation(
                                changedWeight = eventNamePrefixedWeightLossTempo,
                                prefix = localizationProvider.getString(
                                    resId = R.string.feature_wellness_plan_by_the_test
                                )
                            )
                        }

                        // The title picks gain wording only for GAIN. LOSS is the only other type
                        // that reaches here, because STABLE is excluded earlier.
                        specialEventTitle =
                            if (weightChangeType == WeightChangeType.GAIN) {
                                R.string.wellness_plan_special_event_test_gain
                            } else {
                                R.string.wellness_plan_special_event_test_loss
                            }
                    } else {
                        // The goal is met on or before the event date, so the row carries the
                        // just-in-time text with no weight. The title is cleared to null.
                        rowPrefixVariation = EventNamePrefixVariation(
                            changedWeight = null,
                            prefix = localizationProvider.getString(
                                resId = R.string.wellness_plan_just_in_time
                            )
                        )
                        specialEventTitle = null
                    }
                }

                // Both titleGoalDate and goalReachDateFormatted receive the same title-format goal
                // date text.
                WellnessPlanViewState.Loaded(
                    startWeight = startWeight,
                    targetWeight = targetWeight,
                    isImperial = isImperial,
                    weightChangeType = weightChangeType,
                    initialDate = initialDateText,
                    goalReachHalfDate = goalReachHalfDateText,
                    goalReachDate = goalReachDateText,
                    goalReachDateFormatted = goalReachDateTextForTitel,
                    specialEvent = specialEvent,
                    specialEventDate = specialEventDateText,
                    titleGoalDate = goalReachDateTextForTitel,
                    showWeightGoalDescContent = showWeightGoalDescContent,
                    specialEventTitle = specialEventTitle,
                    eventNamePrefix = rowPrefixVariation,
                    back = ActionFlow(null) { actionDispatcher.dispatch(OnboardingAction.BackClicked) },
                    next = ActionFlow(null) { WellnessPlanPhaseDispatch(this)() },
                    viewed = ActionFlow(null) { WellnessPlanNextPhaseDispatch(this)() }
                )
            } else {
                // Any onboarding state other than InProgress gives a state with no data.
                WellnessPlanViewState.Empty
            }
        }
    }
}
