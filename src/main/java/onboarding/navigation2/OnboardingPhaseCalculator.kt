/*
 * Computes the forward order of onboarding phases. nextPhase takes the phase just finished and the
 * answers in a ParametersContainer and returns the following phase, or null when nothing follows.
 * After a fixed opening, the answers on limitations, recovery, prosthetics, diabetes, gender, main
 * goal and special event decide which body, lifestyle and health screens appear. The class holds
 * no state, so the result depends only on its two arguments.
 */
package onboarding.navigation2

import app.userprofile.model.ParametersContainer
import app.userprofile.model.getGender
import app.userprofile.model.getParameter
import app.userprofile.model.hasDiabetes
import app.userprofile.model.hasKneeOrAnkleRecovery
import app.userprofile.model.hasLimitedMobility
import app.userprofile.model.hasMobilityLimitation
import app.userprofile.model.hasPostnatalLimitation
import app.userprofile.model.hasPrenatalLimitation
import app.userprofile.model.hasProstheticLimitation
import app.userprofile.model.isGeneralProstheticsSelected
import app.userprofile.model.isGeneralRecoverySelected
import app.userprofile.model.isRecordingEnabled
import app.userprofile.model.isTrackingEnabled
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.Welcome
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.LegalJaldeRen
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.PreferredActivity
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.EltaLio
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.EltaLioConsent
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.JalviVel
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.PreferredWheelchairActivity
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.Prosthetics
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.Recovery
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.Name
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.Birthday
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.Height
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.CurrentWeight
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.TargetWeight
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.BodyType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.TypicalDay
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.EnergyLevel
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.TrackCycle
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.ActivityLevel
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.IdealWeight
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.TalreLio
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.DietType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.BadHabits
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.DailyWater
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.SummaryFitnessLevel
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.FirstRelateStatement
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.SecondRelateStatement
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.DiabetesHealthData
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.MenopauseHealthData
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.FitnessActivityLevel
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.Bmi
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.CalculatingBmi
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.SpecialEventDate
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.WellnessPlan
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.HealthDataProcessing
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase.Congratulations
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal

class OnboardingPhaseCalculator {

