package bralero.viewstate

/**
 * Holds one size and an X/Y offset; equality compares all three.
 */
internal data class CapturingZoneDetails(
    val sizePx: Int,
    val offsetXPx: Int,
    val offsetYPx: Int,
)
