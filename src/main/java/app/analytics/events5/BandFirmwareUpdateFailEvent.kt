/*
 * Records a failed band firmware update as a "band" analytics event carrying an error code, a
 * reason and the old and new firmware versions as string parameters. The same four constructor
 * values feed both the parameter map and this class's own equality, hash and text form. As a
 * result, two events built separately from the same four strings compare equal and hash alike.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandFirmwareUpdateFailEvent(
    val code: String,
    val reason: String,
    val oldFirmwareVersion: String,
    val newFirmwareVersion: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_firmware_update_fail",
    params = mapOf(
        "code" to code,
        "reason" to reason,
        "old_firmware_version" to oldFirmwareVersion,
        "new_firmware_version" to newFirmwareVersion
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }

    /**
     * Checks the four fields in declaration order and returns false at the first mismatch; an
     * object of any other class, even another AnalyticsEvent, is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BandFirmwareUpdateFailEvent) {
            return false
        }
        val that = other
        if (code != that.code) {
            return false
        }
        if (reason != that.reason) {
            return false
        }
        if (oldFirmwareVersion != that.oldFirmwareVersion) {
            return false
        }
        if (newFirmwareVersion != that.newFirmwareVersion) {
            return false
        }
        return true
    }

    /**
     * Folds the four field hashes left to right with multiplier 31: for field hashes a, b, c and d
     * the result is ((a*31 + b)*31 + c)*31 + d, and it wraps silently on Int overflow.
     */
    override fun hashCode(): Int {
        var hash = code.hashCode()
        hash = hash * 31 + reason.hashCode()
        hash = hash * 31 + oldFirmwareVersion.hashCode()
        hash = hash * 31 + newFirmwareVersion.hashCode()
        return hash
    }

    override fun toString(): String {
        return "BandFirmwareUpdateFailEvent(" +
                "code=" +
                code +
                "," +
                " reason=" +
                reason +
                "," +
                " oldFirmwareVersion=" +
                oldFirmwareVersion +
                "," +
                " newFirmwareVersion=" +
                newFirmwareVersion +
                ")"
    }
}
