package app.stories.state

/**
 * Holds already-resolved text for title and value, not resource ids.
 */
@md2.e_2
data class EquipmentSettingsItem(
    val title: String,
    val value: String,
)
