/*
 * Holds two fixed sets of onboarding answers and derives per-gender profiles from them. Both base
 * containers are built once, when the object is first initialized. Each factory takes a base and
 * runs a per-gender chain that appends the gender, a Name and sometimes a BodyType or
 * TrackCycle.YES. It then appends the gender once more after the branch. The bases are only read
 * here, so every call returns new containers that callers can extend, as the onboarding presets do
 * with DateOfBirth, MainGoal and TargetWeight.
 */
package onboarding

import app.diet2.Diet
import app.diet2.DietTip
import app.userprofile.model.BadHabits
import app.userprofile.model.DateOfBirth
import app.userprofile.model.FirstStatement
import app.userprofile.model.FitnessActivity
import app.userprofile.model.JalviVel
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.Name
import app.userprofile.model.ParametersContainer
import app.userprofile.model.EltaLioList
import app.userprofile.model.PreferredActivityList
import app.userprofile.model.SecondStatement
import app.userprofile.model.SpecialEventDate
import app.userprofile.model.TargetWeight
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.ActivityLevel
import com.jalvivo.obvibex.domainuser.models.BadHabit
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.obvibex.domainuser.models.DailyWater
import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight
import com.jalvivo.obvibex.domainuser.models.TalreLio
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.RelateStatement
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.domainuser.models.TypicalDay
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import java.time.LocalDate

object OnboardingProfiles {

    /**
     * The fuller base with 22 answers, including the TypicalDay, EnergyLevel, ActivityLevel,
     * statement and special-event values that basicProfile lacks. LocalDate.now() runs only at
     * initialization, so the date of birth stays 25 years before that moment and the special event
     * two months after it. It already carries TrackCycle.UNDEFINED and has no BodyType or Gender.
     */
    val adultProfile: ParametersContainer =
        ParametersContainer.Builder.of(
            MainGoal.LOSE_WEIGHT,
            PreferredActivityList(listOf(ActivityType.FITNESS)),
            DateOfBirth(LocalDate.now().minusYears(25)),
            Height(175.0),
            InitialWeight(75.0),
            TargetWeight(60.0),
            EltaLioList(listOf(EltaLio.NONE)),
            TypicalDay.HOME,
            EnergyLevel.LUNCHTIME,
            TrackCycle.UNDEFINED,
            ActivityLevel.FIVE_SEVEN,
            LastTimeIdealWeight.LESS_THAN_YEAR_AGO,
            JalviVel(setOf(SolreDex.Belly)),
            TalreLio.WELL,
            Diet(
                id = DietType.Traditional.id,
                name = "Traditional",
                icon = "Icon",
                iconResId = R.drawable.ic_diet_traditional,
                languages = listOf(SupportedLocalization.EN.localizationTag),
                categories = listOf(DietTip.General("Diet description"))
            ),
            BadHabits(setOf(BadHabit.LITTLE_REST)),
            DailyWater.COFFEE_OR_TEA,
            FirstStatement(RelateStatement.YES),
            SecondStatement(RelateStatement.YES),
            FitnessActivity(FitnessLevel.fromId(0.66)),
            SpecialEvent.PARTY,
            SpecialEventDate(LocalDate.now().plusMonths(2))
        )

    /**
     * The smaller base with 13 answers: no TrackCycle, day, energy, activity-level, statement or
     * special-event values. It uses LIMITED_MOBILITY in place of NONE, all six SolreDex values in
     * JalviVel instead of Belly alone, and a FitnessLevel built from 0.6 rather than 0.66.
     */
    val basicProfile: ParametersContainer =
        ParametersContainer.Builder.of(
            MainGoal.LOSE_WEIGHT,
            PreferredActivityList(listOf(ActivityType.FITNESS)),
            DateOfBirth(LocalDate.now().minusYears(25)),
            Height(175.0),
            InitialWeight(75.0),
            TargetWeight(60.0),
            EltaLioList(listOf(EltaLio.LIMITED_MOBILITY)),
            JalviVel(setOf(SolreDex.Arms, SolreDex.Butt, SolreDex.Chest, SolreDex.Belly, SolreDex.Legs, SolreDex.Back)),
            TalreLio.WELL,
            Diet(
                id = DietType.Traditional.id,
                name = "Traditional",
                icon = "Icon",
                iconResId = R.drawable.ic_diet_traditional,
                languages = listOf(SupportedLocalization.EN.localizationTag),
                categories = listOf(DietTip.General("Diet description"))
            ),
            BadHabits(setOf(BadHabit.LITTLE_REST)),
            DailyWater.COFFEE_OR_TEA,
            FitnessActivity(FitnessLevel.fromId(0.6)),
        )

    // Each step builds a new container from the previous parameters plus one more value.
    fun createAdultProfile(gender: Gender): ParametersContainer =
        when (gender) {
            // Male adult: gender, ECTOMORPH body type and the name Jack; Gender.MALE is the same
            // value as gender in this branch, and TrackCycle stays the UNDEFINED from
            // adultProfile.
            Gender.MALE -> {
                adultProfile
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(Gender.MALE).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(BodyType.ECTOMORPH).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(Name("Jack")).toTypedArray()) }
            }
            // Female adult: gender, PEAR, Jane, then TrackCycle.YES after the UNDEFINED already in
            // adultProfile, so which cycle value applies depends on how ParametersContainer treats
            // repeated kinds. Example: to the 22 base values, this branch and the trailing step
            // add five more, namely FEMALE, PEAR, Jane, TrackCycle.YES and FEMALE again.
            Gender.FEMALE -> {
                adultProfile
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(gender).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(BodyType.PEAR).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(Name("Jane")).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(TrackCycle.YES).toTypedArray()) }
            }
            // Matches the female chain without the TrackCycle step, so only the base UNDEFINED
            // cycle value is present.
            Gender.NON_BINARY -> {
                adultProfile
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(gender).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(BodyType.PEAR).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(Name("Jane")).toTypedArray()) }
            }
        }.let { ParametersContainer.Builder.of(*it.parameters.plus(gender).toTypedArray()) }

    /**
     * Same pattern over basicProfile, but no branch adds a BodyType, and the trailing step again
     * appends the gender a second time.
     */
    fun createBasicProfile(gender: Gender): ParametersContainer =
        when (gender) {
            Gender.MALE -> {
                basicProfile
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(Gender.MALE).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(Name("Jack")).toTypedArray()) }
            }
            // Only this branch adds TrackCycle.YES; basicProfile has no cycle value, so here it is
            // the sole one.
            Gender.FEMALE -> {
                basicProfile
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(gender).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(Name("Jane")).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(TrackCycle.YES).toTypedArray()) }
            }
            // The non-binary basic profile gets only the gender and the name Jane.
            Gender.NON_BINARY -> {
                basicProfile
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(gender).toTypedArray()) }
                    .let { ParametersContainer.Builder.of(*it.parameters.plus(Name("Jane")).toTypedArray()) }
            }
        }.let { ParametersContainer.Builder.of(*it.parameters.plus(gender).toTypedArray()) }
}
