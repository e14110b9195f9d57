/*
 * Pairs each activity type with a string code; fromCode matches exactly and throws
 * NoSuchElementException for unknown codes.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

enum class ActivityType(val code: String) {
    STEP("steps"),
    WORKOUT("workout"),
    CUSTOM("custom"),
    THIRD_PARTY("thirdparty");

    companion object {
        @JvmStatic
        fun fromCode(code: String): ActivityType = entries.first { it.code == code }
    }
}
