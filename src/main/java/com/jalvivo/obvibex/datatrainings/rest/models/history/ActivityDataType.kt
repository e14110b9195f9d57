/*
 * Lists the activity kinds and their wire codes; fromCode matches the code exactly and throws
 * NoSuchElementException when no entry matches.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

enum class ActivityDataType(val code: String) {
    STEP("steps"),
    WORKOUT("workout"),
    CUSTOM("custom"),
    THIRD_PARTY("thirdparty");

    companion object {
        @JvmStatic
        fun fromCode(code: String): ActivityDataType {
            return entries.first { it.code == code }
        }
    }
}
