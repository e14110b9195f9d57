package app.permissions.model

/**
 * The permission screen's picture: Single holds one image for the light and one for the dark theme.
 */
sealed interface PermissionImages {
    data class Single(val light: String, val dark: String) : PermissionImages
}
