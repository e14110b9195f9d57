/*
 * Turns the global app state into the activity-level screen's view state. Idle onboarding yields
 * the empty state. An onboarding in progress yields four fixed activity options, the option
 * already chosen, a subtitle and three action flows. The subtitle comes from comparing initial and
 * target weight, converted to pounds for imperial users. One string is then picked by gender,
 * typical day and whether the user loses, keeps or gains weight. ActivityLevelStoreFactory creates
 * this function around a ViewStateMapper, which supplies the localization providers and is handed
 * to each action.
 */
package onboarding.activitylevel

import actions.ActionFlow
import app.onboarding.OnboardingState
import app.userprofile.model.InitialWeight
import app.userprofile.model.TargetWeight
import com.jalvivo.obvibex.domainuser.models.ActivityLevel
import com.jalvivo.obvibex.domainuser.models.TypicalDay
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import height.HeightConverter
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import math.MathRounder

/**
 * Serves as the store's mapping function. It keeps no state besides the receiver, so each call
 * rebuilds the whole view state from the given GlobalState.
 */
internal class MapToViewStateFunction(
  private val receiver: ViewStateMapper,
) : (GlobalState) -> ActivityLevelViewState {

  /**
   * Runs for each GlobalState it is given. The when over onboarding state needs no else branch,
   * because its result is returned and Idle and InProgress cover every case.
   */
  override fun invoke(globalState: GlobalState): ActivityLevelViewState {
    val onboardingState = globalState.onboardingState
    return when (onboardingState) {
      OnboardingState.Idle -> ActivityLevelViewState.EmptyState.EMPTY
      is OnboardingState.InProgress -> {
        // Parameters live in one mixed list. Each lookup below takes the first element of the
        // wanted type, so a duplicate later in the list is ignored.
        val onboardingParameters = onboardingState.container.items
        // Activity level is the only optional parameter: null means no option is preselected yet.
        val activityLevel = onboardingParameters.filterIsInstance<ActivityLevel>().firstOrNull()
        // Gender, typical day and both weights must already be in the list. If one is missing,
        // error() throws IllegalStateException and no view state is produced.
        val gender = onboardingParameters.filterIsInstance<Gender>().firstOrNull()
          ?: error("Requested parameter ${Gender::class} not found")
        val typicalDay = onboardingParameters.filterIsInstance<TypicalDay>().firstOrNull()
          ?: error("Requested parameter ${TypicalDay::class} not found")
        // The unit system comes from user state, not the onboarding list. Only IMPERIAL switches
        // the output to pounds; any other value counts as metric.
        val measurementSystem = globalState.userState.measurementSystem
        val isImperial = measurementSystem == MeasurementSystem.IMPERIAL
        val initialWeight = onboardingParameters.filterIsInstance<InitialWeight>().firstOrNull()
          ?.initialWeight
          ?: error("Requested parameter ${InitialWeight::class} not found")
        val targetWeightInKg = onboardingParameters.filterIsInstance<TargetWeight>().firstOrNull()
          ?.value
          ?: error("Requested parameter ${TargetWeight::class} not found")
        // The result is positive when the target is below the start weight. Example: 80 to 75
        // gives 5.0, while 70 to 75 gives -5.0.
        val weightDiffInKg = initialWeight - targetWeightInKg
        // Only the magnitude is shown, so the sign is dropped first. Imperial users get that value
        // converted to pounds before rounding, while metric users get the kilogram value rounded
        // as is.
        val absResultDiffer = if (isImperial) {
          MathRounder.round(HeightConverter.kilogramsToPounds(abs(weightDiffInKg), 1))
        } else {
          MathRounder.round(abs(weightDiffInKg))
        }

        // Option labels use the items factory's localization provider, while the subtitle below
        // uses the subtitle mapper's provider.
        val localizationProvider = receiver.itemsFactory.localizationProvider
        // The four options always appear in this fixed order. The ranges are passed as format
        // arguments, so ONE_TWO and THREE_FIVE share one string resource with different numbers.
        val items = listOf(
          ActivityLevelItem(
            value = ActivityLevel.NOT_MUCH,
            text = localizationProvider.getString(R.string.feature_onboarding_activity_level_not_much),
            iconRes = R.drawable.ic_sleeping
          ),
          ActivityLevelItem(
            value = ActivityLevel.ONE_TWO,
            text = localizationProvider.getString(R.string.feature_onboarding_activity_level_weeks_interval, 1, 2),
            iconRes = R.drawable.ic_workouts
          ),
          ActivityLevelItem(
            value = ActivityLevel.THREE_FIVE,
            text = localizationProvider.getString(R.string.feature_onboarding_activity_level_weeks_interval, 3, 5),
            iconRes = R.drawable.ic_activity_thin
          ),
          ActivityLevelItem(
            value = ActivityLevel.FIVE_SEVEN,
            text = localizationProvider.getString(R.string.feature_onboarding_activity_level_five_seven, 5, 7),
            iconRes = R.drawable.ic_lose_weight_onb
          )
        )

        // The sign picks the variant, and each variant holds the rounded magnitude. For example,
        // 5.0 becomes LoseDiff, -5.0 becomes GainDiff with the same positive amount, and only an
        // exact 0.0 becomes MaintainDiff.
        val convertedDiff = when {
          weightDiffInKg > 0.0 -> LoseDiff(absResultDiffer)
          weightDiffInKg == 0.0 -> MaintainDiff(absResultDiffer)
          else -> GainDiff(absResultDiffer)
        }

        val subtitleMapper = receiver.subtitleMapper
        val localizer = subtitleMapper.localizationProvider
        // The string resource is chosen by gender, then typical day, then diff kind, then unit
        // system. Maintain strings ignore the unit system and have a single variant each.
        val subtitle = when (gender) {
          Gender.MALE -> when (typicalDay) {
            TypicalDay.WORK -> when (convertedDiff) {
              is LoseDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_male_lose_imperial_at_office
              } else {
                R.string.feature_onboarding_activity_level_subtitle_male_lose_metric_at_office
              }
              is MaintainDiff -> R.string.feature_onboarding_activity_level_subtitle_male_maintain_at_office
              is GainDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_male_gain_imperial_at_office
              } else {
                R.string.feature_onboarding_activity_level_subtitle_male_gain_metric_at_office
              }
              else -> throw NoWhenBranchMatchedException()
            }
            TypicalDay.WALKS -> when (convertedDiff) {
              is LoseDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_male_lose_imperial_on_foot
              } else {
                R.string.feature_onboarding_activity_level_subtitle_male_lose_metric_on_foot
              }
              is MaintainDiff -> R.string.feature_onboarding_activity_level_subtitle_male_maintain_on_foot
              is GainDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_male_gain_imperial_on_foot
              } else {
                R.string.feature_onboarding_activity_level_subtitle_male_gain_metric_on_foot
              }
              else -> throw NoWhenBranchMatchedException()
            }
            TypicalDay.ACTIVITY -> when (convertedDiff) {
              is LoseDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_male_lose_imperial_working_psysically
              } else {
                R.string.feature_onboarding_activity_level_subtitle_male_lose_metric_working_psysically
              }
              is MaintainDiff -> R.string.feature_onboarding_activity_level_subtitle_male_maintain_working_psysically
              is GainDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_male_gain_imperial_working_psysically
              } else {
                R.string.feature_onboarding_activity_level_subtitle_male_gain_metric_working_psysically
              }
              else -> throw NoWhenBranchMatchedException()
            }
            TypicalDay.HOME -> when (convertedDiff) {
              is LoseDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_male_lose_imperial_at_home
              } else {
                R.string.feature_onboarding_activity_level_subtitle_male_lose_metric_at_home
              }
              is MaintainDiff -> R.string.feature_onboarding_activity_level_subtitle_male_maintain_at_home
              is GainDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_male_gain_imperial_at_home
              } else {
                R.string.feature_onboarding_activity_level_subtitle_male_gain_metric_at_home
              }
              else -> throw NoWhenBranchMatchedException()
            }
          }
          // Female and non-binary users share the female strings.
          Gender.FEMALE,
          Gender.NON_BINARY -> when (typicalDay) {
            TypicalDay.WORK -> when (convertedDiff) {
              is LoseDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_female_lose_imperial_at_office
              } else {
                R.string.feature_onboarding_activity_level_subtitle_female_lose_metric_at_office
              }
              is MaintainDiff -> R.string.feature_onboarding_activity_level_subtitle_female_maintain_at_office
              is GainDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_female_gain_imperial_at_office
              } else {
                R.string.feature_onboarding_activity_level_subtitle_female_gain_metric_at_office
              }
              else -> throw NoWhenBranchMatchedException()
            }
            TypicalDay.WALKS -> when (convertedDiff) {
              is LoseDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_female_lose_imperial_on_foot
              } else {
                R.string.feature_onboarding_activity_level_subtitle_female_lose_metric_on_foot
              }
              is MaintainDiff -> R.string.feature_onboarding_activity_level_subtitle_female_maintain_on_foot
              is GainDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_female_gain_imperial_on_foot
              } else {
                R.string.feature_onboarding_activity_level_subtitle_female_gain_metric_on_foot
              }
              else -> throw NoWhenBranchMatchedException()
            }
            TypicalDay.ACTIVITY -> when (convertedDiff) {
              is LoseDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_female_lose_imperial_working_psysically
              } else {
                R.string.feature_onboarding_activity_level_subtitle_female_lose_metric_working_psysically
              }
              is MaintainDiff -> R.string.feature_onboarding_activity_level_subtitle_female_maintain_working_psysically
              is GainDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_female_gain_imperial_working_psysically
              } else {
                R.string.feature_onboarding_activity_level_subtitle_female_gain_metric_working_psysically
              }
              else -> throw NoWhenBranchMatchedException()
            }
            TypicalDay.HOME -> when (convertedDiff) {
              is LoseDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_female_lose_imperial_at_home
              } else {
                R.string.feature_onboarding_activity_level_subtitle_female_lose_metric_at_home
              }
              is MaintainDiff -> R.string.feature_onboarding_activity_level_subtitle_female_maintain_at_home
              is GainDiff -> if (isImperial) {
                R.string.feature_onboarding_activity_level_subtitle_female_gain_imperial_at_home
              } else {
                R.string.feature_onboarding_activity_level_subtitle_female_gain_metric_at_home
              }
              else -> throw NoWhenBranchMatchedException()
            }
          }
        }


        // The option list, the selected option (possibly null) and the resolved subtitle go into
        // the loaded state.
        ActivityLevelViewState.LoadedState(
          items = items,
          selectedItem = activityLevel,
          subtitle = localizer.getString(subtitle, convertedDiff.convertedDiff),
          onItemSelected = ActionFlow(
            null,
            action = PhaseCoroutine(receiver, null)
          ),
          onItemClickFlow = ActionFlow(
            null,
            action = ItemsCoroutine(receiver, null)
          ),
          onNextClickFlow = ActionFlow(
            null,
            action = NextClickCoroutine(receiver, null)
          )
        )
      }
    }
  }
}