    /**
     * The outer when has no else branch, so every phase must have a case here. In each nested when
     * the conditions are tried from top to bottom and the first true one wins. Only Bmi and
     * Congratulations yield null, and navigateToNextPhase then opens nothing.
     */
    @Suppress("ReturnCount")
    fun nextPhase(currentPhase: OnboardingPhase, container: ParametersContainer): OnboardingPhase? = when (currentPhase) {
        // Example: with every has/is check false, a male user, KEEP_FIT and NO_SPECIAL_EVENT, the
        // path runs Welcome, LegalJaldeRen, Gender, MainGoal, EltaLio, PreferredActivity, Name
        // through TargetWeight, BodyType, TypicalDay, EnergyLevel, ActivityLevel, JalviVel,
        // TalreLio, DietType, BadHabits, DailyWater, both relate statements, FitnessActivityLevel,
        // SummaryFitnessLevel, SpecialEvent, WellnessPlan, CalculatingBmi, Congratulations.
        Welcome -> LegalJaldeRen
        LegalJaldeRen -> OnboardingPhase.Gender
        HealthDataProcessing -> LegalJaldeRen
        OnboardingPhase.Gender -> OnboardingPhase.MainGoal
        OnboardingPhase.MainGoal -> EltaLio
        // Order matters: general prosthetics wins over general recovery. Limited mobility together
        // with a postnatal limitation fails the wheelchair test and reaches EltaLioConsent on the
        // next line.
        EltaLio -> when {
            isGeneralProstheticsSelected(container) -> Prosthetics
            isGeneralRecoverySelected(container) -> Recovery
            hasLimitedMobility(container) && !hasPostnatalLimitation(container) -> PreferredWheelchairActivity
            hasPrenatalLimitation(container) || hasPostnatalLimitation(container) || hasDiabetes(container) -> EltaLioConsent
            else -> PreferredActivity
        }
        // Only when all four checks are false, for example with a prenatal limitation alone, does
        // the user see PreferredActivity before Name.
        EltaLioConsent -> when {
            hasMobilityLimitation(container) -> Name
            hasPostnatalLimitation(container) -> Name
            hasKneeOrAnkleRecovery(container) -> Name
            hasDiabetes(container) -> Name
            else -> PreferredActivity
        }
        PreferredActivity -> Name
        // This phase is reached from EltaLio or Prosthetics with limited mobility. Any listed
        // limitation adds the consent screen before Name.
        PreferredWheelchairActivity -> when {
            hasMobilityLimitation(container) || hasProstheticLimitation(container) || hasPrenatalLimitation(container) || hasPostnatalLimitation(container) -> EltaLioConsent
            else -> Name
        }
        Name -> Birthday
        Birthday -> Height
        Height -> CurrentWeight
        CurrentWeight -> TargetWeight
        // Example: a female with knee or ankle recovery and no prenatal limitation gets
        // TrackCycle, while a male gets TalreLio.
        TargetWeight -> when {
            // Mobility or knee/ankle answers skip BodyType, TypicalDay and EnergyLevel. A prenatal
            // limitation is checked only after these.
            hasMobilityLimitation(container) || hasKneeOrAnkleRecovery(container) -> {
                if (getGender(container) == Gender.FEMALE && !hasPrenatalLimitation(container)) {
                    TrackCycle
                } else {
                    TalreLio
                }
            }
            hasPrenatalLimitation(container) -> JalviVel
            else -> BodyType
        }

        JalviVel -> TalreLio
        IdealWeight -> JalviVel
        BodyType -> TypicalDay
        TypicalDay -> if (hasDiabetes(container)) ActivityLevel else EnergyLevel
        EnergyLevel -> if (getGender(container) == Gender.FEMALE && !hasPrenatalLimitation(container)) TrackCycle else ActivityLevel
        // TrackCycle is reached from TargetWeight or from EnergyLevel. Repeating the TargetWeight
        // test sends users from the first route on to TalreLio and users from the second on to
        // ActivityLevel.
        TrackCycle -> if (hasMobilityLimitation(container) || hasKneeOrAnkleRecovery(container)) TalreLio else ActivityLevel
        // KEEP_FIT or diabetes skips IdealWeight and goes straight to JalviVel.
        ActivityLevel -> if (container.getParameter<MainGoal>() == MainGoal.KEEP_FIT || hasDiabetes(container)) JalviVel else IdealWeight

        // Diabetes skips DietType and both health-data screens.
        TalreLio -> if (hasDiabetes(container)) BadHabits else DietType
        SummaryFitnessLevel -> OnboardingPhase.SpecialEvent
        // Any SpecialEvent other than NO_SPECIAL_EVENT asks for its date before WellnessPlan.
        OnboardingPhase.SpecialEvent -> if (container.getParameter<SpecialEvent>() != SpecialEvent.NO_SPECIAL_EVENT) SpecialEventDate else WellnessPlan
        SpecialEventDate -> WellnessPlan
        WellnessPlan -> CalculatingBmi
        FitnessActivityLevel -> SummaryFitnessLevel
        FirstRelateStatement -> SecondRelateStatement
        // A mobility limitation skips the fitness-level, special-event and wellness-plan screens.
        SecondRelateStatement -> when {
            hasMobilityLimitation(container) -> CalculatingBmi
            else -> FitnessActivityLevel
        }
        // With a mobility limitation the flow ends at Bmi, whose successor is null, instead of at
        // Congratulations.
        CalculatingBmi -> when {
            hasMobilityLimitation(container) -> Bmi
            else -> Congratulations
        }
        Bmi -> null
        DailyWater -> FirstRelateStatement
        BadHabits -> DailyWater
        DietType -> when {
            // Recording is checked first, so a user with both recording and tracking enabled sees
            // only DiabetesHealthData. Both health-data screens lead to BadHabits.
            isRecordingEnabled(container) -> DiabetesHealthData
            isTrackingEnabled(container) -> MenopauseHealthData
            else -> BadHabits
        }
        DiabetesHealthData -> BadHabits
        MenopauseHealthData -> BadHabits

        // Uses the same wheelchair test as EltaLio. Every other prosthetics user goes to the
        // consent screen.
        Prosthetics -> when {
            hasLimitedMobility(container) && !hasPostnatalLimitation(container) -> PreferredWheelchairActivity
            else -> EltaLioConsent
        }
        Recovery -> EltaLioConsent
        Congratulations -> null
    }
}
