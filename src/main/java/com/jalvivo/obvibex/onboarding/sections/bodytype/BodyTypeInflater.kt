/*
 * Inflates the body-type layout and builds its binding after checking, in order, that each
 * required child view exists. It throws a NullPointerException that names the first missing one.
 * The view is added to the parent only when attach is true.
 */
package com.jalvivo.obvibex.onboarding.sections.bodytype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.workoutme.R
import databinding.BodyTypeFragmentBinding
import androidx.viewbinding.ViewBindings

typealias BodyTypeInflater = (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
) -> BodyTypeFragmentBinding

internal val BodyTypeInflater: BodyTypeInflater = inflate@{ inflater, parent, attach ->
    val view = inflater.inflate(R.layout.body_type_fragment, parent, false)
    if (attach) {
        parent!!.addView(view)
    }
    // Holds the id of the view currently being looked up, reported if it is missing
    var id = R.id.btnSave
    val btnSave = ViewBindings.findChildViewById<View>(view, R.id.btnSave) as ActionButton?
    if (btnSave != null) {
        // The root is cast only after btnSave is found, so a missing btnSave is reported even if
        // the root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        id = R.id.itemsList
        val itemsList = ViewBindings.findChildViewById<View>(view, R.id.itemsList) as RecyclerView?
        if (itemsList != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                id = R.id.tvHeader
                // tvHeader and tvSubHeader must exist but are not kept; the binding receives only
                // the root, btnSave, itemsList and toolbar.
                if (ViewBindings.findChildViewById<View>(view, R.id.tvHeader) != null) {
                    id = R.id.tvSubHeader
                    if (ViewBindings.findChildViewById<View>(view, R.id.tvSubHeader) != null) {
                        return@inflate BodyTypeFragmentBinding(layout, btnSave, itemsList, toolbar)
                    }
                }
            }
        }
    }
    // id holds whichever view failed its lookup, starting from btnSave.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
