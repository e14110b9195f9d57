/*
 * Carries the last visible workout index and whether scrolling moved forward.
 */
package workouts

data class WorkoutsScrolledEventParams(
    val lastVisibleItemIndex: Int,
    val isForwardDirection: Boolean
)
