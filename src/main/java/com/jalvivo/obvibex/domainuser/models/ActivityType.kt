/*
 * Gives four activity kinds fixed ids one above their ordinals, so FITNESS is ordinal 0 with id 1.
 */
package com.jalvivo.obvibex.domainuser.models

enum class ActivityType(val id: Int) {
    FITNESS(1),
    WALKING(2),
    RUNNING(3),
    GYM(4);
}
