/*
 * Closed set of avatar kinds, where only InitialImage carries a color string.
 */
package avatar

sealed class AvatarImage {
    data object UserImage : AvatarImage()
    data class InitialImage(val color: String) : AvatarImage()
    data object DefaultImage : AvatarImage()
}
