/*
 * Pairs each constant with a lowercase snake_case key string, across several program families that
 * mostly come in beginner, medium and advanced triples, plus legacy, next-up, flow and longer
 * variants. The key text often departs from the constant name: it uses "newbie" or "middle", or
 * leaves out the level word. So any code matching on these values has to use `key`, not `name`.
 * Every key listed here is distinct, so a key points to only one constant.
 */
package com.jalvivo.obvibex.reduxcore.nortetix.webtag

public enum class NorteTixIntensityLevelKeys(public val key: String) {

    WALL_PILATES_YOUNG_BEGINNER("wall_pilates_young_female_beginner"),
    /**
     * The medium key says "middle", not "medium".
     */
    WALL_PILATES_YOUNG_MEDIUM("wall_pilates_young_female_middle"),
    WALL_PILATES_YOUNG_ADVANCED("wall_pilates_young_female_advanced"),
    /**
     * Beginner keys in the military set say "newbie", and the kit choice ends each key.
     */
    MILITARY_FEMALE_NO_KIT_BEGINNER("military_female_newbie_no_kit"),
    MILITARY_FEMALE_NO_KIT_MEDIUM("military_female_medium_no_kit"),
    MILITARY_FEMALE_NO_KIT_ADVANCED("military_female_advanced_no_kit"),
    /**
     * These are the same three levels as above, with keys ending in "_kit" instead of "_no_kit".
     */
    MILITARY_FEMALE_KIT_BEGINNER("military_female_newbie_kit"),
    MILITARY_FEMALE_KIT_MEDIUM("military_female_medium_kit"),
    MILITARY_FEMALE_KIT_ADVANCED("military_female_advanced_kit"),
    /**
     * The key names neither a level nor limitations, so only the constant name marks it as medium
     * and legacy.
     */
    HOME_PILATES_YOUNG_FEMALE_MEDIUM_LEGACY("home_pilates_young_female_no_equipment"),
    HOME_PILATES_YOUNG_FEMALE_BEGINNER("home_pilates_young_female_beginner"),
    /**
     * Unlike the beginner and advanced keys beside it, this key spells out both limitations and
     * equipment.
     */
    HOME_PILATES_YOUNG_FEMALE_MEDIUM("home_pilates_young_female_medium_limitations_none_no_equipment"),
    HOME_PILATES_YOUNG_FEMALE_ADVANCED("home_pilates_young_female_advanced"),
    HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_MEDIUM_LEGACY("home_pilates_young_female_with_equipment"),
    /**
     * The equipment beginner key says "newbie", while the medium and advanced ones use their level
     * word.
     */
    HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_BEGINNER("home_pilates_young_female_newbie_limitations_none_with_equipment"),
    /**
     * The next-up and flow variants share the beginner level but each has its own key.
     */
    HOME_PILATES_YOUNG_FEMALE_BEGINNER_NEXT_UP("home_pilates_young_female_beginner_next_up"),
    HOME_PILATES_YOUNG_FEMALE_BEGINNER_FLOW("home_pilates_young_female_beginner_flow"),
    HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_MEDIUM("home_pilates_young_female_medium_limitations_none_with_equipment"),
    HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_ADVANCED("home_pilates_young_female_advanced_limitations_none_with_equipment"),
    /**
     * Male keys end in "_no_equipment" at every level.
     */
    HOME_PILATES_YOUNG_MALE_BEGINNER("home_pilates_young_male_beginner_no_equipment"),
    HOME_PILATES_YOUNG_MALE_MEDIUM("home_pilates_young_male_medium_no_equipment"),
    HOME_PILATES_YOUNG_MALE_ADVANCED("home_pilates_young_male_advanced_no_equipment"),
    /**
     * Senior male keys end in the plain level word.
     */
    HOME_WORKOUTS_SENIOR_MALE_BEGINNER("home_workouts_senior_male_beginner"),
    HOME_WORKOUTS_SENIOR_MALE_MEDIUM("home_workouts_senior_male_medium"),
    HOME_WORKOUTS_SENIOR_MALE_ADVANCED("home_workouts_senior_male_advanced"),
    /**
     * Each legacy key is a prefix of a newer key below that adds "_limitations_none", so matching
     * by prefix would mix them up.
     */
    CALISTHENICS_MALE_BEGINNER_LEGACY("calisthenics_male_beginner"),
    CALISTHENICS_MALE_MEDIUM_LEGACY("calisthenics_male_medium"),
    CALISTHENICS_MALE_ADVANCED_LEGACY("calisthenics_male_advanced"),
    CALISTHENICS_MALE_BEGINNER("calisthenics_male_beginner_limitations_none"),
    CALISTHENICS_MALE_MEDIUM("calisthenics_male_medium_limitations_none"),
    CALISTHENICS_MALE_ADVANCED("calisthenics_male_advanced_limitations_none"),
    /**
     * Equipment variants append "_kit" to the level key.
     */
    CALISTHENICS_MALE_EQUIPMENT_BEGINNER("calisthenics_male_beginner_kit"),
    CALISTHENICS_MALE_EQUIPMENT_MEDIUM("calisthenics_male_medium_kit"),
    CALISTHENICS_MALE_EQUIPMENT_ADVANCED("calisthenics_male_advanced_kit"),
    /**
     * Only a beginner legacy key is listed for young males, with no medium or advanced
     * counterpart.
     */
    CALISTHENICS_YOUNG_MALE_BEGINNER_LEGACY("calisthenics_young_male_beginner"),
    /**
     * The key has no level word, while the constant treats it as medium legacy.
     */
    CALISTHENICS_FEMALE_MEDIUM_LEGACY("calisthenics_female"),
    CALISTHENICS_FEMALE_BEGINNER("calisthenics_female_beginner"),
    CALISTHENICS_FEMALE_BEGINNER_NEXT_UP("calisthenics_female_beginner_next_up"),
    CALISTHENICS_FEMALE_BEGINNER_FLOW("calisthenics_female_beginner_flow"),
    CALISTHENICS_FEMALE_MEDIUM("calisthenics_female_medium"),
    CALISTHENICS_FEMALE_ADVANCED("calisthenics_female_advanced"),
    /**
     * Longer variants append "_longer" to the matching level key.
     */
    CALISTHENICS_FEMALE_BEGINNER_LONGER("calisthenics_female_beginner_longer"),
    CALISTHENICS_FEMALE_MEDIUM_LONGER("calisthenics_female_medium_longer"),
    CALISTHENICS_FEMALE_ADVANCED_LONGER("calisthenics_female_advanced_longer"),
    CALISTHENICS_FEMALE_EQUIPMENT_BEGINNER("calisthenics_female_beginner_kit"),
    CALISTHENICS_FEMALE_EQUIPMENT_MEDIUM("calisthenics_female_medium_kit"),
    CALISTHENICS_FEMALE_EQUIPMENT_ADVANCED("calisthenics_female_advanced_kit"),
    /**
     * As with calisthenics, each legacy key is a prefix of its "_limitations_none" successor
     * below.
     */
    SENIOR_CHAIR_YOGA_FEMALE_BEGINNER_LEGACY("senior_chair_yoga_female_beginner"),
    SENIOR_CHAIR_YOGA_FEMALE_MEDIUM_LEGACY("senior_chair_yoga_female_medium"),
    SENIOR_CHAIR_YOGA_FEMALE_ADVANCED_LEGACY("senior_chair_yoga_female_advanced"),
    SENIOR_CHAIR_YOGA_FEMALE_BEGINNER("senior_chair_yoga_female_beginner_limitations_none"),
    /**
     * The medium key says "middle", unlike the other two levels.
     */
    SENIOR_CHAIR_YOGA_FEMALE_MEDIUM("senior_chair_yoga_female_middle_limitations_none"),
    SENIOR_CHAIR_YOGA_FEMALE_ADVANCED("senior_chair_yoga_female_advanced_limitations_none"),
    /**
     * The legacy key carries no level word at all.
     */
    SOMATIC_EXERCISES_FEMALE_BEGINNER_LEGACY("somatic_exercises_female"),
    /**
     * The beginner and medium keys differ only by the "_long" suffix, while the advanced key
     * follows the usual level pattern.
     */
    SOMATIC_EXERCISES_FEMALE_BEGINNER("somatic_exercises_female_new_voiceover"),
    SOMATIC_EXERCISES_FEMALE_MEDIUM("somatic_exercises_female_new_voiceover_long"),
    SOMATIC_EXERCISES_FEMALE_ADVANCED("somatic_exercises_female_advanced"),
    /**
     * Gym keys carry "_limitations_none" at every level, for both genders.
     */
    GYM_FEMALE_BEGINNER("gym_female_beginner_limitations_none"),
    GYM_FEMALE_MEDIUM("gym_female_medium_limitations_none"),
    GYM_FEMALE_ADVANCED("gym_female_advanced_limitations_none"),
    GYM_MALE_BEGINNER("gym_male_beginner_limitations_none"),
    GYM_MALE_MEDIUM("gym_male_medium_limitations_none"),
    GYM_MALE_ADVANCED("gym_male_advanced_limitations_none"),
    /**
     * In these keys the level comes before the gender, as it does in the constant names.
     */
    GYM_HOME_BEGINNER_MALE("gym_home_beginner_male"),
    GYM_HOME_MEDIUM_MALE("gym_home_medium_male"),
    GYM_HOME_ADVANCED_MALE("gym_home_advanced_male"),
    /**
     * These keys extend the wall pilates keys at the top with "_limitations_none", and both sets
     * stay listed.
     */
    WALL_PILATES_YOUNG_FEMALE_BEGINNER_LIMITATIONS_NONE("wall_pilates_young_female_beginner_limitations_none"),
    WALL_PILATES_YOUNG_FEMALE_MIDDLE_LIMITATIONS_NONE("wall_pilates_young_female_middle_limitations_none"),
    WALL_PILATES_YOUNG_FEMALE_ADVANCED_LIMITATIONS_NONE("wall_pilates_young_female_advanced_limitations_none"),
    /**
     * The keys say "chair_workout" and leave out "senior", though the constant names include it.
     */
    CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_BEGINNER("chair_workout_male_beginner_no_kit"),
    CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_MEDIUM("chair_workout_male_medium_no_kit"),
    CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_ADVANCED("chair_workout_male_advanced_no_kit"),
    /**
     * The beginner key carries no level word, while the medium and advanced keys do.
     */
    MILITARY_SENIOR_MALE_NO_KIT_BEGINNER("military_senior_male_no_kit"),
    MILITARY_SENIOR_MALE_NO_KIT_MEDIUM("military_senior_male_medium_no_kit"),
    MILITARY_SENIOR_MALE_NO_KIT_ADVANCED("military_senior_male_advanced_no_kit"),
    /**
     * Equipment variants use "_kit" keys, and again the beginner key has no level word.
     */
    MILITARY_SENIOR_MALE_WITH_EQUIPMENT_BEGINNER("military_senior_male_kit"),
    MILITARY_SENIOR_MALE_WITH_EQUIPMENT_MEDIUM("military_senior_male_medium_kit"),
    MILITARY_SENIOR_MALE_WITH_EQUIPMENT_ADVANCED("military_senior_male_advanced_kit")
}
