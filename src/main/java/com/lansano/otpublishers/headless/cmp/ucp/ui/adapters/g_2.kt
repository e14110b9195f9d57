/*
 * RecyclerView adapter that shows each entry of otUcPurposesOptionsModelArrayList as a checkbox
 * row or a radio-button row, as selectionType decides. A row's first checked state comes from
 * ucPurposesDataHandler.b with the row's a, j and k fields, except for radio rows once f holds a
 * chosen position. Each bind attaches an OptionClickListener to the checkbox and an e_2 listener
 * to the radio button. Both listeners hold the holder, this adapter and the row index. The e flag
 * enables or disables both controls on every row.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.workoutme.R
import com.lansano.otpublishers.headless.Internal.Helper.x_2

class g_2(
    val otUcPurposesOptionsModelArrayList: ArrayList<com.lansano.otpublishers.headless.UI.DataModels.d_2>,
    val selectionType: String,
    val ucPurposesDataHandler: x_2,
    val e: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), com.lansano.otpublishers.headless.UI.a_2 {

    /**
     * A value of -1 means radio rows take their state from the data handler. Any other value is
     * the single position shown as checked.
     */
    var f = -1
    /**
     * This is a fixed value, so the type check in onBindViewHolder passes on every bind.
     */
    val type: String = "customPrefOptionType"

    /**
     * Holds both controls of one row layout. For CHECKBOXES and BUTTONS the bind shows one control
     * and hides the other.
     */
    class a_2(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val a: CheckBox = itemView.findViewById(R.id.multi_selection)
        val b: RadioButton = itemView.findViewById(R.id.single_selection)
    }

    override fun getItemCount(): Int {
        return otUcPurposesOptionsModelArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position1: Int) {
        val holder = holder as a_2
        // The holder's adapter position is used both as the list index and as the index the click
        // listeners capture.
        val position = holder.getAdapterPosition()
        val checkBox = holder.a
        checkBox.isEnabled = e
        val radioButton = holder.b
        radioButton.isEnabled = e
        if (type == "customPrefOptionType") {
            // For a selectionType other than CHECKBOXES or BUTTONS, this method sets neither
            // control's text nor its visibility.
            if ("CHECKBOXES" == selectionType) {
                radioButton.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
                checkBox.text = otUcPurposesOptionsModelArrayList[position].e
                val purposeId = otUcPurposesOptionsModelArrayList[position].a
                val groupId = otUcPurposesOptionsModelArrayList[position].j
                val prefId = otUcPurposesOptionsModelArrayList[position].k
                // The nested let yields null when purposeId, groupId or prefId is null. Since null
                // == 1 is false, such a row starts unchecked; otherwise it is checked only when b
                // returns 1.
                checkBox.isChecked =
                    purposeId?.let {
                        groupId?.let { grp ->
                            prefId?.let { pref ->
                                ucPurposesDataHandler.b(
                                    it,
                                    grp,
                                    pref
                                )
                            }
                        }
                    } == 1
                checkBox.setOnClickListener(OptionClickListener(holder, this, position))
            } else if ("BUTTONS" == selectionType) {
                radioButton.text = otUcPurposesOptionsModelArrayList[position].e
                radioButton.tag = position
                checkBox.visibility = View.GONE
                radioButton.visibility = View.VISIBLE
                if (f == -1) {
                    val purposeId = otUcPurposesOptionsModelArrayList[position].a
                    val groupId = otUcPurposesOptionsModelArrayList[position].j
                    val prefId = otUcPurposesOptionsModelArrayList[position].k
                    radioButton.isChecked =
                        purposeId?.let {
                            groupId?.let { grp ->
                                prefId?.let { pref ->
                                    ucPurposesDataHandler.b(
                                        it,
                                        grp,
                                        pref
                                    )
                                }
                            }
                        } == 1
                } else {
                    // Example: with f = 2 in a four-row list, only row 2 is checked and rows 0, 1
                    // and 3 are cleared, whatever the stored state says.
                    radioButton.isChecked = f == position
                }
            }
            // This sits outside the selection-type branches, so it also runs for CHECKBOXES rows,
            // where the radio button is hidden.
            radioButton.setOnClickListener(e_2(holder, this, position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.ot_uc_purposes_options_item, parent, false)
        return a_2(itemView)
    }

    override fun b(action: Int) {
        throw NullPointerException()
    }
}
