/*
 * Defines the today item kinds Workout, Walk and Meal. Each fixes string resources for its title
 * and its loading title, and a drawable for its icon. The init block runs whenever a kind is first
 * constructed.
 */
package app.today.soltebex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

sealed class TodayItemType(
    @StringRes open val titleRes: Int,
    @StringRes open val loadingTitleRes: Int,
    @DrawableRes open val iconRes: Int,
) {

    /** The kind itself, as the item suppliers read it (TodayItemType.Walk.instance). */
    val instance: TodayItemType get() = this

    init {
        // The placeholder's empty action is created but not kept
        ExtendedPlaceholderPropsFunction()
    }

    /**
     * A data object has one instance, compares by identity and prints its own name. This matters
     * where kinds are matched or logged.
     */
    data object Workout : TodayItemType(
        titleRes = R.string.today_workout,
        loadingTitleRes = R.string.today_workout_loading,
        iconRes = R.drawable.ic_emoji_cartwheel,
    )

    data object Walk : TodayItemType(
        titleRes = R.string.today_walk,
        loadingTitleRes = R.string.today_walk_loading,
        iconRes = R.drawable.ic_emoji_leg,
    )

    data object Meal : TodayItemType(
        titleRes = R.string.today_meal,
        loadingTitleRes = R.string.today_meal_loading,
        iconRes = R.drawable.ic_emoji_red_apple,
    )
}
