package uievents

import actions.ActionFlow

/** A user event a view state carries (the meal plan screens' name for the view state callback). */
typealias EventFlow<T> = ActionFlow<T>
