/*
 * Mutable location sample whose fields all start null and are set one by one.
 */
package app.location2

class LocationPoint {
    var accuracy: Float? = null
    var bg: Boolean? = null
    var lat: Double? = null
    var log: Double? = null
    var timeStamp: Long? = null
    var type: Int? = null

    /**
     * Unset fields print as "null" because string concatenation renders a null value that way.
     */
    override fun toString(): String {
        return "LocationPoint{" +
                "lat=" + lat +
                ", log=" + log +
                ", accuracy=" + accuracy +
                ", type=" + type +
                ", bg=" + bg +
                ", timeStamp=" + timeStamp +
                '}'
    }
}
