/*
 * Lists the five menu types in a single-choice dialog and reports the picked one, or a reset, to
 * the listener. Menu types count from 1 while list rows count from 0, so the code shifts by one
 * each way.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal.menu

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalvivo.workoutme.R

/**
 * Picks the user's menu type (1 no preference, 2 vegetarian, 3 gluten free, 4 lactose free, 5 keto)
 * for its listener.
 */
class MenuTypeDialog : DialogFragment() {

    private var listener: MenuTypeListener? = null

    fun setListener(listener: MenuTypeListener) {
        this.listener = listener
    }

    /**
     * The checked row is the stored type minus one: type 3 checks row 2, and type 0, not given,
     * gives -1, which checks no row. A tap on row 2 reports type 3 and closes the dialog at once.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = MENU_TYPES.map { getString(it) }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(names, requireArguments().getInt(ARG_MENU_TYPE) - 1) { dialog, which ->
                listener?.onMenuTypeSelected(which + 1)
                dialog.dismiss()
            }
            .setNeutralButton(R.string.personal_data_reset) { _, _ -> listener?.onReset() }
            .create()
    }

    companion object {
        private const val ARG_MENU_TYPE = "menu_type"
        /**
         * The order of this list fixes the numbers: type n is the string at index n - 1.
         */
        private val MENU_TYPES = listOf(
            R.string.profile_menu_type_no_preference,
            R.string.profile_menu_type_vegetarian,
            R.string.profile_menu_type_gluten_free,
            R.string.profile_menu_type_lactose_free,
            R.string.profile_menu_type_keto_diet
        )

        fun newInstance(menuType: Int): MenuTypeDialog = MenuTypeDialog().apply { arguments = bundleOf(ARG_MENU_TYPE to menuType) }
    }
}
