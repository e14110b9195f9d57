/*
 * Loads deprecation rules from the fetched app settings' restrictive data setting JSON and uses
 * them to drop app events in place. Keys flagged is_deprecated_event become names in
 * deprecatedEventNames, and every other key becomes a DeprecatedEvent carrying its
 * deprecated_param names. filterDeprecatedEvents only matches against names that a prior
 * loadDeprecatedEvents call has stored, and only while enabled is true.
 */
package analytics.deprecation

import com.facebook.internal.Utility
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONObject

object DeprecatedEventFilter {
    /**
     * While false, filterDeprecatedEvents leaves every list untouched.
     */
    @JvmField
    var enabled = false

    /**
     * Holds keys not flagged deprecated; deprecateParams stays empty when deprecated_param is
     * absent.
     */
    @JvmField
    val deprecatedEvents = ArrayList<DeprecatedEvent>()

    @JvmField
    val deprecatedEventNames = HashSet<String>()

    class DeprecatedEvent(
        val eventName: String,
        var deprecateParams: ArrayList<String>
    )

    // Removes events whose names are marked as deprecated, while filtering is enabled.
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        // Does nothing while FensaTix tracks this class. Failures are reported to it below.
        if (FensaTix.isTracked(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator lets the list shrink during traversal without a
            // ConcurrentModificationException.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            FensaTix.report(DeprecatedEventFilter::class.java, t)
        }
    }

    /**
     * Serializes concurrent loads on the object's monitor, since the shared collections are
     * mutated here.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (FensaTix.isTracked(this)) {
            return
        }
        try {
            val appID = FacebookSdk.getApplicationId()
            val appSettings: FetchedAppSettings? = FetchedAppSettingsManager.queryAppSettings(appID, false)
            // On a null result, previously loaded entries are kept.
            if (appSettings == null) {
                return
            }
            val restrictiveParams: String? = appSettings.restrictiveDataSetting
            if (restrictiveParams != null && restrictiveParams.length > 0) {
                val restrictiveParamJson = JSONObject(restrictiveParams)
                // For example, {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}
                // adds "a" to the names and "b" with params [x].
                deprecatedEvents.clear()
                val keys = restrictiveParamJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A non-object value throws here, and the Exception catch below then skips all
                    // remaining keys.
                    val eventJson = restrictiveParamJson.getJSONObject(key)
                    if (eventJson != null) {
                        val isDeprecatedEvent = eventJson.optBoolean("is_deprecated_event")
                        if (isDeprecatedEvent) {
                            deprecatedEventNames.add(key)
                        } else {
                            val deprecatedParams = eventJson.optJSONArray("deprecated_param")
                            val deprecatedEvent = DeprecatedEvent(key, ArrayList())
                            if (deprecatedParams != null) {
                                deprecatedEvent.deprecateParams =
                                    ArrayList(Utility.convertJSONArrayToList(deprecatedParams))
                            }
                            deprecatedEvents.add(deprecatedEvent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed settings are ignored.
        } catch (t: Throwable) {
            FensaTix.report(this, t)
        }
    }
}
