package onboarding.activitylevel

import com.jalvivo.obvibex.domainuser.models.ActivityLevel

/**
 * One selectable card. The title and icon are shown, and activityLevel is what gets selected.
 */
data class ActivityLevelItem(
	val activityLevel: ActivityLevel,
	val title: String,
	val icon: Int
)
