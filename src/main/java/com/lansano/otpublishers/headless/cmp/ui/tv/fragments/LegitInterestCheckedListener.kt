/*
 * Reacts to the legitimate-interest switch of a group. The new value is written to the SDK for the
 * group and then for each of its children. A UI event is also sent to the fragment's listener.
 * Finally the group adapter is refreshed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.UIEvent
import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONArray
import org.json.JSONObject

class LegitInterestCheckedListener(private val fragment: GroupDetailsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The `!!` throws if the fragment has no groupJson.
        val groupID: String = fragment.groupJson!!.optString("groupId")

        // If sdk is null, the safe call skips the update, but the UI event below is still sent.
        fragment.sdk?.updatePurposeLegitInterest(groupID, isChecked)

        val UIEvent: UIEvent = UIEvent(11)
        UIEvent.groupId = groupID
        // Status is encoded as 1 for checked and 0 for unchecked, so switching on sends status 1.
        UIEvent.status = if (isChecked) 1 else 0
        // When eventListener is null, the elvis branch logs the error at level 6 instead of
        // sending the event.
        fragment.eventListener?.onUIEvent(UIEvent)
            ?: OTLogger.log(
                6,
                "OneTrust",
                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
            )

        // handling child group legit interest
        if (fragment.groupJson!!.has("children")) {
            // Each child gets the same value as the parent. For example, switching a parent off
            // switches each listed child off.
            updateChildLegitInterest(isChecked)
        }

        // The adapter is refreshed so that visible rows show the new status.
        fragment.groupAdapter?.notifyDataSetChanged()
    }

    private fun updateChildLegitInterest(isChecked: Boolean) {
        // Like the caller, this path skips the update when sdk is null.
        val OTSdk: OTPublishersHeadlessSDK = fragment.sdk ?: return
        val groupJsonObject: JSONObject = fragment.groupJson!!
        try {
            val childrenJsonArray: JSONArray = groupJsonObject.getJSONArray("children")
            val childrenLength: Int = childrenJsonArray.length()

            // Children are updated in array order.
            for (childIndex in 0 until childrenLength) {
                val child: JSONObject = childrenJsonArray.getJSONObject(childIndex)

                OTSdk.updatePurposeLegitInterest(child.optString("groupId"), isChecked)
            }
        } catch (e: Exception) {
            // A failure partway through, such as a non-object element, is logged. Children updated
            // before the failure keep their new value.
            ErrorLogger.logError(
                "error while updating subgroup LI status on TV, err : ",
                e.message,
                fragment.tag
            )
        }
    }
}
