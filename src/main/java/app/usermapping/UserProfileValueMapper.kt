/*
 * Converts onboarding profile answers into the plain string values and keys used to report them,
 * with one method per kind of answer. Most methods are when expressions over enums. The limitation
 * methods read an EltaLioList: they treat a general prosthetics selection as no value, and a
 * general recovery selection as recovery, before they look at individual items. The constructor
 * collaborators are held and exposed for callers, and weightChangePredictor returns the same
 * provider instance. None of the mapping methods here read them.
 */
package app.usermapping

import app.bmi.BmiCalculator
import app.bmi.BmiClassifier as BmiClassCalculator
import app.domain.model.TimeProvider
import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import app.pelbevik.jsonKey
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.obvibex.domainuser.models.DailyWater
import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.RelateStatement
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import di.congrats.WeightChangeTypeMapper
import di.congrats.WeightChangeService as WellnessPlanResourcesProvider

public class UserProfileValueMapper(
    public val weightChangeTypeMapper: WeightChangeTypeMapper,
    public val wellnessPlanResourcesProvider: WellnessPlanResourcesProvider,
    public val timeProvider: TimeProvider,
    public val bmiCalculator: BmiCalculator,
    public val bmiClassCalculator: BmiClassCalculator,
) {

    /** The weight change prediction, under the name the onboarding effects read it by. */
    public val weightChangePredictor: WellnessPlanResourcesProvider
        get() = wellnessPlanResourcesProvider

    public fun bodyTypeValue(bodyType: BodyType): String = when (bodyType) {
        BodyType.RECTANGLE -> "rectangle"
        BodyType.HOURGLASS -> "hourglass"
        BodyType.PEAR -> "pear"
        BodyType.ROUND -> "round"
        BodyType.ECTOMORPH -> "ectomorph"
        BodyType.MESOMORPH -> "mesomorph"
        BodyType.ENDOMORPH -> "endomorph"
    }

    /**
     * FEMALE and NON_BINARY share the female key, so this key only tells MALE apart from the rest.
     */
    public fun bodyTypeKey(gender: Gender): String = when (gender) {
        Gender.MALE -> "body_type_male"
        Gender.FEMALE, Gender.NON_BINARY -> "body_type_female"
    }

    /**
     * Some values name a range rather than a count, for example SIX_GLASSES becomes "two_six".
     */
    public fun dailyWaterValue(dailyWater: DailyWater): String = when(dailyWater) {
        DailyWater.COFFEE_OR_TEA -> "low"
        DailyWater.TWO_GLASSES -> "two"
        DailyWater.SIX_GLASSES -> "two_six"
        DailyWater.MORE_SIX_GLASSES -> "six_plus"
    }

    public fun energyLevelValue(energyLevel: EnergyLevel): String = when (energyLevel) {
        EnergyLevel.ALL_DAY -> "all_day"
        EnergyLevel.LUNCHTIME -> "lunchtime"
        EnergyLevel.AFTER_MEALS -> "after_meals"
    }

    /**
     * Uses the same split as bodyTypeKey: only MALE gets the male key.
     */
    public fun energyLevelKey(gender: Gender): String = when (gender) {
        Gender.MALE -> "energy_level_male"
        Gender.FEMALE, Gender.NON_BINARY -> "energy_level_female"
    }

    /**
     * NON_BINARY is reported as "other" here, although the key methods group it with female.
     */
    public fun genderValue(gender: Gender): String = when (gender) {
        Gender.MALE -> "male"
        Gender.FEMALE -> "female"
        Gender.NON_BINARY -> "other"
    }

    public fun lastTimeIdealWeightValue(lastTimeIdealWeight: LastTimeIdealWeight): String = when(lastTimeIdealWeight) {
        LastTimeIdealWeight.LESS_THAN_YEAR_AGO -> "year"
        LastTimeIdealWeight.ONE_TO_TWO_YEARS -> "one_two_years"
        LastTimeIdealWeight.MORE_THAN_3_YEARS_AGO -> "three_years"
        LastTimeIdealWeight.NEVER -> "never"
    }

    // Only the first selected limitation decides the consent name
    public fun healthDataConsentName(dormeVia: EltaLioList?) : String? {
        // The prosthetics check comes first, so a list flagged for both general prosthetics and
        // general recovery gets no consent.
        if (dormeVia == null || dormeVia.isGeneralProstheticsSelected) {
            return null
        } else if(dormeVia.isGeneralRecoverySelected) {
            return "recovery_health_data_consent"
        }
        // Every branch returns, so the first item alone decides. For example, [PRENATAL,
        // DIABETES_TYPE_1] gives "prenatal_health_data_consent", while [BACK_PAIN, PRENATAL] gives
        // null.
        dormeVia.dormeVia.forEach {
            when(it) {
                EltaLio.MENISCUS_RECOVERY,
                EltaLio.ANKLE_SPRAIN_RECOVERY,
                EltaLio.CAST_REMOVING_RECOVERY -> return "recovery_health_data_consent"
                EltaLio.PRENATAL -> return "prenatal_health_data_consent"
                EltaLio.POSTNATAL -> return "postnatal_health_data_consent"
                EltaLio.DIABETES_TYPE_1, EltaLio.DIABETES_TYPE_2 -> return "gl_status_consent"
                else -> return null
            }
        }
        // Only reached when the item list is empty.
        return null
    }

    /**
     * Goals outside the three listed fall back to their enum name in lowercase.
     */
    public fun mainGoalValue(goal: MainGoal): String = when(goal) {
        MainGoal.LOSE_WEIGHT -> "lose"
        MainGoal.GAIN_WEIGHT -> "gain"
        MainGoal.KEEP_FIT -> "keep"
        else -> goal.name.lowercase()
    }

    /**
     * Prosthetics is checked before recovery, so a list flagged for both gives null. Otherwise the
     * labels are joined with joinToString's default ", " separator, so BACK_PAIN and KNEE_PAIN
     * give "back, knee".
     */
    public fun dormeViaValue(limitationList: EltaLioList): String? = when {
        limitationList.isGeneralProstheticsSelected -> null
        limitationList.isGeneralRecoverySelected -> "recovery"
        else -> limitationList.dormeVia.joinToString(transform = EltaLioLabelMapper())
    }

    /**
     * Only FITNESS and RUNNING get labels; any other element becomes an empty string but still
     * adds a separator. For example, FITNESS plus one other element gives "wheelchairFitness|".
     */
    public fun joinPreferredActivities(preferredActivities: Set<*>): String {
        return preferredActivities.joinToString(
            separator = "|",
            transform = { if (it == ActivityType.FITNESS) "wheelchairFitness" else if (it == ActivityType.RUNNING) "wheelchairCardio" else "" },
        )
    }

    /**
     * Each element is cast to ActivityType, so a set holding anything else throws
     * ClassCastException. Keys follow the set's iteration order.
     */
    public fun joinPreferredActivityCodes(preferredActivities: Set<*>): String {
        return preferredActivities.joinToString(
            separator = "|",
            transform = { (it as ActivityType).jsonKey },
        )
    }

    /**
     * Only the first limitation is checked. An empty list, or any other first item, returns the
     * literal string "null" rather than a Kotlin null.
     */
    public fun limitationExcisionName(limitations: List<EltaLio>): String {
        return when (limitations.firstOrNull()) {
            EltaLio.MENISCUS_RECOVERY -> "meniscus_excision"
            EltaLio.ANKLE_SPRAIN_RECOVERY -> "ankle_sprains"
            EltaLio.CAST_REMOVING_RECOVERY -> "post_broken_arm"
            else -> "null"
        }
    }

    public fun relateStatementValue(relateStatement: RelateStatement): String = when(relateStatement) {
        RelateStatement.YES -> "yes"
        RelateStatement.NO -> "no"
    }
}
