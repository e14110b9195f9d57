/*
 * Suspends while it runs the toggle settings item's click action.
 */
package app.nortetix.calendar

import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem

suspend fun ProgramSettingsWidgetAction(item: SettingsItem.Toggle) {
    item.onClick.action()
}
