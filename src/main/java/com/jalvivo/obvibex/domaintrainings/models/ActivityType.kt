/*
 * Activity kinds keyed by integer id, where a lookup falls back to FITNESS when no id matches.
 */
package com.jalvivo.obvibex.domaintrainings.models

public enum class ActivityType(public val id: Int) {
    FITNESS(0),
    WALKING(1),
    RUNNING(2),
    GYM(3),
    HIIT(4),
    DANCING(5),
    YOGA(6),
    PILATES(7),
    STRETCHING(8),
    FIGHTING(9),
    KEGEL(10),
    WALL_PILATES(11),
    CALISTHENICS(12),
    SOMATIC(13),
    ;

    public companion object {
        @JvmStatic
        public fun fromId(id: Int): ActivityType = findById(id)

        /**
         * Scans all constants in order; id 42 matches none and yields FITNESS. fromId delegates
         * here and is static for Java callers.
         */
        public fun findById(id: Int): ActivityType {
            return values().firstOrNull { it.id == id } ?: FITNESS
        }
    }
}
