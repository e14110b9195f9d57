package onboarding.activitylevel

import com.jalvivo.obvibex.domainuser.models.ActivityLevel

/**
 * One selectable card. The title and icon are shown, and activityLevel is what gets selected.
 */
data class ActivityLevelItem(
	val activityLevel: ActivityLevel,
	val title: String,
	val icon: Int
) {
    companion object {
        /** The mapper's form of the card: [value] selected, [text] shown with [iconRes]. */
        operator fun invoke(value: ActivityLevel, text: String, iconRes: Int): ActivityLevelItem =
            ActivityLevelItem(activityLevel = value, title = text, icon = iconRes)
    }
}
