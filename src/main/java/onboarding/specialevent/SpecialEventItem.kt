/*
 * Holds one selectable onboarding card: its special event, drawable icon and title.
 */
package onboarding.specialevent

import com.jalvivo.obvibex.domainuser.models.SpecialEvent

data class SpecialEventItem(
    val specialEvent: SpecialEvent,
    val icon: Int,
    val title: String
)
