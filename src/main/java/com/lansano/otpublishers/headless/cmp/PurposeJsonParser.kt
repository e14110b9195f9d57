/*
 * Maps one purpose JSON object to a PurposeModel, passing the values by position in the
 * constructor's parameter order. Missing fields take org.json defaults: optInt gives 0, optBoolean
 * gives false and optString gives "".
 */
package com.lansano.otpublishers.headless.cmp

import com.lansano.otpublishers.headless.Internal.ConsentValidator
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeModel
import org.json.JSONObject

internal object PurposeJsonParser {
    fun parsePurpose(jsonObject: JSONObject): PurposeModel {

        // Only a consentToggleStatus of exactly 2 marks the purpose as consented.
        val isConsented =
            jsonObject.optInt("consentToggleStatus") == 2

        val isIabPurpose = jsonObject.optBoolean("isIabPurpose")
        val descriptionLegal = jsonObject.optString("descriptionLegal", "")
        val descriptionLegalStatus = if (descriptionLegal.length > 0)
            "legal" else "user_friendly"
        val groupId = jsonObject.optString("groupId")
        val isHasChild = !ConsentValidator.isEmptyArray(jsonObject.optJSONArray("children"))
        // Because optInt defaults to 0, a missing status counts as present; only a negative value
        // such as -1 clears hasConsent or hasLegInt.
        val hasConsent = jsonObject.optInt("consentToggleStatus") > -1
        val hasLegInt = jsonObject.optInt("legIntStatus") > -1
        // The SDK list link shows when the group or one of its children has first-party cookies and the flag set
        val showSDKLink = if(!ConsentValidator.isEmptyArray(jsonObject.optJSONArray("firstPartyCookies")) && jsonObject.optBoolean("showSDKListLink")){
            true
        }else{
            var result = false
            val children = jsonObject.optJSONArray("children")
            if(children != null){
                // getJSONObject throws if a child entry is not a JSON object; the loop stops at
                // the first child that qualifies.
                for (i in 0 until children.length()) {
                    val child = children.getJSONObject(i)
                    if(!ConsentValidator.isEmptyArray(child.optJSONArray("firstPartyCookies")) && child.optBoolean("showSDKListLink")){
                        result = true
                        break
                    }
                }
            }
            result
        }
        val id = jsonObject.optString("purposeId")
        val title = jsonObject.optString("type")
        val isIabIllustration = !ConsentValidator.isEmptyArray(jsonObject.optJSONArray("iabIllustrations"))
        val isNonIabIllustration =
            !ConsentValidator.isEmptyArray(jsonObject.optJSONArray("firstPartyCookies"))

        // optString never returns null, so the !! operators on groupId, id and title cannot throw;
        // missing keys give empty strings.
        return PurposeModel(
            isConsented,
            descriptionLegalStatus,
            hasLegInt,
            hasConsent,
            isHasChild,
            isIabPurpose,
            groupId!!,
            showSDKLink,
            id!!,
            title!!,
            isIabIllustration,
            isNonIabIllustration
        )
    }
}
