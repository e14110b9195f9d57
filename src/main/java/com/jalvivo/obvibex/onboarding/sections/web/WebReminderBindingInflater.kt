/*
 * Inflates the web reminder screen and builds its binding, shaped as the three-argument inflate
 * function so it can be handed to code expecting one. The view is inflated without attaching,
 * optionally added to the parent, and then five child views are looked up by ID and cast to their
 * expected types. Each lookup must yield a view, or an exception naming the missing resource ID is
 * thrown before any binding is built.
 */
package com.jalvivo.obvibex.onboarding.sections.web

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.workoutme.R
import databinding.WebReminderFragmentBinding

internal object WebReminderBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> WebReminderFragmentBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): WebReminderFragmentBinding {
        val root = inflater.inflate(
            R.layout.web_reminder_fragment,
            parent,
            false
        )

        // A true flag with a null parent throws at the non-null assertion.
        if (attachToParent) {
            parent!!.addView(root)
        }

        // A view of the wrong type fails the cast with ClassCastException rather than falling
        // through to the null check.
        val btnContinue = ox0.g.L(R.id.btnContinue, root) as ActionButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnContinue)}")
        val btnIgnore = ox0.g.L(R.id.btnIgnore, root) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnIgnore)}")
        val ivWarning = ox0.g.L(R.id.ivWarning, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivWarning)}")
        val tvContent = ox0.g.L(R.id.tvContent, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvContent)}")
        val tvTitle = ox0.g.L(R.id.tvTitle, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitle)}")
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return WebReminderFragmentBinding(root as ConstraintLayout, btnContinue, btnIgnore)
    }
}
