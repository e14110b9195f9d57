package com.jalvivo.obvibex.datamealplanapi.type


/**
 * Diet plan
 */
enum class Diet(
    val rawValue: String
) {
    /**
     * Gluten free
     */
    GLUTENFREE("GlutenFree"),
    /**
     * Ketogenic
     */
    KETO("Keto"),
    /**
     * Ketogenic and Vegan
     */
    KETOVEGAN("KetoVegan"),
    /**
     * Lactosa free
     */
    LACTOSAFREE("LactosaFree"),
    /**
     * Mediterranean
     */
    MEDITERRANEAN("Mediterranean"),
    /**
     * No preference
     */
    NOPREFERENCE("NoPreference"),
    /**
     * Paleo
     */
    PALEO("Paleo"),
    /**
     * Pescatarian
     */
    PESCATARIAN("Pescatarian"),
    /**
     * Vegan
     */
    VEGAN("Vegan"),
    /**
     * Vegetarian
     */
    VEGETARIAN("Vegetarian"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * This empty companion lets extension members be declared on Diet.Companion.
     */
    companion object
}
