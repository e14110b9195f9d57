/*
 * On each checkbox click, records the row's new state through the adapter's
 * ucPurposesDataHandler.g and writes "OPT_IN" or "OPT_OUT" into that row's h field.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View

class OptionClickListener(
    val holder: g_2.a_2,
    val adapter: g_2,
    val position: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A CheckBox flips its own state before its click listener runs, so this is the value the
        // user just chose.
        val isChecked: Boolean = holder.a.isChecked
        val dataHandler = adapter.ucPurposesDataHandler
        val options = adapter.otUcPurposesOptionsModelArrayList
        if (isChecked) {
            dataHandler.g(
                options[position].j,
                options[position].a,
                true
            )
            options[position].h = "OPT_IN"
        } else {
            dataHandler.g(
                options[position].j,
                options[position].a,
                false
            )
            options[position].h = "OPT_OUT"
        }
    }

}
