/*
 * Enumerates the bottom tab entries. The order of the constants fixes each ordinal, so inserting a
 * constant shifts the ordinal of every later entry.
 */
package com.jalvivo.obvibex.reduxcore.bottomtab

enum class BottomTabItem {
    PLAN,
    TRAINING,
    FOOD,
    CHALLENGES,
    COACH,
    PROGRESS,
    MORE,
    MEALS,
    STATISTICS,
    CALORIE_TRACKER,
    AI_COMPANION,
    WALL_PILATES,
    MY_COURSE,
    FASTING,
    WALKING,
    TREADMILL,
    PLAN_PERIOD_TRACKER,
    JOURNEY,
    CHAIR_YOGA,
    SOMATIC_EXERCISES,
    PLAN_PERSONAL_PROGRAM,
    GROUP_CHALLENGES,
    SOFA_YOGA,
    PILATES,
    MY_CHALLENGE,
    CALISTHENICS,
    QUICK_WORKOUTS,
    INDOOR_WALKING,
    GUIDANCE,
    CHAIR_WORKOUT,
    BUBBLE_BUTT,
}
