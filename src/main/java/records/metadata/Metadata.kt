/*
 * Record metadata holding id, origin, modification time, client record id and version, device and
 * a recording method code, with value equality over all seven properties. A companion factory
 * builds the metadata for manually entered records.
 */
package records.metadata

import java.time.Instant

/**
 * Only recordingMethod and device must be given; every other property has a default.
 */
class Metadata(
    val recordingMethod: Int,
    val id: String = "",
    val dataOrigin: DataOrigin = DataOrigin(""),
    val lastModifiedTime: Instant = Instant.EPOCH,
    val clientRecordId: String? = null,
    val clientRecordVersion: Long = 0,
    val device: Device?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metadata) return false
        if (id != other.id) return false
        if (dataOrigin != other.dataOrigin) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (clientRecordId != other.clientRecordId) return false
        if (clientRecordVersion != other.clientRecordVersion) return false
        if (device != other.device) return false
        return recordingMethod == other.recordingMethod
    }

    /**
     * Folds the same seven properties that equals compares into the hash with multiplier 31, so
     * equal instances hash equal; a null clientRecordId or device adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dataOrigin.hashCode()
        result = 31 * result + lastModifiedTime.hashCode()
        result = 31 * result + (clientRecordId?.hashCode() ?: 0)
        result = 31 * result + clientRecordVersion.hashCode()
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + recordingMethod.hashCode()
        return result
    }

    override fun toString(): String =
        "Metadata(id='$id', dataOrigin=$dataOrigin, lastModifiedTime=$lastModifiedTime, " +
            "clientRecordId=$clientRecordId, clientRecordVersion=$clientRecordVersion, device=$device, " +
            "recordingMethod=$recordingMethod)"

    companion object Factory {
        /**
         * Fixes recordingMethod to 2 and leaves id, origin, modification time and version at their
         * defaults; device must be non-null here although the property allows null.
         */
        fun manualEntry(device: Device, clientRecordId: String) = Metadata(
            recordingMethod = 2,
            clientRecordId = clientRecordId,
            device = device)
    }
}
