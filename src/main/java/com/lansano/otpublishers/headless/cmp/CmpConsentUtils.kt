/*
 * Shared helpers for the consent flow: they pick CMP or non-CMP key names, format vendor storage
 * durations, build the JSON body sent to the consent API, read and write migration, offline and
 * UI-mode flags, and copy stored non-CMP profile data into CMP storage. Most methods resolve their
 * storage the same way. They open the CMP default-user preferences file and read the multi-profile
 * flag through an OTPreferenceManager chosen by cmpEnabled. When the flag is set, they wrap the
 * file in UserScopedPreferences (CMP) or ActiveProfilePreferences (non-CMP) for the id stored
 * under OT_ACTIVE_PROFILE_ID. The global cmpEnabled switch decides key names, wrappers and manager
 * files for every call, so it must be set before these helpers run. Stored maps are JSON strings;
 * readers here treat a missing or empty string as an empty object, but most let malformed JSON
 * throw.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger
import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileUtils
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceManager
import com.lansano.otpublishers.headless.Internal.Preferences.UserScopedPreferences
import com.lansano.otpublishers.headless.Internal.ConsentDataUtils
import com.lansano.otpublishers.headless.Internal.ConsentStringBuilder
import com.lansano.otpublishers.headless.Internal.ConsentValidator
import com.lansano.otpublishers.headless.Internal.profile.ProfileResolver
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object CmpConsentUtils {
    /**
     * Global switch read by nearly every method here: true selects CMP key names,
     * UserScopedPreferences and the ".OT_CMP_DEFAULT_USER" manager, false selects the non-CMP
     * names, ActiveProfilePreferences and "OTT_DEFAULT_USER". It is a plain static field with no
     * synchronization, so flipping it changes which store the next call reads.
     */
    @JvmField
    var cmpEnabled: Boolean = true
    @JvmField
    var currentLanguage: String = ""
    @JvmField
    var currentRegion: String = ""

    object KeyNameSelector {
        /**
         * Picks between two key names given by the caller. For example, selectKey("OTT_X",
         * "OT_CMP_X") gives "OT_CMP_X" while cmpEnabled is true and "OTT_X" otherwise.
         */
        @JvmStatic
        fun selectKey(nonCMPKeyName: String, cmpKeyName: String): String {
            return if (cmpEnabled) cmpKeyName else nonCMPKeyName
        }
    }


    /**
     * Returns either the Int or the String argument depending on cmpEnabled, so the result is
     * typed Any and callers must check its runtime type before use.
     */
    @JvmStatic
    fun selectKeyValue(cmpKeyValue: Int, nonCMPKeyName: String): Any {
        return if (cmpEnabled) cmpKeyValue else nonCMPKeyName
    }

    /**
     * Turns a duration in seconds into localized text made of a month part and a day part. The
     * unit words come from the given VendorDetailData.
     */
    @JvmStatic
    fun formatDuration(seconds: Long, vendorDetailData: VendorDetailData): String {
        // Zero and negative inputs short-circuit to "0 <days>", so the month arithmetic below only
        // sees positive values.
        if (seconds <= 0) return "0 ${vendorDetailData.days}"

        val secondsPerMonth = 2629746L // Average month length in seconds
        // Months use the average month length; leftover seconds are floored to whole days. Because
        // that month length is about 30.44 days, remainingDays is always between 0 and 30.
        val months = (seconds / secondsPerMonth).toInt()
        // Integer division floors the day count, so 90000 seconds (25 hours) gives months 0 and
        // remainingDays 1.
        val remainingDays = (seconds % secondsPerMonth).toInt() / 86400

        var monthsText = when {
            months == 0 -> ""
            months == 1 -> "$months ${vendorDetailData.month}"
            else -> "$months ${vendorDetailData.months}"
        }

        val daysText = when {
            // The zero-day text only appears when there is also no month part, so an input under
            // one day but above zero, such as 3600 seconds, still yields "0 <days>".
            remainingDays == 0 -> if (monthsText.isEmpty()) "0 ${vendorDetailData.days}" else ""
            remainingDays == 1 -> "$remainingDays ${vendorDetailData.day}"
            // Remaining days from 2 to 29 use the plural word; the only value left for the else
            // branch is exactly 30, which the rounding step below handles.
            remainingDays < 30 -> "$remainingDays ${vendorDetailData.days}"
            else -> ""
        }

        // 30 remaining days are rounded up to one more month
        if (remainingDays == 30) {
            // Worked case: 31536000 seconds (365 days) gives months 11 and remainingDays 30. The
            // day part is empty and the month part becomes "12 <months>".
            val roundedMonths = months + 1
            monthsText = "$roundedMonths ${if (roundedMonths == 1) "${vendorDetailData
                    .month}" else "${vendorDetailData.months}"}"
        }

        // The two parts are always joined by one space, even when one is empty. For example, 25
        // hours gives " 1 <day>" and 365 days gives "12 <months> ".
        return "$monthsText $daysText"
    }

    /**
     * Builds the JSON input of the consent API: interaction type, user agent,
     * optionally the stored consent data, and the custom data elements.
     */
    @JvmStatic
    fun buildConsentApiInput(
        context: Context,
        interactionType: String,
        sendConsentData: Boolean,
    ): String {

        // Map the interaction type to its API value, unknown types are sent as they are
        val mappedInteractionType = when (interactionType) {
            "Banner - Allow All" -> "BANNER_ALLOW_ALL"
            "Banner - Reject All" -> "BANNER_REJECT_ALL"
            "Banner - Continue Without Accepting" -> "BANNER_CONTINUE_WITHOUT_ACCEPTING"
            "Banner - Close" -> "BANNER_CLOSE"
            "Preference Center - Allow All" -> "PREFERENCE_CENTER_ALLOW_ALL"
            "Preference Center - Reject All" -> "PREFERENCE_CENTER_REJECT_ALL"
            "Preference Center - Confirm" -> "PREFERENCE_CENTER_CONFIRM"
            "VendorList - Allow All" -> "VENDOR_LIST_ALLOW_ALL"
            "VendorList - Reject All" -> "VENDOR_LIST_REJECT_ALL"
            "VendorList - Confirm" -> "VENDOR_LIST_CONFIRM"
            "SDKList - Allow All" -> "SDK_LIST_ALLOW_ALL"
            "SDKList - Reject All" -> "SDK_LIST_REJECT_ALL"
            "SDKList - Confirm" -> "SDK_LIST_CONFIRM"
            "Google Ads - Confirm" -> "GOOGLE_ADS_CONFIRM"
            "Google Ads - OptOut" -> "GOOGLE_ADS_OPTOUT"
            "SYNC_PROFILE" -> "SYNC_PROFILE"
            else -> interactionType
        }

        // The body always carries interactionType and UserAgent. It adds "consent" only when
        // sendConsentData is true, and adds "customDataElements" only when stored custom data is
        // non-empty.
        val root = JSONObject().apply {
            put("interactionType", mappedInteractionType)

            // Dynamically fetch app name and version
            val appName = try {
                // Any failure while reading the label or package info falls back to a fixed
                // placeholder app string instead of aborting the body.
                val packageManager = context.packageManager
                val applicationInfo = context.applicationInfo
                val appName = applicationInfo.loadLabel(packageManager).toString()
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                val appVersion = packageInfo.versionName
                "$appName/$appVersion"
            } catch (e: Exception) {
                // The error is logged and the placeholder "Unknown App/1.0.0" is used, so the
                // UserAgent field is still filled.
                ErrorLogger.logError("Error getting app name and version: ", e.message, "OTCMP")
                "Unknown App/1.0.0"
            }

            // Dynamically detect device type
            val isTvUiMode = isTvUiMode(context)
            // TV detection comes from the stored OT_UI_MODE_TYPE value read by isTvUiMode, not
            // from the system UI mode.
            val deviceSpec = if (isTvUiMode) "Android TV" else "Android"
            val sdkVersion = Build.VERSION.SDK_INT

            // Extract device model from user agent
            val originalUserAgent = System.getProperty("http.agent") ?: "Unknown"
            // Takes the first space-separated token of the http.agent system property. For
            // example, a property of "A/1 (B; C)" yields "A/1", and a missing property yields
            // "Unknown".
            val deviceModel = originalUserAgent.split(" ").firstOrNull() ?: "Unknown"

            // User agent made of app, platform and device model
            put("UserAgent", "$appName $deviceSpec/$sdkVersion $deviceModel")

            // All consent maps below are read from the store resolved for the active profile;
            // malformed stored JSON in these maps throws JSONException out of this method.
            if (sendConsentData) {
                val sdkid = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                // The unscoped CMP default-user file is kept as the base: the active profile id is
                // always read from it, even before wrapping.
                var userPrefs: SharedPreferences = sdkid

                // Use OTPreferenceManager to get multi-profile setting
                val otPreferenceManager = if (cmpEnabled)
                    // The manager only supplies the default preferences that hold the
                    // OT_ENABLE_MULTI_PROFILE flag; it is not where consent data is read from.
                    OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(
                    context,
                    "OTT_DEFAULT_USER",
                    0
                )
                // A missing flag counts as false, so single-profile installs read the unscoped
                // file directly.
                val multiProfileEnabled = PreferenceHelper.getBoolean(
                    false,
                    otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE"
                )

                if (multiProfileEnabled) {
                    // The id comes from the unscoped file; when it is absent, the empty default is
                    // passed to the wrapper.
                    val activeProfileId = userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    userPrefs = if(cmpEnabled) {
                        OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                        UserScopedPreferences(context, userPrefs, activeProfileId)
                    } else
                        ActiveProfilePreferences(context, userPrefs, activeProfileId)
                }


                // Read consent data maps
                val consentStatusMapStr =
                    userPrefs.getString("OT_CMP_CONSENT_STATUS_MAP", "") ?: ""
                // Both maps are JSON objects keyed by group id with integer status values; empty
                // strings become empty objects.
                val liStatusMapStr = userPrefs.getString("OT_CMP_LI_STATUS_MAP", "") ?: ""

                // Parse consent status map with safe fallbacks
                val consentStatusMap = if (consentStatusMapStr.isNotEmpty()) {
                    JSONObject(consentStatusMapStr)
                } else {
                    JSONObject()
                }

                val liStatusMap = if (liStatusMapStr.isNotEmpty()) {
                    JSONObject(liStatusMapStr)
                } else {
                    JSONObject()
                }
                // purposesStatus is built in two passes: first every group in the consent map,
                // then groups found only in the LI map. This way no group id appears twice.
                val consent = JSONObject().apply {
                    val purposesStatus = JSONArray()
                    // Add consent status items for groupIds that have both consentStatus and LI status availability
                    var i = 0
                    // Worked case: consent {"C1":1,"C2":0} and LI {"C2":1,"C3":0} give [{C1,status
                    // true},{C2,status false,liStatus true},{C3,liStatus false}], in the order
                    // names() returns keys.
                    while (i < consentStatusMap.length()) {
                        val purposesInfo = JSONObject()
                        val groupId = consentStatusMap.names()?.get(i)
                        // Only a stored value of 1 counts as granted; 0, other numbers or a
                        // missing value give false.
                        val status = consentStatusMap.optInt(groupId.toString()) == 1
                        JSONObject().put("groupId", groupId.toString())
                        purposesInfo.put("groupId", groupId)
                        purposesInfo.put("status", status)
                        
                        // Include liStatus if it's available in the liStatusMap (for groups that have both)
                        val eventName = groupId.toString()
                        // liStatus is attached only for groups that also appear in the LI map, so
                        // consent-only groups have no liStatus key.
                        if (liStatusMap.has(eventName)) {
                            val liStatus = liStatusMap.optInt(eventName) == 1
                            purposesInfo.put("liStatus", liStatus)
                        }
                        
                        // Each entry here already holds groupId and status, so this check passes
                        // for every group of the consent map.
                        if (purposesInfo.length() > 0) {
                            purposesStatus.put(purposesInfo)
                        }
                        i++
                    }
                    
                    // Add only liStatus for groupIds that are only in liStatusMap
                    var j = 0
                    // The second pass skips every group already written by the first pass.
                    while (j < liStatusMap.length()) {
                        val purposesInfo = JSONObject()
                        val groupId = liStatusMap.names()?.get(j)
                        val groupIdString = groupId?.toString()
                        
                        // Only add liStatus-only groups that are not already added above
                        if (!consentStatusMap.has(groupIdString)) {
                            // LI-only entries carry groupId and liStatus but no status key.
                            val liStatus = liStatusMap.optInt(groupIdString) == 1
                            purposesInfo.put("groupId", groupIdString)
                            purposesInfo.put("liStatus", liStatus)
                        }
                        
                        // Entries stay empty for groups already in the consent map, so only
                        // LI-only groups pass this check.
                        if (purposesInfo.length() > 0) {
                            purposesStatus.put(purposesInfo)
                        }
                        j++
                   }
                  // purposesStatus is always put, even as an empty array when both maps are empty.
                  put("purposesStatus", purposesStatus)

                    // Process SDK consent
                    val sdkStatusArray = JSONArray()
                    val sdkStatusMapStr = userPrefs.getString("OT_CMP_SDK_IDS", "") ?: ""
                    // OT_CMP_SDK_IDS holds a JSON object of SDK id to integer status; each key
                    // becomes one {sdkId, status} entry.
                    val sdkStatusMap = if ( sdkStatusMapStr.isNotEmpty()) JSONObject(sdkStatusMapStr) else JSONObject()
                    var k = 0
                    while (k < sdkStatusMap.length()) {
                        val sdkStatusInfo = JSONObject()
                        val sdkId = sdkStatusMap.names()?.get(k)
                        // As with purposes, only a value of 1 maps to true.
                        val status = sdkStatusMap.optInt(sdkId?.toString()) == 1

                        sdkStatusInfo.put("sdkId", sdkId)
                        sdkStatusInfo.put("status", status)
                        sdkStatusArray.put(sdkStatusInfo)
                        k++
                    }
                    // Unlike purposesStatus, sdkStatus is omitted entirely when there are no SDK
                    // entries.
                    if (sdkStatusArray.length() > 0) {
                        put("sdkStatus", sdkStatusArray)
                    }
                    // Process IAB Vendor Consent (vendor id with consent and legitimate interest status)
                    val iabVendorsStatus = JSONArray()
                    val activeIabVendorsMap =
                        userPrefs.getString("OT_CMP_ACTIVE_VL", "") ?: ""
                    // Each value in OT_CMP_ACTIVE_VL must itself be an object holding integer
                    // consentStatus and legIntStatus fields.
                    val activeIabVendors = if (activeIabVendorsMap.isNotEmpty()) JSONObject(activeIabVendorsMap) else JSONObject()
                    var l = 0
                    while (l < activeIabVendors.length()) {
                        val vendorObj = activeIabVendors.names()?.get(l)
                        // getJSONObject and getInt throw JSONException when a value is not an
                        // object or a field is missing, and nothing here catches it.
                        val consentDetails = activeIabVendors.getJSONObject(vendorObj.toString())
                        val vendorInfo = JSONObject().apply {
                            put("vId", vendorObj)
                            // Both flags follow the same rule as above: 1 means true, anything
                            // else false.
                            put("status", (consentDetails.getInt("consentStatus") == 1) )
                            put("liStatus", (consentDetails.getInt("legIntStatus") == 1) )
                        }
                        iabVendorsStatus.put(vendorInfo)
                        l++
                    }
                    if (iabVendorsStatus.length() > 0) {
                        put("iabVendorsStatus", iabVendorsStatus)
                    }

                    // Process Google Vendor Consent
                    val googleVendorsStatus = JSONArray()
                    val googleVendors = userPrefs.getString("OT_CMP_ACTIVE_GOOGLE_VL", "") ?: ""
                    val googleVendorsData = if (googleVendors.isNotEmpty()) JSONObject(googleVendors) else JSONObject()
                    var m = 0
                    while (m < googleVendorsData.length()) {
                        val vendorId = googleVendorsData.names()?.get(m)
                        // Google vendor values need an integer consentStatus field; a missing
                        // field throws like the IAB case.
                        val googleVendorConsent = googleVendorsData.getJSONObject(vendorId.toString())

                        val vendorInfo = JSONObject().apply {
                            put("vId", vendorId)
                            put("status", googleVendorConsent.getInt("consentStatus") == 1)
                            // No legitimate-interest data is read for these vendors, so liStatus
                            // is always sent as false.
                            put("liStatus", false)
                        }

                        googleVendorsStatus.put(vendorInfo)
                        m++
                    }
                    if (googleVendorsStatus.length() > 0) {
                        put("googleVendorsStatus", googleVendorsStatus)
                    }

                    // Process General Vendor Consent
                    val generalVendorsStatus = JSONArray()
                    val generalVendors = userPrefs.getString("OT_CMP_ACTIVE_GENERAL_VL", "") ?: ""
                    val generalVendorsData = if (generalVendors.isNotEmpty()) JSONObject(generalVendors) else JSONObject()
                    var n = 0
                    while (n < generalVendorsData.length()) {
                        val vendorId = generalVendorsData.names()?.get(n)
                        val generalVendorConsent = generalVendorsData.getJSONObject(vendorId.toString())
                        // Decide boolean status based on toggle: >0 true else false
                        val toggle = generalVendorConsent.getInt("toggleStatus")
                        // Any toggle value of 1 or more counts as consent. For example, 2 gives
                        // true, while 0 or -1 give false.
                        val isConsentedGeneralVendor = toggle >= 1
                        val vendorInfo = JSONObject().apply {
                            put("vId", vendorId)
                            put("status", isConsentedGeneralVendor)
                            put("liStatus", false)
                        }
                        generalVendorsStatus.put(vendorInfo)
                        n++
                    }
                    if (generalVendorsStatus.length() > 0) {
                        put("generalVendorsStatus", generalVendorsStatus)
                    }
                }
                // The consent object is attached only inside the sendConsentData branch; otherwise
                // the body has no consent key at all.
                put("consent", consent)
            }
            // Custom data elements are resolved on every call, whether or not consent data is
            // sent, using a second lookup of the active-profile store.
            var userPrefs: SharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" +
                        ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

            // Use OTPreferenceManager to get multi-profile setting
            val otPreferenceManager = if (cmpEnabled)
                OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(
                context,
                "OTT_DEFAULT_USER",
                0
            )
            // The CMP path needs both cmpEnabled and the flag; the else branch applies
            // ActiveProfilePreferences when the flag is set but cmpEnabled is false.
            val multiProfileEnabled = cmpEnabled && MultiProfileUtils.isMultiProfileEnabled(
                otPreferenceManager.getDefaultPreferences()
            )

            if (multiProfileEnabled) {
                val activeProfileId = userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                // The id is again read from the unscoped CMP default-user file before wrapping.
                userPrefs = UserScopedPreferences(context, userPrefs, activeProfileId)
            } else if (MultiProfileUtils.isMultiProfileEnabled(
                    otPreferenceManager.getDefaultPreferences()
                )
            ) {
                val activeProfileId = userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                userPrefs = ActiveProfilePreferences(context, userPrefs, activeProfileId)
            }

            // Get JSON data directly from SharedPreferences
            val customDataElementsStr =
                userPrefs.getString("OT_DS_DATA_ELEMENT_OBJECT", "")

            // Parse JSON strings and filter out InteractionType and Country
            val customDataElements = if (!customDataElementsStr.isNullOrEmpty()) {
                // Parse errors here are logged and turn into null, so a corrupt custom data string
                // drops only this field and does not fail the whole body.
                try {
                    val customDataObj = JSONObject(customDataElementsStr)
                    // Remove InteractionType and Country keys
                    if (customDataObj.has("InteractionType")) customDataObj.remove("InteractionType")
                    // These keys are dropped so they are not sent a second time inside
                    // customDataElements.
                    if (customDataObj.has("Country")) customDataObj.remove("Country")
                    customDataObj
                } catch (e: JSONException) {
                    ErrorLogger.logError("Error parsing customDataElements JSON: ", e.message, "OTCMP")
                    null
                }
            } else null
            // Add customDataElements only when it is not empty
            customDataElements?.let { 
                // The size check runs after the removals, so an object holding only
                // InteractionType and Country is omitted.
                if (it.length() > 0) {
                    put("customDataElements", it)
                }
            }
        }

        // The full body, including any consent maps, is written to the log at level 3 before it is
        // returned.
        OTLogger.log(3,"OTCMP", "getConsentApiInputData: $root")
        return root.toString()
    }

    /**
     * Leaves the URL unchanged unless the environment is "dev" or "qa" in any letter case.
     */
    @JvmStatic
    fun resolveUrlForEnvironment(environment: String, url: String): String {
        if (environment.isEmpty()) return url
        val env = environment.lowercase()
        if (env == "dev" || env == "qa") {
            return url.replace(".io", ".dev", ignoreCase = true)
        }
        return url
    }

    /**
     * Null and empty input give a new empty object; malformed JSON throws JSONException from the
     * constructor.
     */
    @JvmStatic
    fun parseJsonOrEmpty(json: String?) = json?.takeIf { it.isNotEmpty() }
        ?.let { JSONObject(it) }
        ?: JSONObject()


    /**
     * Logs an elapsed time as seconds with three-digit milliseconds, labelled by a category code.
     */
    @JvmStatic
    fun logFetchTime(fromCategory: Int, endTime: Long, startTime: Long) {
        val totalMilliSeconds: Long = endTime - startTime
        // Worked case: start 1000 and end 3456 give 2456 ms, so seconds 2 and milliseconds 456
        // print as "2.456 s".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(totalMilliSeconds)
        val milliSeconds = totalMilliSeconds % 1000

        // Codes 12, 11 and 10 pick the vendor, preference-center and banner labels; any other code
        // uses the all-network-calls label.
        val message = when (fromCategory) {
            12 ->
                "Time taken for Vendor data fetch: "

            11 ->
                "Time taken for PC data fetch: "

            10 ->
                "Time taken for Banner data fetch: "

            else ->
                "Time taken for OT SDK CMP all network calls: "
        }

        OTLogger.log(3,
            "OTCMP",
            String.format("%s %d.%03d s", message, seconds, milliSeconds)
        )
    }
    /**
     * Stores the migration status in the active-profile store, resolved the same way
     * getMigrationStatus reads it, so a later read sees the value written here.
     */
    @JvmStatic
    fun setMigrationStatus(status: Int, context: Context) {
        val sharedPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" +
                ".OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // Use OTPreferenceManager to get multi-profile setting
        val otPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)
        // In multi-profile mode the wrapper depends on cmpEnabled, and the base file is always the
        // CMP default-user file.
        val prefs: SharedPreferences = if (PreferenceHelper.getBoolean(
                false,
                otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            if(cmpEnabled) {
                OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                UserScopedPreferences(
                context, sharedPrefs, activeProfileId)
            }else ActiveProfilePreferences(
                context,
                sharedPrefs,
                activeProfileId
            )
        } else {
            sharedPrefs
        }
        // apply() commits to memory at once and writes to disk asynchronously, so no result is
        // reported and failures are not surfaced here.
        prefs.edit().putInt("OT_CMP_MIGRATION_STATUS", status).apply()
    }

    /**
     * Shows a cancelable alert telling the user that UI data could not be fetched.
     */
    @JvmStatic
    fun showNoDataFoundDialog(context: Context, bottomSheetDialogFragment: BottomSheetDialogFragment?) {
        // The possibly null bottom sheet is handed to the dismiss listener; the dialog itself does
        // not close the sheet.
        AlertDialog.Builder(context).setTitle("No Data Found")
            .setMessage("Unable to render UI as data was not fetched successfully. Please try after some time.")
            .setCancelable(true)
            .setPositiveButton("Dismiss", NoDataDialogDismissListener(bottomSheetDialogFragment))
            .show()
    }

    /**
     * Writes the offline flag into the active-profile store, resolved with the same multi-profile
     * rules as setMigrationStatus.
     */
    @JvmStatic
    fun setOfflineDataFlag(context: Context,isOfflineDataLoadEnabled: Boolean) {
        val sharedPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" +
                ".OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // Use OTPreferenceManager to get multi-profile setting
        val otPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)
        val prefs: SharedPreferences = if (PreferenceHelper.getBoolean(
                false,
                otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            if(cmpEnabled) {
                OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                UserScopedPreferences(
                    context, sharedPrefs, activeProfileId)
            }else ActiveProfilePreferences(
                context,
                sharedPrefs,
                activeProfileId
            )
        } else {
            sharedPrefs
        }
        // The key written here is OT_CMP_OFFLINE_DATA_FLAG; isOfflineDataLoadEnabled reads
        // OTT_LOAD_OFFLINE_DATA instead.
        prefs.edit().putBoolean("OT_CMP_OFFLINE_DATA_FLAG", isOfflineDataLoadEnabled).apply()
    }

    /**
     * Checks if the stored UI mode type marks the device as a TV
     * @param context The application context
     * @return true if the stored UI mode type is TV (101), false otherwise
     */
    @JvmStatic
    fun isTvUiMode(context: Context): Boolean {

        // The base store is the CMP default-user file even when cmpEnabled is false; only the
        // wrapper and manager change.
        val sharedPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" +
                ".OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        var prefs: SharedPreferences = sharedPrefs

        // Use OTPreferenceManager to get multi-profile setting
        val otPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)

        // Both branches test the same flag; cmpEnabled only decides whether UserScopedPreferences
        // or ActiveProfilePreferences wraps the file.
        if(cmpEnabled && PreferenceHelper.getBoolean(false, otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
            prefs =  UserScopedPreferences(context, prefs,activeProfileId)
        }else if(PreferenceHelper.getBoolean(false, otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
            prefs =  ActiveProfilePreferences(context, prefs,activeProfileId)
        }

        // Stored UI mode type, 102 when none is stored
        return prefs.getInt("OT_UI_MODE_TYPE", 102) == 101
    }
    /**
     * Stores a string setting as a boolean flag.
     */
    @JvmStatic
    fun setUcPurposeFlowEnabled(
        cmpSharedPref: SharedPreferences,
        ucPurposeFlowEnabled: String?,
    ) {
        // A null value leaves any stored flag untouched.
        if (ucPurposeFlowEnabled != null) {
            if (ucPurposeFlowEnabled.isNotEmpty()) {
                // Only "true" in any case counts as enabled. For example, "TRUE" stores true,
                // while "yes" or "1" store false.
                cmpSharedPref.edit()
                    .putBoolean(
                        "OT_CMP_UC_PURPOSE_FLOW_ENABLED",
                        ucPurposeFlowEnabled.equals("true", ignoreCase = true)
                    )
                    .apply()
            } else {
                // An empty string explicitly resets the flag to false rather than leaving it as it
                // was.
                cmpSharedPref.edit()
                    .putBoolean("OT_CMP_UC_PURPOSE_FLOW_ENABLED", false)
                    .apply()
            }
        }
    }
    // Helper function to copy string if present
    @JvmStatic
    fun copyStringIfPresent(
        from: SharedPreferences,
        to: SharedPreferences.Editor,
        key: String
    ) {
        // Missing keys and empty values are skipped, so a value the target editor already holds is
        // never overwritten with an empty string.
        val value = from.getString(key, "")
        if (value != null && value.isNotEmpty()) {
            to.putString(key, value)
        }
    }
    /**
     * Migrates data from non-CMP storage to CMP storage
     * 
     * @param context Application context
     */
    @JvmStatic
    fun migrateNonCmpDataToCmp(context: Context) {
        // Runs the whole migration. It forces the multi-profile flag on, sets an initial status,
        // copies shared metadata and then, per profile, copies consent data into a store scoped to
        // that profile.
        OTLogger.log(4,"OTCMP", "Migrating Non cmp data to CMP data")
        
        // Use OTPreferenceManager to get multi-profile setting
        val manager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)

        // Shared metadata is copied into this unscoped CMP default-user file, not into a
        // profile-scoped store.
        val cmpSharedPref = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        if (!MultiProfileUtils.isMultiProfileEnabled(manager.getDefaultPreferences())) {
            OTLogger.log(3,"multiProfileEnabled", "migrateActiveUserData flow ,calling enableMultiProfile.")
            OTLogger.log(3,"multiProfileEnabled", "enableMultiProfile called.")
            // The flag is written as the string "true" through putString into the manager's
            // default preferences, before any profile store is resolved below.
            manager.getDefaultPreferences().edit().putString("OT_ENABLE_MULTI_PROFILE", true.toString()).apply()
        }
        // Set the initial migration status if none is stored
        if (getMigrationStatus(context) == -1) {
            // getMigrationStatus returns -1 only when no status is stored, so this sets 2 on the
            // first run and leaves an existing status alone.
            setMigrationStatus(2 , context)
        }

        // Get non-CMP data
        val nonCmpDefaultUserPrefs = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        // The non-CMP profile map is a JSON array of profile ids; a missing or empty value ends
        // the migration here without any further status change.
        val multiProfileMapString = nonCmpDefaultUserPrefs.getString("OT_MULTI_PROFILE_ID_MAP", null)

        if (!ConsentDataUtils.isNullOrEmpty(multiProfileMapString)) {
            val profileArray = JSONArray(multiProfileMapString)
            // An empty array also ends the migration with nothing copied.
            if (profileArray.length() != 0) {
                // Copy all metadata keys that should be in CMP
                val cmpEditor = cmpSharedPref.edit()
                // Each of these keys is copied as read, so a key missing from the non-CMP file is
                // stored as null.
                cmpEditor.putString("OT_MULTI_PROFILE_ID_MAP", multiProfileMapString)
                cmpEditor.putString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", nonCmpDefaultUserPrefs.getString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", null))
                // Domain, region, country, SDK API version and blob location are kept in locals
                // because each profile's consent migration below needs them.
                val domainUrl = nonCmpDefaultUserPrefs.getString("OTT_DOMAIN","")
                cmpEditor.putString("OTT_DOMAIN",domainUrl)
                cmpEditor.putString("OTT_LANG_CODE", nonCmpDefaultUserPrefs.getString("OTT_LANG_CODE", null))
                val activeProfileId = nonCmpDefaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", null)
                cmpEditor.putString("OT_ACTIVE_PROFILE_ID", activeProfileId)

                // Unlike the null-default keys above, missing values here are stored as empty
                // strings.
                cmpEditor.putString("OT_GENERIC_PROFILE_IDENTIFIER", nonCmpDefaultUserPrefs.getString("OT_GENERIC_PROFILE_IDENTIFIER", ""))
                // Add required migration keys that actually exist in non-CMP data
                val regionCode = nonCmpDefaultUserPrefs.getString("OTT_REGION_CODE", "")
                cmpEditor.putString("OTT_REGION_CODE", regionCode)

                val countryCode = nonCmpDefaultUserPrefs.getString("OTT_COUNTRY_CODE", "")
                cmpEditor.putString("OTT_COUNTRY_CODE", countryCode)

                val sdkApiVersion = nonCmpDefaultUserPrefs.getString("OTT_SDK_API_VERSION", "")
                cmpEditor.putString("OTT_SDK_API_VERSION", sdkApiVersion)

                val blobLocation = nonCmpDefaultUserPrefs.getString("OTT_BLOBLOCATION", "")
                cmpEditor.putString("OTT_BLOBLOCATION", blobLocation)

                // Copy multi-profile consent enabled flag
                val multiProfileConsentEnabled = nonCmpDefaultUserPrefs.getBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", false)
                cmpEditor.putBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", multiProfileConsentEnabled)
                // One apply() commits all of the shared metadata together before the per-profile
                // loop starts.
                cmpEditor.apply()

                // This formatted data is read once and passed unchanged to every profile's consent
                // migration.
                val formattedData = nonCmpDefaultUserPrefs.getString("OTT_FORMATTED_DATA_TO_RETURN","")

                for (i in 0 until profileArray.length()) {
                    // Each profile runs in its own try block, so an error in one profile is logged
                    // and the loop moves on to the next.
                    try {
                        val profileId = profileArray.getString(i)
                        // Resolve the profile identifier, falling back to the default one
                        val profileResolver = ProfileResolver(context)
                        val profileIdentifier = profileResolver.resolveProfileId(profileId)
                        // When the resolver finds no identifier for the stored id, the default
                        // profile id is used to choose the source file.
                        val effectiveProfileId = profileIdentifier ?: profileResolver.defaultProfileId()

                        // The source is the non-CMP per-profile file named after the resolved id;
                        // the target below is scoped with the raw profileId.
                        val prefForProfileId =
                            context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OTT_USER_${effectiveProfileId}", Context.MODE_PRIVATE)
                        // The target starts as the unscoped CMP file and is wrapped only when the
                        // profile id is non-empty and multi-profile is enabled for the current
                        // mode.
                        var cmpPersistedDataScopedTo: SharedPreferences =
                            context.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            )
                        if(cmpEnabled && !ConsentDataUtils.isNullOrEmpty(profileId) && MultiProfileUtils.isMultiProfileEnabled(manager.getDefaultPreferences())) {
                            cmpPersistedDataScopedTo = UserScopedPreferences(context, cmpPersistedDataScopedTo, profileId)
                        }else if(!cmpEnabled && !ConsentDataUtils.isNullOrEmpty(profileId) && MultiProfileUtils.isMultiProfileEnabled(OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0).getDefaultPreferences())) {
                            // In non-CMP mode the flag is checked through a fresh
                            // "OTT_DEFAULT_USER" manager rather than the manager chosen above.
                            cmpPersistedDataScopedTo = ActiveProfilePreferences(context, cmpPersistedDataScopedTo, profileId)
                        }
                        // A profile is migrated only when it has a consent timestamp above zero; a
                        // missing value defaults to "0" and is skipped.
                        val timeStamp = prefForProfileId.getString("OTT_LAST_GIVEN_CONSENT", "0")
                        // A value that is not a number makes toLong() throw NumberFormatException,
                        // which the per-profile catch logs.
                        if (!ConsentDataUtils.isNullOrEmpty(timeStamp) && timeStamp != null && timeStamp.toLong() > 0) {
                            // One editor collects the SDK params, consent string and IAB/GPP
                            // strings for this profile and commits them in a single apply().
                            val sdkParamsEditor = cmpPersistedDataScopedTo.edit()
                            // Reuse the single editor for any other writes that need to be batched for this profile.
                        // Persist the SDK params of this profile into CMP preferences
                        val sdkParams = ConsentDataUtils.saveAndGetSdkParams(prefForProfileId, sdkParamsEditor, regionCode, countryCode, sdkApiVersion)

                            // Fetch and persist the OT consent string for this profile
                            val consentStrFromCurrentProfile =
                                CmpDataMigrator.migrateConsentData(context, prefForProfileId, profileId, blobLocation , domainUrl , formattedData , sdkParams , timeStamp.toLong())
                            // The consent string returned for this profile is stored in the
                            // profile-scoped target, next to its SDK params.
                            sdkParamsEditor.putString("OT_CMP_OT_CONSENT_STR", consentStrFromCurrentProfile)

                            // Merge GPP and IAB info from this profile's shared prefs into CMP storage as needed.
                            
                            // If this profile is the active profile, prefer values stored in default SharedPreferences
                            if (profileId.equals(activeProfileId, ignoreCase = true)) {
                                // The active profile's IAB and GPP strings are taken from the
                                // app's default SharedPreferences; other profiles use their own
                                // non-CMP file.
                                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                                // Each string is copied only when present and non-empty, so the
                                // target keeps any earlier value otherwise.
                                copyStringIfPresent(defaultSharedPreferences, sdkParamsEditor, "IABTCF_TCString")
                                copyStringIfPresent(defaultSharedPreferences, sdkParamsEditor, "IABGPP_2_String")
                                copyStringIfPresent(defaultSharedPreferences, sdkParamsEditor, "IABTCF_AddtlConsent")
                                copyStringIfPresent(defaultSharedPreferences, sdkParamsEditor, "IABGPP_HDR_GppString")
                            } else {
                                // For non-active profiles, read GPP info from that profile's shared preferences
                                copyStringIfPresent(prefForProfileId, sdkParamsEditor, "IABTCF_TCString")
                                copyStringIfPresent(prefForProfileId, sdkParamsEditor, "IABGPP_2_String")
                                copyStringIfPresent(prefForProfileId, sdkParamsEditor, "IABTCF_AddtlConsent")
                                copyStringIfPresent(prefForProfileId, sdkParamsEditor, "IABGPP_HDR_GppString")
                            }

                            // Nothing is written for this profile until this apply(), so an
                            // exception above discards all of its pending writes.
                            sdkParamsEditor.apply()
                        }

                    } catch (e: Exception) {
                        // The failure is only logged; the loop continues and the final status
                        // update still runs.
                        ErrorLogger.logError("Error on cmp migration profile flow : ", e.message, "OTCMP")
                    }
                }
                // Mark the migration as completed
                if (getMigrationStatus(context) < 5) {
                    // The status is raised to 5 after the loop even if some profiles failed, and a
                    // stored value of 5 or more is left unchanged.
                    setMigrationStatus(5 , context)
                }
            }
        }
    }

    /**
     * Reads the migration status from the active-profile store resolved like setMigrationStatus.
     */
    @JvmStatic
    fun getMigrationStatus(context: Context): Int {
        val sharedPrefs = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        
        // Use OTPreferenceManager to get multi-profile setting
        val otPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)
        val prefs: SharedPreferences = if (PreferenceHelper.getBoolean(
                false,
                otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            if(cmpEnabled) {
                OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                UserScopedPreferences(context, sharedPrefs, activeProfileId)
            }else ActiveProfilePreferences(context, sharedPrefs,activeProfileId)
        } else {
            sharedPrefs
        }
        
        // -1 means no status has been stored for the resolved store.
        return prefs.getInt("OT_CMP_MIGRATION_STATUS", -1)
    }

    /**
     * Returns the last consent time as epoch milliseconds from the active-profile store.
     */
    @JvmStatic
    fun getLastConsentedDate(context: Context): Long {
        val sharedPrefs = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        
        // Use OTPreferenceManager to get multi-profile setting
        val otPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)
        val prefs: SharedPreferences = if (PreferenceHelper.getBoolean(
                false,
                otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            if(cmpEnabled) {
                OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                UserScopedPreferences(context, sharedPrefs,  activeProfileId)
            }else ActiveProfilePreferences(context, sharedPrefs, activeProfileId)
        } else {
            sharedPrefs
        }
        // The stored value is a UTC timestamp string with milliseconds and a trailing literal Z.
        val timeStampRaw = prefs.getString("OT_CMP_LAST_CONSENTED_DATE", "")

        return try {
            if (!timeStampRaw.isNullOrEmpty()) {
                // A new formatter is built on each call, so no SimpleDateFormat instance is shared
                // between threads.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // The pattern is read in UTC, so the result does not depend on the device time
                // zone.
                dateFormat.parse(timeStampRaw)?.time ?: 0L
            } else 0L
        } catch (e: Exception) {
            // Any parse failure, like a missing or empty value, yields 0.
            0L
        }

    }

    /**
     * Returns the stored internal SDK group map string; the CMP and non-CMP paths use different
     * files, keys and wrappers.
     */
    @JvmStatic
    fun getInternalSdkGroupMap(context : Context): String {
        // CMP path: reads OT_CMP_INTERNAL_SDK_GROUP_MAP from the CMP default-user file, scoped
        // with UserScopedPreferences when multi-profile is on.
        if(cmpEnabled) {
            var cmpSharedPref = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

            // Use OTPreferenceManager to get multi-profile setting
            val manager =
                    OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0)

            // The flag comes from the ".OT_CMP_DEFAULT_USER" manager; a missing flag counts as
            // false.
            val ottMultiProfileState = PreferenceHelper.getBoolean(
                false,
                manager.getDefaultPreferences(),
                 "OT_ENABLE_MULTI_PROFILE"
            )

            if (ottMultiProfileState) {
                val activeProfileId = cmpSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                cmpSharedPref =
                    UserScopedPreferences(
                        context,
                        cmpSharedPref,
                        activeProfileId
                    )
            }
            // The string template returns the value as text; the requested default is "" when the
            // key is absent.
            return "${cmpSharedPref.getString("OT_CMP_INTERNAL_SDK_GROUP_MAP", "")}"
        }
        // Non-CMP path: the file name has no dot before OTT_DEFAULT_USER, the same name the
        // migration reads non-CMP data from.
        var cmpSharedPref = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference"  +  "OTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        // Use OTPreferenceManager to get multi-profile setting
        val manager =
            OTPreferenceManager(context, "OTT_DEFAULT_USER", 0)

        val ottMultiProfileState = PreferenceHelper.getBoolean(
            false,
            manager.getDefaultPreferences(),
             "OT_ENABLE_MULTI_PROFILE"
        )

        if (ottMultiProfileState) {
            // The active profile id is read from that non-CMP file, not from the CMP file used
            // elsewhere.
            val activeProfileId = cmpSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
            cmpSharedPref =
                ActiveProfilePreferences(
                    context,
                    cmpSharedPref,
                    activeProfileId
                )
        }
        // Reads the non-CMP key OTT_INTERNAL_SDK_GROUP_MAP.
        return "${cmpSharedPref.getString("OTT_INTERNAL_SDK_GROUP_MAP", "")}"
    }

    /**
     * Returns the stored vendor counts per category as a JSON object.
     */
    @JvmStatic
    fun getVendorCountForCategories(context: Context): JSONObject {
        var prefs = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference" +
                    ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )

        // Use OTPreferenceManager to get multi-profile setting
        val otPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)
        // Uses the same two-branch profile resolution as isTvUiMode.
        if(cmpEnabled && MultiProfileUtils.isMultiProfileEnabled(otPreferenceManager.getDefaultPreferences())) {
            val activeProfileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
            prefs =  UserScopedPreferences(
                context, prefs, activeProfileId
            )
        }else if(MultiProfileUtils.isMultiProfileEnabled(otPreferenceManager.getDefaultPreferences())) {
            val activeProfileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
            prefs =  ActiveProfilePreferences(
                context, prefs, activeProfileId
            )
        }
        // A missing or empty value returns a new empty object; malformed JSON throws JSONException
        // to the caller.
        val vendorsForCategoriesJson = prefs.getString("OT_VENDOR_COUNT_FOR_CATEGORIES","")
        return if (vendorsForCategoriesJson.isNullOrEmpty()) {
            JSONObject()
        } else {
            // The parsed object is logged at level 3 and returned unchanged.
            JSONObject(vendorsForCategoriesJson).let {
                OTLogger.log(
                    3, "OTCMP",
                    "getVendorCountForCategory $it"
                )
                it
            }
        }
    }

    /**
     * Reads the offline-load flag from the active-profile store; a missing key gives false.
     */
    @JvmStatic
    fun isOfflineDataLoadEnabled(context: Context): Boolean {
        val sharedPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" +
                ".OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        val otPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)
        val prefs: SharedPreferences = if (PreferenceHelper.getBoolean(
                false,
                otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            if(cmpEnabled) {
                OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                UserScopedPreferences(
                    context,
                    sharedPrefs,
                    activeProfileId
                )
            }else ActiveProfilePreferences(
                context, sharedPrefs, activeProfileId
            )
        } else {
            sharedPrefs
        }
        // This reads OTT_LOAD_OFFLINE_DATA, not the OT_CMP_OFFLINE_DATA_FLAG key that
        // setOfflineDataFlag writes.
        val isOfflineModeEnabled = prefs.getBoolean("OTT_LOAD_OFFLINE_DATA", false)

        return isOfflineModeEnabled
    }

    /**
     * Returns true whenever a preference-center fetch is still marked as required. Otherwise it
     * checks the stored consent data and returns the validator's verdict.
     */
    @JvmStatic
    fun isConsentDataValid(context : Context): Boolean {
        // The catch block rethrows everything, so JSON errors and other exceptions reach the
        // caller unchanged.
        try {
            var userPrefs = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" +
                        ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )


            // Use OTPreferenceManager to get multi-profile setting
            val otPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)

            val multiProfileEnabled = PreferenceHelper.getBoolean(
                false,
                otPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE"
            )

            if (multiProfileEnabled) {
                val activeProfileId = userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                userPrefs = if(cmpEnabled) {
                    OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                    UserScopedPreferences(context, userPrefs, activeProfileId)
                }else ActiveProfilePreferences(context, userPrefs, activeProfileId)
            }
            // A missing flag counts as true, so a store with no record of a fetch returns true
            // without running any validation.
            val isPcDataFetchRequired =
                userPrefs.getBoolean(
                    "OT_CMP_PC_DATA_FETCH_REQUIRED",
                    true
                )

            // Validation runs only after a fetch has been recorded as no longer required.
            if (!isPcDataFetchRequired) {
                // Resolve the preferences of the active profile again for the consent data
                var consentPrefs = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                // The store is resolved again with the same rules, giving the same active-profile
                // store as userPrefs above.
                val consentPreferenceManager = if (cmpEnabled) OTPreferenceManager(context, ".OT_CMP_DEFAULT_USER", 0) else OTPreferenceManager(context,  "OTT_DEFAULT_USER", 0)
                if (PreferenceHelper.getBoolean(
                        false,
                        consentPreferenceManager.getDefaultPreferences(), "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileId = consentPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    consentPrefs = if(cmpEnabled) {
                        OTLogger.log(3,"OTCMP","activeprofileId = $activeProfileId")
                        UserScopedPreferences(context, consentPrefs, activeProfileId)
                    }else ActiveProfilePreferences(context, consentPrefs, activeProfileId)
                }

                // The same store is passed for both arguments of the consent string builder.
                val otCmpConsentStr = ConsentStringBuilder.buildConsentString(
                    consentPrefs,
                    consentPrefs
                )

                val liStatusMap = consentPrefs.getString(
                    "OT_CMP_LI_STATUS_MAP",
                    null
                )

                // Parsing fails on malformed stored JSON
                if (!otCmpConsentStr
                        .isNullOrEmpty()
                ) {
                    // The parsed objects are discarded; these parses serve only to throw
                    // JSONException when the stored text is malformed.
                    JSONObject(otCmpConsentStr)
                }

                if (!liStatusMap.isNullOrEmpty()) {
                    JSONObject(liStatusMap)
                }
                val pcDataStr = consentPrefs.getString("OT_CMP_PC_DATA", "")
                val pcObject = if (!pcDataStr.isNullOrEmpty()) JSONObject(pcDataStr) else JSONObject()
                // An absent or empty preference-center data string is validated as an empty
                // object.
                val response = ConsentValidator.isValid(
                    pcObject
                )

                // Only a negative verdict from the validator makes this method return false.
                if (!response) return false


            }
            // Reached when no fetch is required, or when the parses and the validator all pass.
            return true
        } catch (e: Throwable) {
            throw e
        }
    }
}
