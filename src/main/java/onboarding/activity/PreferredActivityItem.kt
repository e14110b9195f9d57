/*
 * Holds one onboarding activity choice: activity id, icon, text.
 */
package onboarding.activity

import androidx.annotation.DrawableRes

data class PreferredActivityItem(
    val id: Int,
    @DrawableRes
    val icon: Int,
    val title: String,
    val subtitle: String?
)
