/*
 * Holds a fixed catalog of tags as read-only properties of one Kotlin object, each tag being
 * either a Main or an Upsell imported from WebTag and built from a single snake_case string.
 * Nothing here reads, compares or looks tags up, and a tag is reached only through its property.
 * Because PridaTro is an object, all properties are created together the first time any of them is
 * touched, and none changes afterwards. The string, not the property name, is the value a tag
 * carries, and the two often differ in wording.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag.Main
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag.Upsell

/**
 * Kotlin creates this singleton on first access, so each added property is one more construction
 * at that moment; there is no map or list of the tags, so a new tag is reachable only through its
 * own property.
 */
object PridaTro {
    /**
     * The property name ends in Upsell while the literal ends in the gender; no literal in this
     * object contains main or upsell, so the kind is carried only by the constructor used.
     */
    val obvibexBandFemaleUpsell = Upsell("obvibex_band_female")
    val obvibexBandMaleUpsell = Upsell("obvibex_band_male")

    val intercomFemaleUpsell = Upsell("intercom_female")
    val intercomMaleUpsell = Upsell("intercom_male")
    val intercomMindFemaleUpsell = Upsell("intercom_mind_female")
    val intercomMindMaleUpsell = Upsell("intercom_mind_male")

    /**
     * The name leaves off Upsell, but the type is Upsell; go by the constructor, not the name, to
     * tell the kind.
     */
    val leopardSuitFemale = Upsell("leopard_suit_female")

    /**
     * "telneto_female" is used here as an Upsell and below as a Main. The same happens with
     * telneto_male, fasting_female, fasting_male, insights_female and
     * wall_pilates_young_female. So the raw string alone does not identify a tag. Code that maps a
     * string back to a constant must also check whether it is Main or Upsell, or one of each pair
     * is lost.
     */
    val telneToFemaleUpsell = Upsell("telneto_female")
    val telneToFemaleMain = Main("telneto_female")
    val telneToMaleMain = Main("telneto_male")
    val telneToMaleUpsell = Upsell("telneto_male")

    val affiliateFemaleMain = Main("affiliate_female")
    val affiliateMaleMain = Main("affiliate_male")

    val aiCalorieTrackerFemaleMain = Main("ai_calorie_tracker_female")
    val aiCalorieTrackerMaleMain = Main("ai_calorie_tracker_male")

    /**
     * The priviZa names carry ai_companion strings, so a search for the literal does not find the
     * property name, and the reverse is also true.
     */
    val priviZaFemaleUpsell = Upsell("ai_companion_female")
    val priviZaMaleUpsell = Upsell("ai_companion_male")

    /**
     * These literals carry a "mind_" prefix that the property names omit. The solmeLin and
     * childhoodTrauma entries do the same.
     */
    val antiBurnoutMaleMain = Main("mind_anti_burnout_male")
    val antiBurnoutFemaleMain = Main("mind_anti_burnout_female")
    /**
     * burnout_female and burnout_male are strings separate from the mind_anti_burnout pair above,
     * so these are four distinct tags.
     */
    val burnoutFemaleMain = Main("burnout_female")
    val burnoutMaleMain = Main("burnout_male")
    val solmeLinMaleMain = Main("mind_attachment_style_male")
    val solmeLinFemaleMain = Main("mind_attachment_style_female")

    val barreWorkoutFemaleMain = Main("barre_workout_female")

    val barreWorkoutFemaleKitUpsell = Upsell("barre_kit_female")

    /**
     * With no level given, Kotlin uses WARNING: existing references still compile but each use is
     * flagged, and with no ReplaceWith the IDE offers no automatic substitute.
     */
    @Deprecated("")
    val menopauseFemaleMain = Main("menopause_female")
    val transitionFemaleMain = Main("transition_female")

    val calisthenicsFemaleMain = Main("calisthenics_female")
    val calisthenicsKitFemaleUpsell = Upsell("calisthenics_kit_female")
    val calisthenicsMaleMain = Main("calisthenics_male")
    val calisthenicsKitMaleUpsell = Upsell("calisthenics_kit_male")
    /**
     * These equipment kit entries are Main tags whose strings differ from the calisthenics_kit
     * Upsells above, so a kit appears both as a Main and as an Upsell under different strings.
     */
    val calisthenicsEquipmentKitMaleMain = Main("calisthenics_equipment_kit_male")
    val calisthenicsEquipmentKitFemaleMain = Main("calisthenics_equipment_kit_female")

