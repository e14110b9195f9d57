/*
 * Lists wall pilates limitation variants, each tied to a fixed string through the key property.
 * Entries are grouped by level (beginner, middle, advanced), and each is paired with a limitation
 * choice. No lookup from a string back to an entry is defined here.
 */
package com.jalvivo.obvibex.reduxcore.nortetix.webtag

public enum class NorteTixLimitationsKeys(public val key: String) {
    WALL_PILATES_YOUNG_BEGINNER_NONE("wall_pilates_young_female_beginner_limitations_none"),
    WALL_PILATES_YOUNG_BEGINNER_KNEES("wall_pilates_young_female_beginner_limitations_knees"),
    WALL_PILATES_YOUNG_BEGINNER_BACK("wall_pilates_young_female_beginner_limitations_back"),
    WALL_PILATES_YOUNG_BEGINNER_KNEES_AND_BACK("wall_pilates_young_female_beginner_limitations_knees_and_back"),
    /**
     * Entry names say MEDIUM but the keys say middle, so any matching by string must use the key
     * value.
     */
    WALL_PILATES_YOUNG_MEDIUM_NONE("wall_pilates_young_female_middle_limitations_none"),
    WALL_PILATES_YOUNG_MEDIUM_KNEES("wall_pilates_young_female_middle_limitations_knees"),
    WALL_PILATES_YOUNG_MEDIUM_BACK("wall_pilates_young_female_middle_limitations_back"),
    WALL_PILATES_YOUNG_MEDIUM_KNEES_AND_BACK("wall_pilates_young_female_middle_limitations_knees_and_back"),
    WALL_PILATES_YOUNG_ADVANCED_NONE("wall_pilates_young_female_advanced_limitations_none"),
    WALL_PILATES_YOUNG_ADVANCED_KNEES("wall_pilates_young_female_advanced_limitations_knees"),
    WALL_PILATES_YOUNG_ADVANCED_BACK("wall_pilates_young_female_advanced_limitations_back");
}
