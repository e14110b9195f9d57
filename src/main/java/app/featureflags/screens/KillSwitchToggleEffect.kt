package app.featureflags.screens

/**
 * Forwards a toggled switch value to the kill switch's checked-changed action.
 */
suspend fun KillSwitchToggleEffect(killSwitch: KillSwitchItem, checked: Boolean) {
    killSwitch.checkedChanged.action(checked)
}
