/*
 * Orders JSON objects by their "name" field, ignoring case by lowercasing both names first.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import org.json.JSONException
import org.json.JSONObject
import java.util.Comparator

class JsonNameComparator : Comparator<JSONObject> {
    override fun compare(firstObj: JSONObject, secondObj: JSONObject): Int {
        return try {
            val name1 = firstObj.optString("name").lowercase()
            // If the second object has no name, the error is logged and it counts as empty, as
            // optString already gives for the first.
            val name2 = try {
                secondObj.getString("name").lowercase()
            } catch (e: JSONException) {
                OTLogger.logError(
                    "TVSdkList",
                    "error while sorting VL json object lists,err : $e"
                )
                ""
            }
            // Example: "Beta" against "alpha" compares "beta" to "alpha" and returns a positive
            // value, so alpha sorts first.
            name1.compareTo(name2)
        } catch (e: JSONException) {
            OTLogger.logError(
                "TVSdkList",
                "error while sorting VL json object lists,err : $e"
            )
            0
        }
    }
}
