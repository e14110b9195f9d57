/*
 * Holds nullable manufacturing batch fields and derives pieces of the serial number from them.
 */
package device.data

data class BatchData(
    val batch: String?,
    val batchDate: Long?,
    val initialFirmware: String?,
    val serialNumber: String?,
    val hardwareVersion: String?,
    val bandVersion: String?,
    val strapVersion: String?,
    val coverVersion: String?,
    val packageVersion: String?,
) {
    /**
     * Each of these splits serialNumber on literal dots. For "ABCDEFGH.XY", segment is "XY",
     * prefix "AB", infix "CD" and tail "EFGH". Segment is null when there is no dot. A shorter
     * first part gives shorter results.
     */
    val serialSegment: String? get() = serialNumber?.split(".")?.getOrNull(1)
    val serialPrefix: String? get() = serialNumber?.split(".")?.firstOrNull()?.take(2)
    val serialInfix: String? get() = serialNumber?.split(".")?.firstOrNull()?.take(4)?.takeLast(2)
    val serialTail: String? get() = serialNumber?.split(".")?.firstOrNull()?.takeLast(4)
}