    val chairWorkoutsSeniorMaleMain = Main("chair_workouts_senior_male")
    val chairYogaMaleMain = Main("chair_yoga_male")
    val chairYogaFemaleMain = Main("chair_yoga_female")
    val chairYogaKitFemaleUpsell = Upsell("chair_yoga_kit_female")

    val childhoodTraumaFemaleMain = Main("mind_childhood_trauma_female")
    val childhoodTraumaMaleMain = Main("mind_childhood_trauma_male")
    val combinedWalkingSeniorFemaleMain = Main("combined_walking_senior_female")
    /**
     * Three distinct tags: one with no gender suffix and two that append _female or _male after
     * woman, so the male string is course_high_value_woman_male.
     */
    val courseHighValueWomanMain = Main("course_high_value_woman")
    val courseHighValueWomanFemaleMain = Main("course_high_value_woman_female")
    val courseHighValueWomanMaleMain = Main("course_high_value_woman_male")
    val courseNutritionFemaleMain = Main("course_nutrition_female")
    val courseNutritionMaleMain = Main("course_nutrition_male")
    val recoveryFemaleMain = Main("recovery_female")
    val recoveryMaleMain = Main("recovery_male")
    val sexualWellnessMaleMain = Main("sexual_wellness_male")

    val fastingFemaleMain = Main("fasting_female")
    val fastingFemaleUpsell = Upsell("fasting_female")
    val fastingMaleMain = Main("fasting_male")
    val fastingMaleUpsell = Upsell("fasting_male")
    val homeWorkoutsSeniorMaleMain = Main("home_workouts_senior_male")
    val fullBodyKitFemaleUpsell = Upsell("full_body_kit_female")
    val ketoDietFemaleMain = Main("keto_diet_female")

    val ketoDietMaleMain = Main("keto_diet_male")

    /**
     * The healingPlan names map to mind_general_wellbeing strings, another case where the name
     * shares no word with the literal.
     */
    val healingPlanFemaleMain = Main("mind_general_wellbeing_female")

    val healingPlanMaleMain = Main("mind_general_wellbeing_male")

    val gymWorkoutFemaleMain = Main("gym_workout_female")
    val gymWorkoutMaleMain = Main("gym_workout_male")
    /**
     * The literal writes leopardance as one word, unlike LeopardDance in the property name, so a
     * string built as leopard_dance would not match.
     */
    val hiphopLeopardDanceFemaleMain = Main("hiphop_leopardance_female")
    val heelsLeopardDanceFemaleMain = Main("heels_leopardance_female")
    val homeGymFemale = Main("home_gym_female")

    val homePilatesYoungMaleMain = Main("home_pilates_young_male")
    val homePilatesYoungFemaleMain = Main("home_pilates_young_female")
    /**
     * These two add a number to the home_pilates_young literal, making tags separate from
     * homePilatesYoungFemaleMain; the number is part of the string and must be kept exactly.
     */
    val homePilatesYoung99FemaleMain = Main("home_pilates_young_99_female")
    val homePilatesYoung129FemaleMain = Main("home_pilates_young_129_female")
    val wallPilatesYoungFemaleMain = Main("wall_pilates_young_female")
    val wallPilatesYoungPowerKitFemaleMain = Main("wall_pilates_young_power_kit_female")
    val homePilatesYoungPowerKitFemaleMain = Main("home_pilates_young_power_kit_female")
    val homePilatesYoungSculptKitFemaleMain = Main("home_pilates_young_sculpt_kit_female")
    val homePilatesYoungStudioKitFemaleMain = Main("home_pilates_young_studio_kit_female")
    val homePilatesYoungEviaFemaleMain = Main("home_pilates_young_evia_female")
    val pilatesChairYoungMaleMain = Main("pilates_chair_young_male")
    val pilatesWorkoutMaleMain = Main("pilates_workout_male")
    val pilatesWorkoutFemaleMain = Main("pilates_workout_female")
    val postnatalFemaleMain = Main("postnatal_female")
    val pilatesBeginnerNoEquipmentFemaleMain = Main("pilates_beginner_no_equipment_female")
    val pilatesPelvicFloorNoEquipmentFemaleMain = Main("pilates_pelvic_floor_no_equipment_female")
    val pilatesSeniorNoEquipmentFemaleMain = Main("pilates_senior_no_equipment_female")

