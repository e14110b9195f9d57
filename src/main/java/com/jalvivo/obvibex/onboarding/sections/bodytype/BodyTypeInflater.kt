package com.jalvivo.obvibex.onboarding.sections.bodytype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.workoutme.R
import databinding.BodyTypeFragmentBinding
import ox0.g

typealias BodyTypeInflater = (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
) -> BodyTypeFragmentBinding

/**
 * Same required-view check as the other inflaters: the first missing id is reported by resource
 * name.
 */
internal val BodyTypeInflater: BodyTypeInflater = inflate@{ inflater, parent, attach ->
    val view = inflater.inflate(R.layout.body_type_fragment, parent, false)
    if (attach) {
        parent!!.addView(view)
    }
    // Holds the id of the view currently being looked up, reported if it is missing
    var id = R.id.btnSave
    val btnSave = g.L(R.id.btnSave, view) as ActionButton?
    if (btnSave != null) {
        // The cast runs only after btnSave is found; a non-ConstraintLayout root throws
        // ClassCastException.
        val layout = view as ConstraintLayout
        id = R.id.itemsList
        val itemsList = g.L(R.id.itemsList, view) as RecyclerView?
        if (itemsList != null) {
            id = R.id.toolbar
            val toolbar = g.L(R.id.toolbar, view) as Toolbar?
            if (toolbar != null) {
                id = R.id.tvHeader
                // tvHeader and tvSubHeader must exist but are not stored in the binding.
                if (g.L(R.id.tvHeader, view) != null) {
                    id = R.id.tvSubHeader
                    if (g.L(R.id.tvSubHeader, view) != null) {
                        return@inflate BodyTypeFragmentBinding(layout, btnSave, itemsList, toolbar)
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
