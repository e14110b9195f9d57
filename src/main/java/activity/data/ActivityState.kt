/*
 * Models one daily activity as ignored, unavailable, or available with typed details that are
 * either completed or not. Ignored and Unavailable extend ActivityState<Nothing>, so through
 * covariance each fits any ActivityState<T>.
 */
package activity.data

sealed class ActivityState<out T> {

    data object Ignored : ActivityState<Nothing>() {

        override fun toString(): String = "Ignored"
    }

    sealed class Available<out T> : ActivityState<T>() {

        abstract val details: T

        data class Completed<T>(override val details: T) : Available<T>()

        data class NotCompleted<T>(override val details: T) : Available<T>()
    }

    data object Unavailable : ActivityState<Nothing>() {

        /** The same state under the name the collectors use. */
        val UNAVAILABLE: Unavailable get() = this

        override fun toString(): String = "Unavailable"
    }
}
