/*
 * Its suspending invoke has an empty body and dispatches nothing.
 */
package nortetix.screens

internal class HealthDataDao  {
    suspend operator fun invoke() {
    }
}
