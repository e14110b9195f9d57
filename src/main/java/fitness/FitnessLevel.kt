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
}
