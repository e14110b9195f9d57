/*
 * Carries a chip's name, its background and text colors as strings, and its icon.
 */
package app.tortatia.details

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeChipIcon

data class GroupChallengeChipProps(
    val name: String,
    val backgroundColor: String,
    val textColor: String,
    val icon: GroupChallengeChipIcon,
)
