/*
 * One selectable bad-habit row: selection id, drawable icon and shown title.
 */
package app.onboarding.badhabits

import androidx.annotation.DrawableRes

data class BadHabitsItem(
    val id: Int,
    @DrawableRes val icon: Int,
    val title: String,
)
