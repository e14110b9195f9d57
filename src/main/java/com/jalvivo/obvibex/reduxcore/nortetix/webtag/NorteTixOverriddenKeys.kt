/*
 * Pairs each of five constants with a fixed string key.
 */
package com.jalvivo.obvibex.reduxcore.nortetix.webtag

/**
 * Key strings differ from constant names, so read key rather than name for them.
 */
enum class NorteTixOverriddenKeys(val key: String) {

    WALL_PILATES_LONG("wall_pilates_female_default_long"),
    WALL_PILATES_YOUNG_LONG("wall_pilates_young_female_default_long"),
    SOMATIC_274("somatic_exercises_female_274"),
    SOMATIC_275("somatic_exercises_female_275"),
    CALISTHENICS_FEMALE_301("calisthenics_female_301")

}
