/*
 * Supplies a shared setup for dialog fragments. A subclass assigns customView, and onCreateView
 * hands that same view back. createDialog wraps a given view in a titleless AlertDialog whose
 * window is transparent, uses the dialog animation style and resizes for the soft keyboard. After
 * the view is destroyed, the onCleanUp hook runs; by default it does nothing.
 */
package com.jalvivo.obvibex.common.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvivo.obvibex.common.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Must be assigned before onCreateView runs, or reading it throws.
     */
    lateinit var customView: View

    /**
     * Needs an attached fragment, since context!! throws when there is no context.
     */
    fun createDialog(view: View): Dialog =
        AlertDialog.Builder(context!!)
            .setView(view)
            .create().also { dialog ->

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.apply {
                attributes?.windowAnimations = R.style.DialogTheme
                setAllowEnterTransitionOverlap(false)
                setAllowReturnTransitionOverlap(false)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, instance: Bundle?): View = customView

    override fun onDestroyView() {
        super.onDestroyView()
        onCleanUp()
    }

    open fun onCleanUp() = Unit
}
