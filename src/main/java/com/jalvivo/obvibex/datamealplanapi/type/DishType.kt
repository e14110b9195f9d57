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
         * The cases list leaves out UNKNOWN__, which stands in for raw values outside this list.
         */
        public val type: EnumType = EnumType(
          name = "DishType",
          values = listOf("Breakfast", "Dinner", "Lunch", "Snack")
        )
    }
}
