/*
 * Keeps the adapter's selectedPurposes map in line with a purpose row's checkbox, and hands the
 * map to the adapter's fragment as updatedPurposes after each change.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class PurposeCheckedChangeListener(
    val holder: PurposeViewHolder,
    val adapter: PurposeListAdapter,
    val purposeId: String?,
    val purposeName: String?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val preferenceCenterFragmentTV = adapter.fragment
        // Reads the holder's checkbox instead of the isChecked argument to choose between add and
        // remove.
        if (holder.checkBox.isChecked) {
            // An already selected purpose is not stored, pushed or logged again.
            if (!adapter.selectedPurposes.containsKey(purposeId)) {
                adapter.selectedPurposes[purposeId!!] = purposeName!!
                preferenceCenterFragmentTV.updatedPurposes = adapter.selectedPurposes
                OTLogger.log(4, "OneTrust",  "Purposes Added : $purposeId")
            }
        } else {
            // Removal, push and log run even when the id was never selected.
            adapter.selectedPurposes.remove(purposeId)
            preferenceCenterFragmentTV.updatedPurposes = adapter.selectedPurposes
            OTLogger.log(4, "OneTrust",  "Purposes Removed : $purposeId")
        }
    }
}
