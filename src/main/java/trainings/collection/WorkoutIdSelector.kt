/*
 * Returns a workout's id as its key and ignores the index argument.
 */
package trainings.collection

private class WorkoutIdSelector : Function2<Int, CaltaTix, String> {
    override fun invoke(index: Int, workout: CaltaTix): String {
        return workout.id
    }
}
