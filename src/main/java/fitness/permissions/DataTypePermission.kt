/*
 * Models read and write access for each fitness data type as a closed hierarchy, so a `when` over
 * it can cover every kind. Each data class overrides both flags with its own constructor values
 * and passes the same values up. The body measurement kinds sit under a further sealed level, so
 * they can be matched as a group. isGranted combines the two flags.
 */
package fitness.permissions

sealed class DataTypePermission constructor(
    open val isReadAllowed: Boolean,
    open val isWriteAllowed: Boolean,
) {

    /**
     * True only when both flags are true, so a read-only or write-only permission counts as not
     * granted.
     */
    fun isGranted() = isReadAllowed && isWriteAllowed

    /**
     * As a data class, equality compares both flags, so two BurntCalories with the same flags are
     * equal.
     */
    data class BurntCalories constructor(
        override val isReadAllowed: Boolean,
        override val isWriteAllowed: Boolean,
    ) : DataTypePermission(isReadAllowed, isWriteAllowed)

    data class Exercises constructor(
        override val isReadAllowed: Boolean,
        override val isWriteAllowed: Boolean,
    ) : DataTypePermission(isReadAllowed, isWriteAllowed)

    data class HeartRate constructor(
        override val isReadAllowed: Boolean,
        override val isWriteAllowed: Boolean,
    ) : DataTypePermission(isReadAllowed, isWriteAllowed)

    data class HeartRateVariability constructor(
        override val isReadAllowed: Boolean,
        override val isWriteAllowed: Boolean,
    ) : DataTypePermission(isReadAllowed, isWriteAllowed)

    data class Nutrition constructor(
        override val isReadAllowed: Boolean,
        override val isWriteAllowed: Boolean,
    ) : DataTypePermission(isReadAllowed, isWriteAllowed)

    data class Sleep constructor(
        override val isReadAllowed: Boolean,
        override val isWriteAllowed: Boolean,
    ) : DataTypePermission(isReadAllowed, isWriteAllowed)

    data class Steps constructor(
        override val isReadAllowed: Boolean,
        override val isWriteAllowed: Boolean,
    ) : DataTypePermission(isReadAllowed, isWriteAllowed)

    /**
     * Its constructor takes plain parameters, not properties, so the flags callers see come from
     * the overriding properties in BodyFat and Weight.
     */
    sealed class BodyMeasurementPermission constructor(
        readEnabled: Boolean,
        writeEnabled: Boolean,
    ) : DataTypePermission(readEnabled, writeEnabled) {

        data class BodyFat constructor(
            override val isReadAllowed: Boolean,
            override val isWriteAllowed: Boolean,
        ) : BodyMeasurementPermission(isReadAllowed, isWriteAllowed)

        data class Weight constructor(
            override val isReadAllowed: Boolean,
            override val isWriteAllowed: Boolean,
        ) : BodyMeasurementPermission(isReadAllowed, isWriteAllowed)
    }
}
