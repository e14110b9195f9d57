/*
 * Settings row pairing a display title with its display value, both plain strings.
 */
package app.stories.state

@Deprecated("")
data class EquipmentSettingsItem(
    val title: String,
    val value: String,
)
