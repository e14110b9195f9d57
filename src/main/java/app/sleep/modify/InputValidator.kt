/*
 * Wraps SleepRangeValidator so that it never affects equality: every InputValidator equals every
 * other one and hashes to 0.
 */
package app.sleep.modify

internal data class InputValidator(
    val validate: SleepRangeValidator
) {
    override fun equals(other: Any?): Boolean {
        return other is InputValidator
    }

    override fun hashCode(): Int {
        return 0
    }
}
