/*
 * Shows the returning-user welcome header, ending its text with an inline heart drawable, and
 * wires the lets-go button to a listener built from this view.
 */
package com.jalvivo.obvibex.onboarding.sections.welcome

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.shared.onboarding.R
import app.base.shared.onboarding.sections.welcome.WelcomeLetsGoListener
import kotlinx.android.synthetic.main.welcome_old_user_content.view.*

class WelcomeOldUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    // Null until the owner sets it, unlike the lateinit listeners of the new-user view.
    var continueClickListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.welcome_old_user_content, this)

        tvHeader.text = with(SpannableStringBuilder()) {
            append(resources.getString(R.string.onboarding_welcome_new_obvibex_is_here))
            append(" ")
            // a single space carries the heart image
            val imageStart = length
            append(" ")
            // The ImageSpan replaces just that one character and is drawn on the text baseline.
            // With a 30-character lead string plus its space, the span covers index 31 only.
            setSpan(
                ImageSpan(context, R.drawable.ic_heart, ImageSpan.ALIGN_BASELINE),
                imageStart,
                imageStart + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            SpannedString(this)
        }

        btnLetsGo.setOnClickListener(WelcomeLetsGoListener(this))
    }
}
