// Stand-in for OneSignal's com.onesignal.common.JSONObjectExtensionsKt (com.onesignal:OneSignal), the push SDK's
// JSON helpers, which the registry does not serve. Holds only the one the app calls: a JSON object's entries as a map.
package com.onesignal.common

import org.json.JSONObject

fun JSONObject.toMap(): Map<String, Any?> =
    keys().asSequence().associateWith { key -> opt(key).takeUnless { it == JSONObject.NULL } }
