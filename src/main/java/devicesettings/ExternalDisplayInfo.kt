package devicesettings

/**
 * An external display the picture can be mirrored to, as the display manager reports it;
 * productName is null where the system gives none.
 */
data class ExternalDisplayInfo(
    val displayId: Int,
    val name: String,
    val productName: String?,
)