    /**
     * A Kotlin identifier cannot begin with a digit, so each hpc name puts the two number pairs
     * after hpc while the literal leads with them: hpc0311FemaleMain carries 03_11_hpc_female.
     */
    val hpc0311FemaleMain = Main("03_11_hpc_female")
    val hpc1011FemaleMain = Main("10_11_hpc_female")
    val hpc1711FemaleMain = Main("17_11_hpc_female")
    val hpc2411FemaleMain = Main("24_11_hpc_female")
    val hpc2811FemaleMain = Main("28_11_hpc_female")
    val hpc0112FemaleMain = Main("01_12_hpc_female")
    val hpc0812FemaleMain = Main("08_12_hpc_female")
    val hpc1512FemaleMain = Main("15_12_hpc_female")
    val hpc2212FemaleMain = Main("22_12_hpc_female")
    val hpc2912FemaleMain = Main("29_12_hpc_female")
    val hpc0201FemaleMain = Main("02_01_hpc_female")
    val hpc0501FemaleMain = Main("05_01_hpc_female")

    val miniWorkoutsSeniorFemaleMain = Main("mini_workouts_senior_female")
    val miniWorkoutsYoungFemaleMain = Main("mini_workouts_young_female")

    /**
     * The name drops Female, yet the string ends in _female.
     */
    val miniReformerKitUpsell = Upsell("mini_reformer_kit_female")
    val miniReformerYoungFemaleMain = Main("mini_reformer_young_female")
    val militaryWorkoutFemaleMain = Main("military_workout_female")
    val militaryKitMaleUpsell = Upsell("military_kit_male")
    val militarySeniorMaleMain = Main("military_senior_male")
    /**
     * new_challenges is one of the few literals with no _female or _male ending.
     */
    val newChallengesMain = Main("new_challenges")
    val stretchingEquipmentKitFemaleMain = Main("stretching_equipment_kit_female")
    val stretchingKitFemaleUpsell = Upsell("stretching_kit_female")
    val stretchingEquipmentKitMaleMain = Main("stretching_equipment_kit_male")
    val stretchingKitMaleUpsell = Upsell("stretching_kit_male")
    val mobTelneToFemaleMain = Main("mob_telneto_female")
    val mobTelneToMaleMain = Main("mob_telneto_male")
    val naturalFlowFemaleMain = Main("natural_flow_female")
    val sofaYogaFemaleMain = Main("sofa_yoga_female")
    val sofaYogaMaleMain = Main("sofa_yoga_male")
    val sofaWorkoutsFemaleMain = Main("sofa_workouts_female")
    val officeWorkoutFemaleMain = Main("office_workout_female")

    val officeWorkoutMaleMain = Main("office_workout_male")
    val pilatesKitFemaleUpsell = Upsell("pilates_kit_female")
    val pilatesKitMaleUpsell = Upsell("pilates_kit_male")
    /**
     * These two literals drop the pilates prefix their names carry, and they differ from the
     * sculpt and power kit Main strings under home_pilates_young above.
     */
    val pilatesSculptKitFemaleUpsell = Upsell("sculpt_kit_female")
    val pilatesPowerKitFemaleUpsell = Upsell("power_kit_female")
    val pilatesStudioKitFemaleUpsell = Upsell("pilates_studio_kit_female")
    val wallPilatesFemaleMain = Main("wall_pilates_female")
    val wallPilatesSeniorFemaleMain = Main("wall_pilates_senior_female")
    val wallPilatesYoungFemaleUpsell = Upsell("wall_pilates_young_female")
    val wallPilatesYoungMaleMain = Main("wall_pilates_young_male")
    /**
     * The literal shortens to wp and joins biweeklycall into one word, so it shares no prefix with
     * the other wall_pilates strings.
     */
    val wallPilatesBiWeeklyCallFemaleMain = Main("wp_biweeklycall_female")
    val seniorChairYogaFemaleMain = Main("senior_chair_yoga_female")
    val seniorChairYogaMaleMain = Main("senior_chair_yoga_male")
    val seniorChairYogaEquipmentFemaleMain = Main("senior_chair_yoga_equipment_female")
    val seniorPilatesFemaleMain = Main("senior_pilates_female")
    val seniorPilatesMaleMain = Main("senior_pilates_male")

    val matPilatesYoungMaleMain = Main("mat_pilates_young_male")
    /**
     * Several names in this group use words that are not in their literals, which say coach_beta,
     * sample_coach and coach_alpha; trace these tags by the string.
     */
    val homePilatesLanaFemaleMain = Main("home_pilates_coach_beta_female")
    val homePilatesSeniorFemaleMain = Main("home_pilates_senior_female")
    val toriRepaPilatesFemaleMain = Main("sample_coach_pilates_female")
    val homePilatesNatalyFemaleMain = Main("home_pilates_coach_alpha_female")

