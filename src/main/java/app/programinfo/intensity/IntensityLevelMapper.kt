/*
 * Turns a loaded purchase state, an optional workout place and a difficulty level into a number by
 * scanning an ordered rule table. Each rule names web tags the state must all carry, an optional
 * place, and one number per level. The first fitting rule decides, and fixed numbers cover states
 * that no rule fits.
 */
package app.programinfo.intensity

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import app.di.factory4.PridaTroState
import app.di.factory4.hasWebTag

object IntensityLevelMapper {

    /**
     * Order sets priority: each COMMERCIAL gym rule comes before the unplaced rule for the same
     * tag. So gymWorkoutFemaleMain at COMMERCIAL with MEDIUM gives 40, while any other place, or
     * none, gives 55.
     */
    private val rules = arrayOf(
        PridaTroRule(20, 30, 40, PridaTro.wallPilatesYoungFemaleMain),
        PridaTroRule(20, 30, 40, PridaTro.wallPilatesYoungPowerKitFemaleMain),
        PridaTroRule(15, 25, 35, PridaTro.calisthenicsMaleMain),
        PridaTroRule(15, 20, 20, PridaTro.calisthenicsFemaleMain),
        PridaTroRule(10, 15, 20, PridaTro.somaticExercisesFemaleMain),
        PridaTroRule(20, 25, 25, PridaTro.seniorChairYogaFemaleMain),
        PridaTroRule(20, 25, 25, PridaTro.seniorChairYogaEquipmentFemaleMain),
        PridaTroRule(
            easyValue = 15,
            mediumValue = 20,
            advancedValue = 25,
            place = null,
            pridatro = *arrayOf(PridaTro.homePilatesYoungFemaleMain, PridaTro.pilatesKitFemaleUpsell)
        ),
        PridaTroRule(15, 20, 25, PridaTro.homePilatesYoungFemaleMain),
        PridaTroRule(25, 25, 25, PridaTro.homePilatesYoungStudioKitFemaleMain),
        PridaTroRule(25, 25, 25, PridaTro.homePilatesYoungSculptKitFemaleMain),
        PridaTroRule(25, 25, 25, PridaTro.homePilatesYoungPowerKitFemaleMain),
        PridaTroRule(25, 25, 25, PridaTro.miniReformerYoungFemaleMain),
        PridaTroRule(30, 30, 35, PridaTro.homePilatesYoungMaleMain),
        PridaTroRule(WorkoutPlace.COMMERCIAL, PridaTro.gymWorkoutFemaleMain),
        PridaTroRule(50, 55, 65, PridaTro.gymWorkoutFemaleMain),
        PridaTroRule(WorkoutPlace.COMMERCIAL, PridaTro.gymWorkoutMaleMain),
        PridaTroRule(50, 55, 65, PridaTro.gymWorkoutMaleMain),
        PridaTroRule(30, 30, 35, PridaTro.matPilatesYoungMaleMain),
        PridaTroRule(25, 30, 35, PridaTro.wallPilatesYoungMaleMain),
    )

    // The first rule whose web tags are all present and whose place matches wins
    fun mapIntensityToValue(
        pridaTroState: PridaTroState.Resolved.Loaded,
        workoutPlace: WorkoutPlace?,
        intensity: DifficultyLevel,
    ): Int {
        for (rule in rules) {
            // A rule with several tags fits only when every tag is present, so the home pilates
            // rule with the upsell tag needs a state holding both.
            if (rule.pridatro.all { webTag -> pridaTroState.hasWebTag(webTag) }) {
                // A rule without a place fits any workoutPlace, null included; a place-bound rule
                // never fits a null place.
                if (rule.place == null || rule.place == workoutPlace) {
                    return when (intensity) {
                        DifficultyLevel.EASY -> rule.easyValue
                        DifficultyLevel.MEDIUM -> rule.mediumValue
                        DifficultyLevel.ADVANCED -> rule.advancedValue
                    }
                }
            }
        }
        // Reached only when no rule fits, for example a state carrying none of the listed tags:
        // EASY gives 20, MEDIUM 30, ADVANCED 40.
        return when (intensity) {
            DifficultyLevel.EASY -> 20
            DifficultyLevel.MEDIUM -> 30
            DifficultyLevel.ADVANCED -> 40
        }
    }
}
