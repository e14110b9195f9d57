package com.jalvivo.obvibex.reduxcore.stories

/**
 * The story sets the app can show. [key] names the stored "viewed" flag of each set, in the form
 * StoriesType uses for its keys.
 */
public enum class Stories {
    AI_CALORIE_TRACKER,
    BAND,
    CALISTHENICS,
    CALISTHENICS_FEMALE,
    CALISTHENICS_MALE_EQUIPMENT,
    CHAIR_WORKOUTS_MALE,
    COURSE_ATTACHMENT_STYLE,
    COURSE_CHILDHOOD_TRAUMA,
    GYM,
    GYM_FEMALE,
    HOME_GYM,
    HOME_GYM_FEMALE,
    HOME_PILATES,
    HOME_PILATES_FEMALE,
    HOME_PILATES_WITH_EQUIPMENT_FEMALE,
    INDOOR_WALKING_FEMALE,
    INDOOR_WALKING_MALE,
    MEAL_PLAN,
    MEAL_PLAN_ONLY_GROCERIES,
    MEAL_PLAN_WITH_GROCERIES,
    MILITARY_FEMALE,
    OUTDOOR_WALKING_FEMALE,
    OUTDOOR_WALKING_MALE,
    PERIOD_TRACKER,
    PROFILE_UPDATE,
    STEPS,
    TAI_CHI_MALE,
    TREADMILL_FEMALE,
    TREADMILL_MALE,
    TRIPLE_WORKOUT_FEMALE,
    WALL_PILATES;

    public val key: String get() = name + "_STORIES"

    /**
     * The number of pages of the set: WALL_PILATES's as StoriesType gives it, BAND's five (welcome,
     * heart rate, burn calories, improve sleep, done), the others' as their page-name mappers count
     * them; a set that no file counts has one page.
     */
    public val size: Int
        get() = when (this) {
            WALL_PILATES -> StoriesType.WALL_PILATES.size
            BAND -> 5
            HOME_PILATES_FEMALE, HOME_PILATES_WITH_EQUIPMENT_FEMALE, CALISTHENICS_FEMALE,
            TREADMILL_MALE, TREADMILL_FEMALE -> 8
            OUTDOOR_WALKING_MALE, OUTDOOR_WALKING_FEMALE, INDOOR_WALKING_MALE, INDOOR_WALKING_FEMALE -> 7
            else -> 1
        }
}
