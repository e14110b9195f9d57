package firmware2

/**
 * @property new list of firmware components for new version
 * @property current list of firmware components for current version
 */
data class FirmwareDownloadLinks(
        val new: ArrayList<FirmwareComponentLink>,
        val current: ArrayList<FirmwareComponentLink>
) {
    /** The new version's components, to download. */
    val components: List<FirmwareComponentLink> get() = new
}
