/*
 * Body zones keyed by integer code; fromCode reads a map built once, so code 0 or 7 gives Unknown.
 */
package com.jalvivo.obvibex.domaintrainings.models

public enum class WorkoutBodyZone(public val code: Int) {
    Unknown(-1),
    Arms(1),
    Butt(2),
    Chest(3),
    Belly(4),
    Legs(5),
    Back(6),
    ;

    public companion object {

        private val bodyZones: Map<Int, WorkoutBodyZone> = values().associateBy { it.code }

        public fun fromCode(code: Int): WorkoutBodyZone = bodyZones[code] ?: Unknown
    }
}
