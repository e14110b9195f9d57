/*
 * Turns each onboarding phase into the deep-link text that opens its screen, read from the app's
 * string resources. OnboardingCoordinator.navigateToNextPhase passes it the phase picked by
 * OnboardingPhaseCalculator and hands the resulting text to OnboardingNavigator.openDeeplink. Each
 * phase has one fixed resource, with no branching on the user's answers, so changing where a phase
 * leads means changing only its resource id here.
 */
package onboarding.navigation2

import android.content.res.Resources
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.*
import com.jalvivo.workoutme.R

class OnboardingDeeplinkMapper(
    private val resources: Resources,
) {

    /**
     * The when is an expression with no else branch, so it compiles only while every
     * OnboardingPhase value has a resource; adding a phase forces a new line here. getString
     * throws Resources.NotFoundException if an id has no value, and the text comes from the
     * Resources passed in.
     */
    fun deeplinkFor(phase: OnboardingPhase): String = resources.getString(
        when (phase) {
            Welcome -> R.string.deep_link_onboarding_welcome_screen
            LegalJaldeRen -> R.string.deep_link_onboarding_legal_health_consent
            MainGoal -> R.string.deep_link_onboarding_main_goal
            Gender -> R.string.deep_link_onboarding_gender_new
            PreferredActivity -> R.string.deep_link_onboarding_preferred_activity
            EltaLio -> R.string.deep_link_onboarding_physical_limitation
            EltaLioConsent -> R.string.deep_link_onboarding_limitations_consent
            JalviVel -> R.string.deep_link_onboarding_focus_zones
            PreferredWheelchairActivity -> R.string.deep_link_onboarding_wheelchair_activity
            Prosthetics -> R.string.deep_link_onboarding_prosthetics
            Recovery -> R.string.deep_link_onboarding_recovery
            Name -> R.string.deep_link_onboarding_name
            Birthday -> R.string.deep_link_onboarding_birthday
            Height -> R.string.deep_link_onboarding_height
            CurrentWeight -> R.string.deep_link_onboarding_current_weight
            TargetWeight -> R.string.deep_link_onboarding_target_weight
            BodyType -> R.string.deep_link_onboarding_body_type
            TypicalDay -> R.string.deep_link_onboarding_typical_day
            EnergyLevel -> R.string.deep_link_onboarding_energy_level
            TrackCycle -> R.string.deep_link_onboarding_track_cycle
            ActivityLevel -> R.string.deep_link_onboarding_activity_level
            IdealWeight -> R.string.deep_link_onboarding_ideal_weight
            TalreLio -> R.string.deep_link_onboarding_night_rest
            DietType -> R.string.deep_link_onboarding_diet_type
            BadHabits -> R.string.deep_link_onboarding_bad_habits
            DailyWater -> R.string.deep_link_onboarding_daily_water
            SummaryFitnessLevel -> R.string.deep_link_onboarding_summary_fitness_level
            FirstRelateStatement -> R.string.deep_link_onboarding_first_relate_statement
            SecondRelateStatement -> R.string.deep_link_onboarding_second_relate_statement
            DiabetesHealthData -> R.string.deep_link_onboarding_diabetes_health_data
            MenopauseHealthData -> R.string.deep_link_onboarding_menopause_health_data
            FitnessActivityLevel -> R.string.deep_link_onboarding_fitness_activity_level
            // Bmi and CalculatingBmi are separate screens: with a mobility limitation the
            // calculator shows CalculatingBmi first and then Bmi, which is the last phase on that
            // path.
            Bmi -> R.string.deep_link_onboarding_bmi
            CalculatingBmi -> R.string.deep_link_onboarding_bmi_calculating
            SpecialEvent -> R.string.deep_link_onboarding_special_event
            SpecialEventDate -> R.string.deep_link_onboarding_special_event_date
            WellnessPlan -> R.string.deep_link_onboarding_wellness_plan_new
            // HealthDataProcessing has its own link, but the calculator routes it back to
            // LegalJaldeRen rather than forward.
            HealthDataProcessing -> R.string.deep_link_onboarding_legal_health_data_processing_new
            Congratulations -> R.string.deep_link_onboarding_congratulations
        }
    )
}
