/*
 * Turns consent state cached in SharedPreferences into a single JSON payload and returns it
 * Base64-encoded through ConsentStringEncoder. migrateConsentData reads three cached JSON strings,
 * adds group and SDK consents when present, flattens the vendor map with convertConsentStatusMap,
 * and adds a launch date from profile sync data with putLastLaunchDate. Fixed fields follow. Any
 * parse or lookup exception goes to one catch block, which logs it, records migration status 3
 * unless the status is already 5 or higher, and returns "".
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import android.util.Log.DEBUG
import com.lansano.otpublishers.headless.Internal.ConsentDataUtils
import com.lansano.otpublishers.headless.Internal.ConsentValidator
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.NetworkStatusChecker
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object CmpDataMigrator {

    fun migrateConsentData(
        context: Context,
        sharedPreferences: SharedPreferences,
        dsId: String?,
        cdn: String?,
        appId: String?,
        profileSyncData: String?,
        sdkParams: OTSdkParams,
        lastConsentDate: Long
    ): String {

        try {
            val networkHandler = NetworkStatusChecker(context)
            // The anonymous flag is stored as the integer 1 or 0, not as a boolean.
            val isAnonymous = if (networkHandler.isAnonymous(
                    sdkParams, sharedPreferences
                )
            ) 1 else 0

            // Missing keys default to "", so the isNullOrEmpty checks below skip those sections
            // instead of parsing empty JSON.
            val getCachedCustomPrefs = sharedPreferences.getString("OTT_CONSENT_STATUS", "")
            val getCachedSdkConsentsMap = sharedPreferences.getString("OT_INTERNAL_SDK_STATUS_MAP", "")
            val getCachedTfcVendorMap = sharedPreferences.getString("OT_GENERAL_VENDORS", "")
            val cachedTfcVendorString = convertConsentStatusMap(getCachedTfcVendorMap)

            val otGenericCmpUserDataList = JSONObject()

            if (!getCachedCustomPrefs.isNullOrEmpty()) {
                val jsonChECustomPrefs = JSONObject(getCachedCustomPrefs)
                otGenericCmpUserDataList.put("groupConsents", jsonChECustomPrefs)
            }

            if (!getCachedSdkConsentsMap.isNullOrEmpty()) {
                val jsonChESdkConsent = JSONObject(getCachedSdkConsentsMap)
                otGenericCmpUserDataList.put("sdkConsents", jsonChESdkConsent)
            }
            putLastLaunchDate(profileSyncData, otGenericCmpUserDataList)
            // Every migrated payload sets shouldShowBanner to 0, whatever state was cached.
            otGenericCmpUserDataList.put("shouldShowBanner", 0)
            // In org.json, put with a null value removes the key, so a null dsId, appId or cdn is
            // left out of the payload.
            otGenericCmpUserDataList.put("dsId", dsId)
            otGenericCmpUserDataList.put("appId", appId)
            otGenericCmpUserDataList.put("cdn", cdn)
            otGenericCmpUserDataList.put("isAnonymous", isAnonymous)
            otGenericCmpUserDataList.put("lastConsentDate", lastConsentDate)

            // convertConsentStatusMap returns "" when nothing is cached, which leaves the key out.
            // When present, the value is stored as a JSON string, not a nested object.
            if (!ConsentDataUtils.isNullOrEmpty(cachedTfcVendorString)) {
                otGenericCmpUserDataList.put(
                    "generalVendorConsents",
                    cachedTfcVendorString
                )
            }

            OTLogger.c(DEBUG, "OTCMP", "migrateData: $otGenericCmpUserDataList")
            return ConsentStringEncoder.encodeConsentString(otGenericCmpUserDataList.toString())

        } catch (e: Exception) {
            OTLogger.h("OTCMP", "Migrating data to CMP API flow failed: $e")

            // Statuses of 5 or higher are kept; lower ones become 3 after a failed migration.
            if (CmpConsentUtils.getMigrationStatus(context) < 5) {
                CmpConsentUtils.setMigrationStatus(3, context)
            }
            return ""
        }
    }

    /**
     * Reduces each vendor entry to its integer consent value; for example,
     * {"v1":{"consent":"1"},"v2":{}} becomes {"v1":1,"v2":0}. A non-object entry, a missing value
     * or a non-numeric value becomes 0, while malformed outer JSON throws into the caller's catch.
     */
    private fun convertConsentStatusMap(consentStatusMap: String?): String {
        if (consentStatusMap.isNullOrEmpty()) return ""
        val jsonObject = JSONObject(consentStatusMap)

        val convertedJson = JSONObject()
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val innerObject = jsonObject.optJSONObject(key)
            val consentValue = innerObject?.optString("consent") ?: "0"
            convertedJson.put(key, consentValue.toIntOrNull() ?: 0)
        }

        return convertedJson.toString()
    }

    /**
     * Reads info.lastLaunch.date from the profile sync JSON and stores it as epoch milliseconds; a
     * missing or empty info or lastLaunch object adds no key.
     */
    private fun putLastLaunchDate(profileSyncData: String?, otGenericCmpUserDataList: JSONObject) {
        if (profileSyncData.isNullOrEmpty()) {
            return
        }

        // Invalid profile sync JSON throws here and fails the whole migration through the caller's
        // catch.
        val profileSyncJson = JSONObject(profileSyncData)
        val infoJson = profileSyncJson.optJSONObject("info")

        if (!ConsentValidator.isEmptyObject(infoJson)) {
            val lastLaunchJson = infoJson?.optJSONObject("lastLaunch")

            if (!ConsentValidator.isEmptyObject(lastLaunchJson)) {
                val lastLaunchDateString = lastLaunchJson?.optString("date")?.takeIf { it.isNotEmpty() }
                val dateFormat: DateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH
                )
                // The pattern ends in a literal 'Z', so the zone is set to UTC explicitly;
                // otherwise the device zone would shift the parsed time.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // A null or empty date string falls back to the current time. A date string that is present
                // but does not match the pattern throws and fails the whole migration.
                val lastLaunchDate =
                    lastLaunchDateString?.let { (dateFormat.parse(it) as Date).time } ?: Date().time
                otGenericCmpUserDataList.put("lastLaunchDate", lastLaunchDate)
            }
        }
    }
}
