package app.onesignal.outcome

import com.onesignal.session.internal.influence.InfluenceType
import org.json.JSONArray

/**
 * Interface class representing an outcome event object.
 */
interface InfluenceOutcome {
    val name: String
    val weight: Float
    val session: InfluenceType
    val timestamp: Long
    val sessionTime: Long
    /**
     * May be null, so callers must allow for missing notification ids.
     */
    val notificationIds: JSONArray?
}
