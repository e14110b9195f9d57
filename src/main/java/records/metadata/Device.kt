/*
 * Value type describing a device by a numeric type and an optional manufacturer and model;
 * equality and hash both cover all three fields.
 */
package records.metadata

class Device(
    val type: Int,
    val manufacturer: String?,
    val model: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Device
        if (type != other.type) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type
        // A null manufacturer or model adds 0, so two devices with both null still hash alike.
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Device(type=$type, manufacturer=$manufacturer, model=$model)"
}
