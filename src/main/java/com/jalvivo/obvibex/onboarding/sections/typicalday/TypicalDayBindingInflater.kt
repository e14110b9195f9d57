/*
 * Inflates the typical-day screen and builds its binding, shaped as the three-argument inflate
 * function so it can be passed wherever one is expected. The root is inflated detached, added to
 * the parent only when asked, and then five children are looked up by ID and cast to their
 * expected types. Any lookup that yields null throws an exception naming the resource, so a
 * binding is returned only once every lookup has succeeded.
 */
package com.jalvivo.obvibex.onboarding.sections.typicalday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.workoutme.R
import databinding.TypicalDayFragmentBinding

internal object TypicalDayBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> TypicalDayFragmentBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TypicalDayFragmentBinding {
        // Giving the parent while passing false lets the root take layout params from it without
        // being attached yet.
        val root = inflater.inflate(
            R.layout.typical_day_fragment,
            parent,
            false
        )

        // With attachToParent true, a null parent fails at the non-null assertion.
        if (attachToParent) {
            parent!!.addView(root)
        }

        val btnSave = ox0.g.L(R.id.btnSave, root) as ActionButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnSave)}")
        val itemsList = ox0.g.L(R.id.itemsList, root) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.itemsList)}")
        val toolbar = ox0.g.L(R.id.toolbar, root) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
        val tvHeader = ox0.g.L(R.id.tvHeader, root) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvHeader)}")
        val tvTitle = ox0.g.L(R.id.tvTitle, root) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitle)}")
        // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
        return TypicalDayFragmentBinding(root as ConstraintLayout, btnSave, itemsList, toolbar, tvTitle)
    }
}
