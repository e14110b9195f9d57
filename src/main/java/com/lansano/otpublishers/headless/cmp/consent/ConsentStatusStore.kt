/*
 * Keeps the consent state for groups, legitimate-interest purposes and SDKs, loading the stored
 * maps from the preference store chosen for the current mode and active profile. Callers stage
 * single toggles through the update methods, which accept only ids already present in the loaded
 * maps and not marked always active. updateAllConsent then either sets every entry to one status
 * or applies the staged toggles, saves the three status maps and sends the changed values to the
 * audit log. updateSubGroupConsent pushes a toggle down to child groups through the SDK facade
 * and, for consent, to every SDK listed under each child. All maps are plain mutable fields shared
 * by every method, with no synchronization here.
 */
package com.lansano.otpublishers.headless.cmp.consent

import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.ConsentDataUtils
import com.lansano.otpublishers.headless.Internal.Helper.CmpConsentUtilsManager
import com.lansano.otpublishers.headless.Internal.Helper.CmpProfilePreferencesHelper
import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger
import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileUtils
import com.lansano.otpublishers.headless.Internal.Helper.OttProfilePreferencesHelper
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Helper.ProfileKeyHelper
import com.lansano.otpublishers.headless.Internal.Helper.SdkListLogger
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceManager
import com.lansano.otpublishers.headless.Internal.Preferences.UserScopedPreferences
import com.lansano.otpublishers.headless.Internal.profile.ProfileResolver
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ConsentStatusStore(ctx: Context) {
    @JvmField
    val context: Context = ctx
    @JvmField
    val preferences: SharedPreferences? = getFinalSdkSharedPrefs(context)

    /**
     * Staged group toggles as booleans, keyed by group id; they take effect only when
     * updateAllConsent runs with isChanged true.
     */
    @JvmField
    var groupConsents = JSONObject()
    @JvmField
    var legIntConsents = JSONObject()
    /**
     * Ids present here are never changed by the group updates, and putIfChanged never records them
     * as turned off.
     */
    @JvmField
    var alwaysActiveGroups: JSONObject = JSONObject()
    /**
     * Stored integer status per group, loaded in init and rewritten by updateAllConsent.
     */
    @JvmField
    var consentStatusMap = JSONObject()
    /**
     * A stored -1 marks a group that takes no legitimate-interest status; such entries are never
     * changed.
     */
    @JvmField
    var legIntStatusMap = JSONObject()
    @JvmField
    val sdkConsents = JSONObject()
    @JvmField
    var alwaysActiveSdks = JSONObject()
    /**
     * Maps each known SDK id to its stored integer status.
     */
    @JvmField
    var sdkIds: JSONObject = JSONObject()

    /**
     * Runs after the field initializers above, so each stored map replaces its empty default. A
     * missing or empty string keeps the empty object, and malformed JSON lets a JSONException
     * escape the constructor.
     */
    init {
        val preferences = getFinalSdkSharedPrefs(ctx)!!

        val json = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", "")
        if (!json.isNullOrEmpty()) {
            consentStatusMap = JSONObject(json)
        }

        val legIntJson = preferences.getString("OT_CMP_LI_STATUS_MAP", "")
        if (!legIntJson.isNullOrEmpty()) {
            legIntStatusMap = JSONObject(legIntJson)
        }

        val sdkIdsJson = preferences.getString("OT_CMP_SDK_IDS", "")
        if (!sdkIdsJson.isNullOrEmpty()) {
            sdkIds = JSONObject(sdkIdsJson)
        }

        val json1 = preferences.getString("OT_CMP_ALWAYS_ACTIVE_GROUPS", "")
        if (!json1.isNullOrEmpty()) {
            alwaysActiveGroups = JSONObject(json1)
        }

        val json2 = preferences.getString("OT_CMP_ALWAYS_ACTIVE_SDKS", "")
        if (!json2.isNullOrEmpty()) {
            alwaysActiveSdks = JSONObject(json2)
        }

    }

    private fun getDefaultUserPreferences(ctx: Context, isCmp: Boolean): SharedPreferences {
        return (if (isCmp) OTPreferenceManager(ctx, ".OT_CMP_DEFAULT_USER", 0)
        else OTPreferenceManager(ctx, "OTT_DEFAULT_USER", 0)).getPreferences()
    }

    /**
     * Reads the active profile id from the base CMP preference file. With multi-profile on, CMP
     * mode wraps that file in ActiveProfilePreferences and other modes in UserScopedPreferences.
     * With the flag off, the base file is returned as is. The flag comes from the mode's
     * default-user store, not from the base file.
     */
    private fun getFinalSdkSharedPrefs(ctx: Context): SharedPreferences? {
        val sharedPreferences = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        val isCmp = CmpConsentUtils.isCmpMode
        if (isCmp && PreferenceHelper.getBoolean(false, getDefaultUserPreferences(ctx, isCmp), "OT_ENABLE_MULTI_PROFILE")) {
            val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
            return ActiveProfilePreferences(ctx, sharedPreferences, profileId)
        }
        if (!PreferenceHelper.getBoolean(false, getDefaultUserPreferences(ctx, CmpConsentUtils.isCmpMode), "OT_ENABLE_MULTI_PROFILE")) {
            return sharedPreferences
        }
        val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
        val profilePreferences = UserScopedPreferences(ctx, sharedPreferences, profileId)
        // The user-scoped store is only used outside CMP mode
        return if (CmpConsentUtils.isCmpMode) null else profilePreferences
    }

    /**
     * Same selection as getFinalSdkSharedPrefs, but for any base file name and with the flag
     * checked through MultiProfileUtils.
     */
    private fun resolveProfilePreferences(ctx: Context, name: String): SharedPreferences? {
        val sharedPreferences = ctx.getSharedPreferences(name, 0)
        val isCmp = CmpConsentUtils.isCmpMode
        if (isCmp && MultiProfileUtils.isMultiProfileEnabled(getDefaultUserPreferences(ctx, isCmp))) {
            val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
            return ActiveProfilePreferences(ctx, sharedPreferences, profileId)
        }
        if (!MultiProfileUtils.isMultiProfileEnabled(getDefaultUserPreferences(ctx, CmpConsentUtils.isCmpMode))) {
            return sharedPreferences
        }
        val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
        val profilePreferences = UserScopedPreferences(ctx, sharedPreferences, profileId)
        // The user-scoped store is only used outside CMP mode
        return if (CmpConsentUtils.isCmpMode) null else profilePreferences
    }

    /**
     * Returns 1 for on, 0 for off and -1 for an unknown SDK. A staged toggle wins. Otherwise the
     * stored map is re-read from preferences rather than taken from sdkIds. Example: stored
     * {"a":1,"b":0} with nothing staged gives 1 for "a", 0 for "b" and -1 for "c".
     */
    fun getSdkConsentStatus(sdkId: String): Int {
        return if (sdkConsents.has(sdkId)) {
            if (sdkConsents.optBoolean(sdkId)) 1 else 0
        } else {
            val store = resolveProfilePreferences(
                context,
                "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER"
            )!!
            val json = store.getString("OT_CMP_SDK_IDS", "")
            val sdkIds = if (json.isNullOrEmpty()) {
                JSONObject()
            } else {
                JSONObject(json)
            }
            OTLogger.log(4, "OneTrust", "SDK Status Object - $sdkIds")
            if (sdkIds.has(sdkId)) {
                // Any positive stored status counts as on; zero and negative values give 0.
                if (sdkIds.getInt(sdkId) > 0) 1 else 0
            } else {
                -1
            }
        }
    }

    /**
     * Stages the toggle only for a group already in the stored map and not always active; other
     * ids are dropped without notice.
     */
    fun updateGroupConsent(groupId: String, value: Boolean) {
        if (consentStatusMap.has(groupId) && !alwaysActiveGroups.has(groupId)) {
            groupConsents.put(groupId, value)
            OTLogger.log(
                3,
                "OTCMP", "updateConsentStatus: $value for $groupId , $groupConsents"
            )

        }
    }

    /**
     * Records value under key in target only when editingMap already has key with a different
     * integer, so callers must run it before overwriting editingMap. A value of 0 for an id in
     * either always-active map is never recorded. Example: with editingMap {"C2":0}, value 1 puts
     * C2:1 into target, while value 0 records nothing.
     */
    @Throws(JSONException::class)
    fun putIfChanged(
        value: Int,
        key: String,
        target: JSONObject,
        editingMap: JSONObject
    ) {
        val isLockedOff = value == 0 && (alwaysActiveSdks.has(key) || alwaysActiveGroups.has(key))
        if (!isLockedOff) {
            if (editingMap.has(key)) {
                if (editingMap.getInt(key) != value) {
                    target.put(key, value)
                }
            }
        }
    }

    /**
     * Requires a stored entry other than -1. optInt also yields -1 for a non-numeric value, so
     * such entries are skipped too.
     */
    fun updateLegIntStatus(groupId: String, value: Boolean): Unit {
        if (legIntStatusMap.has(groupId) && !alwaysActiveGroups.has(groupId) && legIntStatusMap.optInt(
                groupId,
                -1
            ) != -1
        ) {
            legIntConsents.put(groupId, value)
            OTLogger.log(
                3,
                "OTCMP",
                "updateLegIntStatus: $value for $groupId"
            )
        }
    }

    /**
     * Stages the toggle only for an SDK id in the stored map that is not always active.
     */
    fun updateSdkConsent(sdkId: String, value: Boolean) {
        if (sdkIds.has(sdkId) && !alwaysActiveSdks.has(sdkId)) {
            sdkConsents.put(sdkId, value)
            OTLogger.log(
                3,
                "OTCMP",
                "updateSDKConsentStatus: $value for $sdkId , $sdkConsents"
            )
        }
    }

    /**
     * Each element is turned into a string, so numeric ids match string keys. A JSONException ends
     * the loop and is logged, leaving earlier elements staged.
     */
    fun updateAllSdkConsent(sdkIdObject: JSONArray, value: Boolean) {
        try {
            val length = sdkIdObject.length()
            for (i in 0 until length) {
                val sdkId = sdkIdObject[i].toString()
                updateSdkConsent(sdkId, value)
            }
            OTLogger.log(
                4,
                "OTCMP",
                "Updated All SDK status for  - $sdkConsents"
            )
        } catch (e: JSONException) {
            ErrorLogger.logError("Error while updating all sdk status ", e.message, "OTCMP")
        }
    }

    /**
     * With isChanged false, every stored entry is set to statusOn; with true, only the staged
     * toggles are applied, as 1 or 0. Changes are collected for the audit log before each
     * overwrite. Example: stored {"C1":1,"C2":0} with C1 always active and statusOn 1 puts C2:1
     * into the audit, and both groups end at 1.
     */
    fun updateAllConsent(statusOn: Int, isChanged: Boolean) {
        val auditUpdates = JSONObject()
        val sdkAuditUpdates = JSONObject()
        if (!isChanged) {


            consentStatusMap.keys().forEach { groupId ->
                putIfChanged(statusOn, groupId, auditUpdates, consentStatusMap)

                // Always-active groups keep their stored value. put here only replaces values of
                // keys already present, so the key set being iterated does not grow.
                if (!alwaysActiveGroups.has(groupId)) consentStatusMap.put(groupId, statusOn)
            }

            // Legitimate-interest entries are not audited or filtered by the always-active list;
            // only -1 entries are left alone.
            legIntStatusMap.keys().forEach { groupId ->

                val isActive = legIntStatusMap.optInt(groupId, -1) != -1
                if (!isActive) return@forEach
                legIntStatusMap.put(groupId, statusOn)
            }

            sdkIds.keys().forEach { sdkId ->
                putIfChanged(statusOn, sdkId, sdkAuditUpdates, sdkIds)

                if (!alwaysActiveSdks.has(sdkId)) sdkIds.put(sdkId, statusOn)
            }

        } else {

            groupConsents.keys().forEach { groupId ->
                val status = groupConsents.optBoolean(groupId, false)
                val value = if (status) 1 else 0
                putIfChanged(value, groupId, auditUpdates, consentStatusMap)

                if (!alwaysActiveGroups.has(groupId)) consentStatusMap.put(groupId, value)
            }

            legIntConsents.keys().forEach { groupId ->
                val status = legIntConsents.optBoolean(groupId, false)
                val value = if (status) 1 else 0
                val isActive = legIntStatusMap.optInt(groupId, -1) != -1
                if (!isActive) return@forEach
                legIntStatusMap.put(groupId, value)
            }

            sdkConsents.keys().forEach { groupId ->
                val status = sdkConsents.optBoolean(groupId, false)
                val value = if (status) 1 else 0
                putIfChanged(value, groupId, sdkAuditUpdates, sdkIds)

                if (!alwaysActiveSdks.has(groupId)) sdkIds.put(groupId, value)
            }
        }

        // apply updates the in-memory store at once and writes to disk in the background. When no
        // store resolved, nothing is saved, but the audit updates below are still sent.
        preferences?.edit()?.run {
            putString("OT_CMP_CONSENT_STATUS_MAP", consentStatusMap.toString())
            putString("OT_CMP_LI_STATUS_MAP", legIntStatusMap.toString())
            putString("OT_CMP_SDK_IDS", sdkIds.toString())
            apply()
        }

        // The audit objects may be empty when nothing changed; they are passed on regardless.
        val cmpUtils = CmpConsentUtilsManager(context)
        cmpUtils.updateAuditLogConsent(auditUpdates)
        cmpUtils.updateAuditLogSdkConsent(sdkAuditUpdates)
    }

    /**
     * Here isChanged selects what is updated: false updates consent and the child's SDKs, true
     * updates legitimate interest. An element that is not an object, or one without groupId,
     * throws JSONException and stops the remaining subgroups.
     */
    @Throws(JSONException::class)
    fun updateSubGroupConsent(
        subGroups: JSONArray,
        value: Boolean,
        isChanged: Boolean,
        sdk: OTPublishersHeadlessSDK
    ) {
        val subGroupLength = subGroups.length()

        for (i in 0 until subGroupLength) {
            val subGroup = subGroups.getJSONObject(i)
            // Missing fields read as 0, so a subgroup without consentStatus still qualifies. A
            // toggle status of 2, or a consentStatus of -1 or lower, excludes it.
            val havingHosts = subGroup.optInt("consentToggleStatus") != 2 &&
                    subGroup.optInt("consentStatus") > -1
            val subGroupId = subGroup.getString("groupId")
            if (!isChanged) {
                if (havingHosts) {
                    sdk.updatePurposeConsent(subGroupId, value)
                    getGroupLevelSDKList(subGroupId, value, sdk)
                }
            } else if (sdk.getPurposeLegitInterestLocal(subGroupId) >= 0) {
                sdk.updatePurposeLegitInterest(subGroupId, value)
            }
        }
    }

    /**
     * Prepares the profile preferences for the current mode, then sets every SDK listed under
     * subGroupId in the internal group map through the SDK facade.
     */
    private fun getGroupLevelSDKList(subGroupId: String, value: Boolean, sdk: OTPublishersHeadlessSDK) {
        // Opens the active profile's preferences when multi-profile is enabled
        val ottPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            0
        )
        val isCmp = CmpConsentUtils.isCmpMode
        if (isCmp && PreferenceHelper.getBoolean(false, getDefaultUserPreferences(context, isCmp), "OT_ENABLE_MULTI_PROFILE")) {
            val profileId = ottPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            val builder = ProfileKeyHelper.logAndCreateKeyBuilder(
                3,
                "activeprofileId = ",
                profileId,
                "OTCMP",
                "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
            )
            val resolver = ProfileResolver(context)
            // Falls back to the default profile key when the active id has no key.
            val profileKey = resolver.getProfileKey(profileId) ?: resolver.getDefaultProfileKey()
            CmpProfilePreferencesHelper.createProfilePreferences(builder, profileKey, context, ottPreferences)
        } else if (PreferenceHelper.getBoolean(false, getDefaultUserPreferences(context, CmpConsentUtils.isCmpMode), "OT_ENABLE_MULTI_PROFILE")) {
            val profileId = ottPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
            val resolver = ProfileResolver(context)
            val profileKey = resolver.getProfileKey(profileId) ?: resolver.getDefaultProfileKey()
            OttProfilePreferencesHelper.createProfilePreferences(builder, profileKey, context, 0, ottPreferences)
        }
        resolveProfilePreferences(context, "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER")
        resolveProfilePreferences(context, "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER")

        var mSdkListData = JSONArray()

        val segregatedIabVendorsData = CmpConsentUtils.getInternalSdkGroupMap(context)
        // The group's entry is converted through its string form, so it must be a JSON array. A
        // parse failure is logged and leaves the list empty, so no SDK is changed.
        if (!ConsentDataUtils.isNullOrEmpty(segregatedIabVendorsData)) {
            try {
                val categorizedSdkListObject = JSONObject(segregatedIabVendorsData!!)
                if (categorizedSdkListObject.has(subGroupId)) {
                    val sdkListCategory = categorizedSdkListObject[subGroupId]
                    mSdkListData = JSONArray(sdkListCategory.toString())
                }
            } catch (e: JSONException) {
                SdkListLogger.logException(
                    "Error while fetching Sdks by group : ",
                    e,
                    6,
                    "SdkListHelper"
                )
            }
        }
        OTLogger.log(
            4,
            "OneTrust",
            "SDKs of group : $subGroupId is $mSdkListData"
        )


        var j = 0
        // Each SDK is set on its own; a failing element is logged and the loop moves on.
        while (j < mSdkListData.length()) {
            try {
                sdk.updateSDKConsentStatus(mSdkListData[j].toString(), value)
            } catch (e: JSONException) {
                ErrorLogger.logError("Error in setting group sdk status ", e.message, "OneTrust")
            }
            j++
        }
    }
}
