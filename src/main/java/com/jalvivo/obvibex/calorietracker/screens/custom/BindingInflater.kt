/*
 * Inflates the edit-custom-entry layout and builds its EditCustomEntryFragmentBinding by hand,
 * serving as the (inflater, parent, attach) function that EditCustomEntryFragment hands to its
 * base class. Each required child is looked up by ID in a fixed order. The first one missing stops
 * inflation with an exception that names that ID, so a binding is built only once every view has
 * been found.
 */
package com.jalvivo.obvibex.calorietracker.screens.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.featurecalorietracker.R
import com.jalvivo.obvibex.featurecalorietracker.databinding.EditCustomEntryFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> EditCustomEntryFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): EditCustomEntryFragmentBinding {
        // Inflating with attach set to false and adding the view afterwards keeps the inflated
        // layout itself as the returned root; when attachToParent is true the parent must be
        // non-null, or the !! throws.
        val layout = inflater.inflate(R.layout.edit_custom_entry_fragment, parent, false)
        if (attachToParent) {
            parent!!.addView(layout)
        }
        // The app bar and the input layout are required but not kept in the binding
        ViewBindings.findChildViewById<View>(layout, R.id.app_bar) as AppBarLayout? ?: return ex(layout, R.id.app_bar)
        // An ID that exists but belongs to a different view type fails with ClassCastException,
        // not with the missing-view message.
        val btnCancel = ViewBindings.findChildViewById<View>(layout, R.id.button_cancel) as ActionButton?
            ?: return ex(layout, R.id.button_cancel)
        val updateEntry = ViewBindings.findChildViewById<View>(layout, R.id.update_entry) as ActionButton?
            ?: return ex(layout, R.id.update_entry)
        val input = ViewBindings.findChildViewById<View>(layout, R.id.et_dish_calories) as TextInputEditText?
            ?: return ex(layout, R.id.et_dish_calories)
        ViewBindings.findChildViewById<View>(layout, R.id.value_input_layout) as TextInputLayout?
            ?: return ex(layout, R.id.value_input_layout)
        val toolbar = ViewBindings.findChildViewById<View>(layout, R.id.toolbar) as MaterialToolbar?
            ?: return ex(layout, R.id.toolbar)
        // The root cast requires the layout's top view to be a ConstraintLayout.
        return EditCustomEntryFragmentBinding(
                layout as ConstraintLayout,
                btnCancel,
                updateEntry,
                input,
                toolbar
        )
    }

    /**
     * Returning Nothing lets each elvis branch above type-check as the failure path; the message
     * uses the full resource name, in the form package:id/entry.
     */
    private fun ex(view: View, id: Int): Nothing {
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
