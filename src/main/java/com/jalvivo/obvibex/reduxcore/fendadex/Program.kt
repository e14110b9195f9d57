package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem

/**
 * Several entries share one tab item, so a tab cannot be mapped back to a single Program. For
 * example, four wall pilates entries all use WALL_PILATES. Ids are not in declaration order (253
 * follows 254), so ordinal cannot stand in for id. Every id shown is distinct.
 */
public enum class Program(public val id: Int, public val tabItem: BottomTabItem) {

    // Wall Pilates
    WALL_PILATES(249, BottomTabItem.WALL_PILATES),

    WALL_PILATES_LONG(272, BottomTabItem.WALL_PILATES),

    // Wall Pilates Young
    WALL_PILATES_YOUNG(252, BottomTabItem.WALL_PILATES),

    // Wall Pilates Young Long
    WALL_PILATES_YOUNG_LONG(271, BottomTabItem.WALL_PILATES),

    // Pilates
    PILATES(250, BottomTabItem.PILATES),

    // Chair yoga
    CHAIR_YOGA(254, BottomTabItem.CHAIR_YOGA),

    // Chair yoga Senior
    CHAIR_YOGA_SENIOR_FEMALE(253, BottomTabItem.CHAIR_YOGA),

    // Chair yoga Senior Male
    CHAIR_YOGA_SENIOR_MALE(255, BottomTabItem.CHAIR_YOGA),

    // Sofa YOGA
    SOFA_YOGA(251, BottomTabItem.SOFA_YOGA),

    // Calisthenics
    CALISTHENICS_MALE(256, BottomTabItem.CALISTHENICS),

    // Walking young female
    WALKING_YOUNG_FEMALE(257, BottomTabItem.WALKING),

    // Walking senior female
    WALKING_SENIOR_FEMALE(263, BottomTabItem.WALKING),

    // Walking young male
    WALKING_YOUNG_MALE(258, BottomTabItem.WALKING),

    // Walking senior male
    WALKING_SENIOR_MALE(264, BottomTabItem.WALKING),

    // Treadmill young female
    TREADMILL_YOUNG_FEMALE(259, BottomTabItem.TREADMILL),

    // Treadmill senior female
    TREADMILL_SENIOR_FEMALE(265, BottomTabItem.TREADMILL),

    // Treadmill young male
    TREADMILL_YOUNG_MALE(260, BottomTabItem.TREADMILL),

    // Treadmill senior male
    TREADMILL_SENIOR_MALE(266, BottomTabItem.TREADMILL),

    // Somatic Exercises A
    SOMATIC_EXERCISES_A(274, BottomTabItem.SOMATIC_EXERCISES),

    // Somatic Exercises B
    SOMATIC_EXERCISES_B(275, BottomTabItem.SOMATIC_EXERCISES);
}
