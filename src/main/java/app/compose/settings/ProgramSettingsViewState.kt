/*
 * State for the program settings screen: an optional title, the settings rows, confirmation modal
 * texts, an optional banner, and action flows for dismissing or confirming the equipment and
 * workout place switch modals.
 */
package app.compose.settings

import actions.ActionFlow
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem
import navigation.BannerProps

data class ProgramSettingsViewState(
    val title: String?,
    val options: List<SettingsItem>,
    val equipmentConfirmationModalTitle: String,
    val workoutPlaceConfirmationModalTitle: String,
    val equipmentConfirmationDescription: String,
    val bannerProps: BannerProps?,
    val switchEquipmentModalDismissed: ActionFlow<suspend () -> Unit>,
    val switchEquipmentModalConfirmed: ActionFlow<suspend (Boolean) -> Unit>,
    val switchPlaceModalDismissed: ActionFlow<suspend () -> Unit>,
    val switchPlaceModalConfirmed: ActionFlow<suspend (Boolean) -> Unit>,
)
