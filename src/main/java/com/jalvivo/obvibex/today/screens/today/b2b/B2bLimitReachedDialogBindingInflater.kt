/*
 * Builds a B2bLimitReachedDialogBinding from the b2b_limit_reached_dialog layout. It works as a
 * function object that takes an inflater, an optional parent and an attach flag. The root is
 * inflated detached and added to the parent only on request. The continue button and close image
 * are then looked up and passed with the root, cast to LinearLayout, to the binding.
 */
package com.jalvivo.obvibex.today.screens.today.b2b

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.jalvivo.obvibex.today.databinding.B2bLimitReachedDialogBinding
import com.jalvivo.workoutme.R

object B2bLimitReachedDialogBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> B2bLimitReachedDialogBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): B2bLimitReachedDialogBinding {
        val view = layoutInflater.inflate(R.layout.b2b_limit_reached_dialog, parent, false)

        if (attachToParent) {
            // When attachToParent is true, a null parent throws here, before any view lookup.
            parent!!.addView(view)
        }

        val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnContinue)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnContinue))
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivClose))

        return B2bLimitReachedDialogBinding(
            view as LinearLayout,
            btnContinue,
            ivClose,
        )
    }
}
