/*
 * A link URL with its localized title, built by SettingsLocalizationHolder from an InfoType.
 */
package app.bracelets.mapping

data class UserGuideInfo(
    val url: String,
    val title: String,
)
