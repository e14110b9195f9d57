/*
 * Turns a stored last-action string into an enum entry.
 */
package com.jalvivo.obvibex.domainconsents.repository.model

enum class ConsentLastAction(val value: String) {
    ACCEPTED("accepted"),
    DECLINED("declined"),
    NONE(""),
    ;

    companion object {
        /**
         * Matching ignores case, so "Accepted" gives ACCEPTED; null or any unknown string falls
         * back to NONE.
         */
        fun fromValue(value: String?): ConsentLastAction =
            values().firstOrNull { it.value.equals(value, true) } ?: NONE
    }
}
