package com.jalvivo.obvibex.datamealplanapi.type

import com.apollographql.apollo.api.EnumType

/**
 * Values for DishType.
 */
public enum class DishType(public val rawValue: String) {
    Breakfast("Breakfast"),
    Dinner("Dinner"),
    Lunch("Lunch"),
    Snack("Snack"),
    /**
     * Fallback for raw values that match none of the known cases.
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * The values list leaves out UNKNOWN__, which stands in for raw values outside this list.
         */
        public val type: EnumType = EnumType(
          name = "DishType",
          values = listOf("Breakfast", "Dinner", "Lunch", "Snack")
        )

        /**
         * The case whose rawValue is [rawValue], or UNKNOWN__ when none matches.
         */
        public fun safeValueOf(rawValue: String): DishType =
          entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
