/*
 * Playlists identified by a string code; fromCode maps a null or unmatched code to FITNESS.
 */
package com.jalvivo.obvibex.domaintrainings.models

public enum class AudioPlaylist(public val code: String) {
    FITNESS(code = "fitness"),
    PRENATAL(code = "prenatal"),

    LOW_INTENSITY(code = "low_intensity"),
    MEDIUM_INTENSITY(code = "medium_intensity"),
    ;

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Fitness" also falls back to FITNESS.
         */
        public fun fromCode(code: String?): AudioPlaylist =
            values().firstOrNull { it.code == code } ?: FITNESS
    }
}
