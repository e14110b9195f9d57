package fitness

/**
 * The user's fitness level, from the lowest (Newbie) to the highest (Advanced). Each level carries
 * the raw level value it was built from (0.0 to 1.0, as sent to the server as the workout level).
 */
sealed class FitnessLevel {
    abstract var value: Double

    data class Newbie(override var value: Double) : FitnessLevel()

    data class PreMedium(override var value: Double) : FitnessLevel()

    data class Medium(override var value: Double) : FitnessLevel()

    data class Advanced(override var value: Double) : FitnessLevel()

    /**
     * The value as it is stored and sent (UserMapper).
     */
    val score: Double get() = value

    companion object {
        /**
         * The level whose band holds the stored value, a third of the range each as the level
         * picker bands them; only 1 and above is Advanced.
         */
        fun fromId(value: Double): FitnessLevel = when {
            value < 1.0 / 3.0 -> Newbie(value)
            value < 2.0 / 3.0 -> PreMedium(value)
            value < 1.0 -> Medium(value)
            else -> Advanced(value)
        }
    }
}
