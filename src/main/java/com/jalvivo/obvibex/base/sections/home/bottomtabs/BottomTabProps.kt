/*
 * Maps each bottom-navigation tab kind to the destination it opens, its icon drawable and its
 * title string, all as Android resource IDs checked by the annotations. Each entry also derives a
 * test tag from its own name, so tests can find its tab without a separate list of tags.
 */
package com.jalvivo.obvibex.base.sections.home.bottomtabs

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

/**
 * The tag is the constant name lowercased with underscores kept, plus a suffix: CALENDAR_PLAN
 * gives calendar_planBottomTabTestTag. Renaming an entry therefore changes the tag that tests look
 * for.
 */
enum class BottomTabProps(
    @IdRes val destinationId: Int,
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int
) {
    /**
     * PLAN and CALENDAR_PLAN share the same icon and title and differ only in destination, so the
     * bar shows them identically.
     */
    PLAN(
        destinationId = R.id.planFragment,
        iconId = R.drawable.ic_bottom_nav_plan_selector,
        titleId = R.string.bt_plan
    ),
    CALENDAR_PLAN(
        destinationId = R.id.newCalendarPlanFragment,
        iconId = R.drawable.ic_bottom_nav_plan_selector,
        titleId = R.string.bt_plan
    ),
    /**
     * Reuses the plan icon, but has its own title string and destination.
     */
    PERIOD_TRACKER_PLAN(
        destinationId = R.id.ptPlanFragment,
        iconId = R.drawable.ic_bottom_nav_plan_selector,
        titleId = R.string.bt_period_tracker_plan_title
    ),
    TRAINING(
        destinationId = R.id.trainingFragment,
        iconId = R.drawable.ic_bottom_nav_exercises_selector,
        titleId = R.string.bt_training_title
    ),
    FOOD(
        destinationId = R.id.foodFragment,
        iconId = R.drawable.ic_bottom_nav_food_selector,
        titleId = R.string.bt_food
    ),
    CHALLENGES(
        destinationId = R.id.challengesFragment,
        iconId = R.drawable.ic_bottom_nav_challenges_selector,
        titleId = R.string.bt_challenges
    ),
    COACH(
        destinationId = R.id.coachBottomTabFragment,
        iconId = R.drawable.ic_bottom_nav_coach_selector,
        titleId = R.string.bt_coach
    ),
    PROGRESS(
        destinationId = R.id.progressFragment,
        iconId = R.drawable.ic_bottom_nav_progress_selector,
        titleId = R.string.bt_progress
    ),
    /**
     * From here through ADVENT_CALENDAR, all sixteen entries open playlistsFragment, so
     * destinationId alone cannot tell them apart. Code that must know which one was picked needs
     * the entry itself.
     */
    WALL_PILATES(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_wall_pilates
    ),
    /**
     * Uses the exercises icon that TRAINING has, not the pilates icon of its neighbours, yet it
     * still opens playlistsFragment.
     */
    REFERRAL(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_bottom_nav_exercises_selector,
        titleId = R.string.bt_refer_a_friend
    ),
    FITNESS(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_fitness
    ),
    WORKOUTS(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_workouts
    ),
    PILATES(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_pilates
    ),
    CHAIR_YOGA(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_chair_yoga
    ),
    SOFA_YOGA(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_sofa_yoga
    ),
    CALISTHENICS(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_calisthenics
    ),
    WALKING(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_walking
    ),
    TREADMILL(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_treadmill
    ),
    SOMATIC_EXERCISES(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_somatic_exercises
    ),
    INDOOR_WALKING(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_indoor_walking
    ),
    QUICK_WORKOUTS(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_quick_workouts
    ),
    BUBBLE_BUTT(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_bubble_butt
    ),
    /**
     * This is the only playlists entry that uses the gym toolbar icon.
     */
    GYM(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_toolbar_gym,
        titleId = R.string.bt_gym
    ),
    /**
     * Matches WORKOUTS in destination, icon and title, so only its name and test tag set it apart.
     */
    ADVENT_CALENDAR(
        destinationId = R.id.playlistsFragment,
        iconId = R.drawable.ic_exercise_type_pilates,
        titleId = R.string.bt_workouts
    ),
    /**
     * Among the entries with their own destination, this is the only icon whose name lacks the
     * _selector suffix.
     */
    FASTING(
        destinationId = R.id.fastingFragment,
        iconId = R.drawable.ic_bottom_nav_fasting,
        titleId = R.string.bt_fasting
    ),
    STATISTICS(
        destinationId = R.id.statisticsFragment,
        iconId = R.drawable.ic_bottom_nav_stats_selector,
        titleId = R.string.bt_statistics_title
    ),
    /**
     * As the last constant, MORE has the highest ordinal and comes last in values().
     */
    MORE(
        destinationId = R.id.moreFragment,
        iconId = R.drawable.ic_bottom_nav_more_selector,
        titleId = R.string.bt_more_title
    );

    /** The tab's test tag in the bottom bar (TabRow), one per entry. */
    val testTag: String
        get() = "${name.lowercase()}BottomTabTestTag"
}
