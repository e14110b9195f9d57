package avatar

/**
 * Returns an InitialImage's color, or the literal "NONE" for every other avatar kind.
 */
fun AvatarImage.getInitialColor(): String {
    return when(this) {
        is AvatarImage.InitialImage -> color
        else -> "NONE"
    }
}
