/*
 * Enum of string ids whose lookup returns null, not a default, when no constant matches.
 */
package com.jalvivo.obvibex.domaintrainings.models

public enum class WorkoutEltaLio(public val id: String) {
    NONE(id = "none"),
    BACK_PAIN(id = "backpain"),
    KNEE_PAIN(id = "kneepain"),
    WHEELCHAIR(id = "wheelchair"),
    OTHER(id = "other"),

    PRENATAL(id = "prenatal"),
    POSTNATAL(id = "postnatal"),
    SENIOR(id = "senior"),

    OBESE(id = "obese"),
    EX_OBESE(id = "ex_obese"),

    PROSTHETICS_ARMS(id = "prosthetics_arms"),
    PROSTHETICS_LEGS(id = "prosthetics_legs"),

    MENISCUS_EXCISION(id = "meniscus_excision"),
    ANKLE_SPRAINS(id = "ankle_sprains"),
    POST_BROKEN_ARM(id = "post_broken_arm"),

    DIABETES_TYPE_1(id = "dbt_1"),
    DIABETES_TYPE_2(id = "dbt_2"),
    ;

    public companion object {
        /**
         * Does a linear, exact, case-sensitive comparison. For example, "dbt_1" gives
         * DIABETES_TYPE_1 but "diabetes_type_1" gives null, so callers must handle null.
         */
        public fun fromId(id: String): WorkoutEltaLio? {
            return values().find { it.id == id }
        }
    }
}
