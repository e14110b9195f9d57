/*
 * Runs the action attached to a settings button, suspending until it finishes.
 */
package app.nortetix.calendar

import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem

internal suspend fun ProgramSettingsClickAction(settings: SettingsItem.Button2) {
    settings.onClick.action()
}
