/*
 * Turns the global store state into the view state of the fitness-level summary screen. While
 * onboarding is in progress, it reads the answers collected so far. It then builds up to three
 * summary rows, computes and classifies BMI, and wraps three action dispatches as ActionFlow
 * callbacks. Any other onboarding state yields Idle. The adapter holds no state of its own, so
 * each call rebuilds the result from the given snapshot and the helpers of the single mapper.
 */
package fitnesslevel.summary

import fitness.FitnessLevel
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.FitnessActivity
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.obvibex.domainuser.models.TypicalDay
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import actions.ActionFlow

internal class MapToViewStateAdapter(
    private val mapper: SummaryFitnessLevelViewStateMapper
) : (GlobalState) -> SummaryFitnessLevelViewState {

    override fun invoke(state: GlobalState): SummaryFitnessLevelViewState {
        val onboardingState = state.onboardingState

        return if (onboardingState is OnboardingState.InProgress) {
            val onboardingParams = onboardingState.container
            val items = onboardingParams.parameters

            // Weight, height, gender and fitness activity are required: if no element of that type
            // is present, mapping fails with an IllegalStateException naming the class. When a
            // type appears more than once, only the first occurrence counts.
            val weight = (items.filterIsInstance<InitialWeight>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${InitialWeight::class} not found")).initialWeight
            val height = (items.filterIsInstance<Height>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${Height::class} not found")).height
            val gender = items.filterIsInstance<Gender>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
            // Typical day and body type are optional, and a null here only drops the matching row.
            val typicalDay = items.filterIsInstance<TypicalDay>().firstOrNull()
            val fitnessLevel = (items.filterIsInstance<FitnessActivity>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${FitnessActivity::class} not found")).fitnessLevel
            val bodyType = items.filterIsInstance<BodyType>().firstOrNull()

            val params = SummaryFitnessLevelParams(
                options = buildList {
                    // localizationProvider, typicalDayItemsFactory and bodyTypeItemFactory below
                    // are resolved with summaryFitnessLevelParamsMapper as the receiver.
                    with(mapper.summaryFitnessLevelParamsMapper) {
                        // The lifestyle row uses the title of the factory item whose day equals
                        // the chosen one, and first throws NoSuchElementException if none matches.
                        // That title is a string resource id, resolved through
                        // localizationProvider.
                        if (typicalDay != null) {
                            add(
                                SummaryFitnessLevelParams.Option(
                                    title = localizationProvider.getString(R.string.feature_onboarding_summary_activity_lifestyle),
                                    description = typicalDayItemsFactory.buildTypicalDayItems(
                                        gender = gender,
                                        isAstrologicalFeatureEnabled = true
                                    ).first { it.day == typicalDay }.title.let { resId ->
                                        localizationProvider.getString(resId)
                                    },
                                    icon = R.drawable.ic_lifestyle_thin
                                )
                            )
                        }
                        // The activity-level row is always added, so the list holds one to three
                        // rows in the fixed order lifestyle, activity level, body type.
                        add(
                            SummaryFitnessLevelParams.Option(
                                title = localizationProvider.getString(R.string.feature_onboarding_summary_activity_activity_level),
                                description = when (fitnessLevel) {
                                    is FitnessLevel.Newbie -> localizationProvider.getString(R.string.feature_onboarding_summary_activity_level_newbie)
                                    is FitnessLevel.PreMedium -> localizationProvider.getString(R.string.feature_onboarding_summary_activity_level_pre_medium)
                                    is FitnessLevel.Medium -> localizationProvider.getString(R.string.feature_onboarding_summary_activity_level_medium)
                                    is FitnessLevel.Advanced -> localizationProvider.getString(R.string.feature_onboarding_summary_activity_level_advanced)
                                },
                                icon = R.drawable.ic_activity_thin
                            )
                        )
                        // Unlike the lifestyle row, the body-type title goes in as the description
                        // without a getString call. Here too, first throws if no item for this
                        // gender matches.
                        if (bodyType != null) {
                            add(
                                SummaryFitnessLevelParams.Option(
                                    title = localizationProvider.getString(R.string.feature_onboarding_summary_activity_body_type),
                                    description = bodyTypeItemFactory.getItemsForGender(gender = gender)
                                        .first { it.bodyType == bodyType }
                                        .title,
                                    icon = R.drawable.ic_body_type
                                )
                            )
                        }
                    }
                },
                gender = gender
            )

            // BMI truncated to one decimal place
            val bmi = (mapper.bmiCalculator.calculateBmi(weight, height, 2) * 10).toInt() / 10.0
            // The classifier gets the truncated value alongside the raw weight and height. For
            // example, a calculated 24.96 becomes 249.6, then 249, then 24.9.
            val bmiClass = mapper.bmiClassCalculator.classifyBmiChecked(weight, height, bmi)

            // Each ActionFlow wraps a suspend lambda that dispatches one onboarding action. viewed
            // reports the SummaryFitnessLevel phase as started, backClicked sends BackClicked, and
            // nextClicked asks to move on from that phase.
            SummaryFitnessLevelViewState.Loaded(
                bmiInfo = BmiInfo(
                    bmiValue = bmi,
                    bmiClass = bmiClass
                ),
                params = params,
                viewed = ActionFlow { mapper.actionDispatcher.dispatch(action = OnboardingAction.NewPhaseStarted(phase = OnboardingPhase.SummaryFitnessLevel)) },
                backClicked = ActionFlow { mapper.actionDispatcher.dispatch(action = OnboardingAction.BackClicked) },
                nextClicked = ActionFlow { mapper.actionDispatcher.dispatch(action = OnboardingAction.MoveToNextPhase(currentPhase = OnboardingPhase.SummaryFitnessLevel)) }
            )
        } else {
            SummaryFitnessLevelViewState.Idle
        }
    }
}
