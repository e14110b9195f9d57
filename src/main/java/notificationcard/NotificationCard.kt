package notificationcard

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability
import com.jalvivo.obvibex.bracelets.screen.notifications.TypeOfNotificationsItem
import bracelets.notifications.ui2.NotificationCard as BandNotificationCard

/**
 * [bracelets.notifications.ui2.NotificationCard] in the form the notifications screen calls it: the row's name, its icon (a
 * drawable id, none when null), whether it is checked and what a change does.
 */
@Composable
fun NotificationCard(
    name: String,
    type: TypeOfNotificationsItem,
    icon: Int? = null,
    availability: ClickableCardAvailability = ClickableCardAvailability.AVAILABLE,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
) = BandNotificationCard(title = name, type = type, badgeCount = icon, availability = availability, enabled = checked, onToggle = onChange)
