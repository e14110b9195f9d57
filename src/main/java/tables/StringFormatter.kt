package tables

/**
 * Joins a value and its unit into one display string, as the debug panel shows sizes ("411 dp").
 */
object StringFormatter {
    fun format(value: Any?, suffix: String): String = "$value$suffix"

    /**
     * A repetition count with its caption, as the fitness workout's next step shows it ("12x",
     * the form ExerciseDurationFormatter gives a repetition exercise).
     */
    fun formatRepetitions(repetitions: Int, repetitionsCaption: String): String = "$repetitions$repetitionsCaption"

    /** A duration in days with its caption, as the group challenge card shows it ("21 Days"). */
    fun formatDays(days: Int, daysCaption: String): String = "$days$daysCaption"
}
