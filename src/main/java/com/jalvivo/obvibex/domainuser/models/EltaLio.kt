/*
 * Enumerates entries with integer ids that skip 8 to 10, so the ids are not contiguous.
 */
package com.jalvivo.obvibex.domainuser.models

enum class EltaLio(
    val id: Int
) {
    NONE(1),
    BACK_PAIN(2),
    KNEE_PAIN(3),
    LIMITED_MOBILITY(4),
    OTHER(5),
    PRENATAL(6),
    POSTNATAL(7),
    PROSTHETICS_ARMS(11),
    PROSTHETICS_LEGS(12),
    MENISCUS_RECOVERY(13),
    ANKLE_SPRAIN_RECOVERY(14),
    CAST_REMOVING_RECOVERY(15),
    DIABETES_TYPE_1(16),
    DIABETES_TYPE_2(17);

    /**
     * True only for the two entries that are also listed in diabetesLimitations.
     */
    val hasDiabetes: Boolean
        get() = DIABETES_TYPE_1 == this || DIABETES_TYPE_2 == this

    companion object {
        /**
         * These three companion lists group entries into recovery, prosthetics and diabetes
         * subsets.
         */
        val recoveryLimitations = listOf(
            MENISCUS_RECOVERY,
            ANKLE_SPRAIN_RECOVERY,
            CAST_REMOVING_RECOVERY
        )
        val prostheticsLimitations = listOf(
            PROSTHETICS_ARMS,
            PROSTHETICS_LEGS
        )
        val diabetesLimitations = listOf(
            DIABETES_TYPE_1,
            DIABETES_TYPE_2
        )

        /**
         * Scans all entries for the largest id, which is 17 here rather than the entry count of
         * 14.
         */
        fun maxId(): Int = EltaLio.entries.maxBy { it.id }.id
    }
}