    val somaticExercisesFemaleMain = Main("somatic_exercises_female")
    val somaticExercisesKitFemaleMain = Main("somatic_exercises_kit_female")
    val somaticKitFemaleUpsell = Upsell("somatic_kit_female")

    val tennisMaleMain = Main("tennis_male")
    /**
     * Most meal plan strings write mealplan as one word, but meal_plan_female and meal_plan_male
     * below use an underscore, so matching must use the exact literal.
     */
    val timeSavingMealPlanFemaleMain = Main("time_saving_mealplan_female")
    val lazyGirlMealPlanFemaleMain = Main("lazy_girl_mealplan_female")
    val bulkingMealPlanFemaleMain = Main("bulking_mealplan_female")
    val bulkingMealPlanMaleMain = Main("bulking_mealplan_male")
    val mealPlanFemaleMain = Main("meal_plan_female")
    val mealPlanMaleMain = Main("meal_plan_male")
    val cuttingMealPlanFemaleMain = Main("cutting_mealplan_female")
    val cuttingMealPlanMaleMain = Main("cutting_mealplan_male")
    val proteinDietFemaleMain = Main("protein_diet_female")
    val proteinDietMaleMain = Main("protein_diet_male")
    val taiChiChairMaleMain = Main("tai_chi_chair_male")
    val taiChiMaleMain = Main("tai_chi_male")
    /**
     * These tai chi walking names leave off Main or Upsell; the kit entry is an Upsell with its
     * own kit string, not the string of the walking Main.
     */
    val taiChiWalkingFemale = Main("tai_chi_walking_female")
    val taiChiWalkingFemaleKit = Upsell("tai_chi_walking_kit_female")
    val taiChiWalkingMale = Main("tai_chi_walking_male")

    val walkingKitFemaleUpsell = Upsell("walking_kit_female")
    val walkingWorkoutFemaleMain = Main("walking_workout_female")
    val walkingWorkoutSeniorFemaleMain = Main("walking_workout_senior_female")
    val walkingWorkoutSeniorMaleMain = Main("walking_workout_senior_male")
    val walkingWorkoutYoungFemaleMain = Main("walking_workout_young_female")
    val walkingWorkoutYoungMaleMain = Main("walking_workout_young_male")
    val tripleWorkoutFemaleMain = Main("triple_workout_female")
    val summerWorkoutFemaleMain = Main("summer_workout_female")
    val dancingWorkoutFemaleMain = Main("dancing_workout_female")
    val buttWorkoutFemaleMain = Main("butt_workout_female")
    /**
     * indoor_walking_kit_female is a Main, unlike walking_kit_female above, which is an Upsell.
     */
    val indoorWalkingKitFemaleMain = Main("indoor_walking_kit_female")
    val indoorWalkingSeniorFemaleMain = Main("indoor_walking_senior_female")
    val indoorWalkingSeniorMaleMain = Main("indoor_walking_senior_male")
    val indoorWalkingYoungFemaleMain = Main("indoor_walking_young_female")
    val indoorWalkingYoungMaleMain = Main("indoor_walking_young_male")
    val treadmillSeniorFemaleMain = Main("treadmill_senior_female")
    val treadmillSeniorMaleMain = Main("treadmill_senior_male")
    val treadmillYoungFemaleMain = Main("treadmill_young_female")
    val treadmillYoungMaleMain = Main("treadmill_young_male")
    val kegelWorkoutMaleMain = Main("kegel_workout_male")
    val workoutsInBedFemaleMain = Main("workouts_in_bed_female")
    val workoutsInBedFemaleKitUpsell = Upsell("workouts_in_bed_kit_female")
    val adventCalendarFemaleMain = Main("advent_calendar_female")
    val homePilatesChallengesFemaleMain = Main("home_pilates_challenge_female")

    /**
     * The dalnoLor name maps to "insights_female", and the Main and Upsell below share that
     * string.
     */
    val dalnoLorMain = Main("insights_female")
    val dalnoLorUpsell = Upsell("insights_female")
    /**
     * The referral names also leave off Main; both are Main tags with gender-suffixed strings.
     */
    val referralProgramFemale = Main("referral_female")
    val referralProgramMale = Main("referral_male")
}
