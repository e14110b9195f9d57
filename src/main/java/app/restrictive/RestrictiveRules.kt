/*
 * Holds event-parameter rules parsed from the Facebook app settings and answers which rule type
 * applies to a given event and parameter. LoadRules fetches the settings, parses their JSON and
 * rebuilds both the rule list and the set of process event names. getMatchedRuleType then scans a
 * copy of that list. Both return early when FensaTix.isTracked reports this object. Failures are
 * logged, reported to FensaTix or dropped rather than thrown.
 */
package app.restrictive

import android.util.Log
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FetchedAppSettings
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

object RestrictiveRules {
    private val TAG: String = RestrictiveRules::class.java.getCanonicalName()!!

    /**
     * restrictive rules 开关：默认关闭
     */
    var restrictiveEnabled: Boolean = false

    /**
     * restrictive rules
     */
    private val rules = ArrayList<RestrictiveRule>()

    /**
     * Event names of rules whose JSON object contains a process_event_name key, whatever its
     * value; this set is cleared and refilled together with the rule list.
     */
    private val processEventNames = CopyOnWriteArraySet<String>()

    /**
     * Returns the type of the first rule whose event name equals eventName and that has paramName
     * as a key. Returns null when nothing matches, on any failure, or when FensaTix is tracking
     * this object.
     */
    fun getMatchedRuleType(eventName: String, paramName: String): String? {
        if (FensaTix.isTracked(this))
            return null
        try {
            // Iterating a copy keeps a concurrent LoadRules clear or add from changing the list
            // mid-loop. A failure during the copy itself lands in the catch below.
            val rules = ArrayList(RestrictiveRules.rules)
            for (rule in rules) {
                if (rule == null) {
                    continue
                }
                if (eventName == rule.eventName) {
                    for (key in rule.restrictiveParams.keys) {
                        if (paramName == key) {
                            return rule.restrictiveParams[key]
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
        } catch (t: Throwable) {
            FensaTix.report(this, t)
        }

        return null
    }

    fun LoadRules() {
        if (FensaTix.isTracked(this))
            return
        val settings: FetchedAppSettings?

        try {
            val applicationId = FacebookSdk.getApplicationId()
            settings = FetchedAppSettingsManager.k(applicationId, false)
        } catch (e: Exception) {
            // If the settings cannot be fetched, the current rules stay as they were.
            return
        } catch (t: Throwable) {
            FensaTix.report(this, t)
            return
        }

        if (settings != null) {
            try {
                val rulesFromServer = settings.k ?: return
                if (rulesFromServer.length == 0)
                    return

                // Parsing happens before the clears, so malformed JSON keeps the previous rules,
                // while a failure later in the loop leaves them partly rebuilt.
                val rules = JSONObject(rulesFromServer)

                RestrictiveRules.rules.clear()
                processEventNames.clear()
                val ruleKeys = rules.keys()
                val iterator = ruleKeys.iterator()
                while (iterator.hasNext()) {
                    val ruleKey = iterator.next() as String
                    val rule = rules.getJSONObject(ruleKey)
                    if (rule == null) {
                        continue
                    }
                    val restrictiveParams = rule.optJSONObject("restrictive_param")
                    val restrictiveRule = RestrictiveRule(
                        ruleKey,
                        HashMap<String, String>(),
                    )
                    // Only rules with a restrictive_param object are stored. Example:
                    // {"Purchase":{"restrictive_param":{"card":"1"}}} stores Purchase with
                    // card→"1", so getMatchedRuleType("Purchase", "card") returns "1".
                    if (restrictiveParams != null) {
                        restrictiveRule.restrictiveParams =
                            com.facebook.internal.Utility.convertJSONObjectToStringMap(restrictiveParams)

                        RestrictiveRules.rules.add(restrictiveRule)
                    }
                    if (rule.has("process_event_name")) {
                        processEventNames.add(restrictiveRule.eventName)
                    }
                }
            } catch (e: Exception) {
                // swallow
            } catch (t: Throwable) {
                FensaTix.report(this, t)
            }

        }
    }

    class RestrictiveRule(val eventName: String, var restrictiveParams: HashMap<String, String>);
}
