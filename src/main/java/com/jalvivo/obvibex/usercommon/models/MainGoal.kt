/*
 * Lists the user's main goals, each with a fixed integer id from 1 to 8.
 */
package com.jalvivo.obvibex.usercommon.models

enum class MainGoal(val id: Int) {
    LOSE_WEIGHT(id = 1),
    GAIN_WEIGHT(id = 2),
    KEEP_FIT(id = 3),
    SELF_LOVE(id = 4),
    GET_TONED(id = 5),
    BOOST_FITNESS(id = 6),
    EAT_HEALTHIER(id = 7),
    GET_FIT(id = 8),
}
