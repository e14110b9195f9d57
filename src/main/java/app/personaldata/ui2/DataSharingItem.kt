/*
 * Holds one toggle row's option, its current state, its test tag and its change callback.
 */
package app.personaldata.ui2

internal data class DataSharingItem(
    val type: PersonalDataOption,
    val enabled: Boolean,
    val testTag: String,
    val onToggleChange: (Boolean) -> Unit
)
