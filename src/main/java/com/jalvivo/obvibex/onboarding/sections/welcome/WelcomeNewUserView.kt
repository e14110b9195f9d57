/*
 * Builds the new-user welcome view by inflating its layout into this ConstraintLayout and
 * composing a consent sentence whose privacy policy and terms parts are colored, underlined links.
 * Each link's spans start at the builder length recorded before the link text is appended and end
 * at the length afterwards, so the styling covers exactly that text. The finished text is frozen
 * and given LinkMovementMethod so that taps on clickable spans are handled.
 */
package com.jalvivo.obvibex.onboarding.sections.welcome

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.shared.onboarding.R
import app.base.shared.onboarding.sections.welcome.WelcomeContinueListener
import app.base.shared.onboarding.sections.welcome.WelcomePrivacyPolicyListener
import app.base.shared.onboarding.sections.welcome.WelcomePrivacyPolicyText
import app.base.shared.onboarding.sections.welcome.WelcomeTermsListener
import app.base.shared.onboarding.sections.welcome.WelcomeTermsText
import kotlinx.android.synthetic.main.welcome_new_user_content.view.*
import w0.a0.t

class WelcomeNewUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * The owner must assign each of these before it is read; reading one that is unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var continueClickListener: () -> Unit
    lateinit var privacyPolicyClickListener: () -> Unit
    lateinit var termsClickListener: () -> Unit

    init {
        View.inflate(context, R.layout.welcome_new_user_content, this)

        btnContinue.setOnClickListener(WelcomeContinueListener(this))

        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(context.getString(R.string.onboarding_welcome_by_tapping_continue))
        spannableBuilder.append(" ")

        val underlineSpan = UnderlineSpan()
        val privacyPolicyStart = spannableBuilder.length
        // The link color depends on t.e(): blue when it returns true, black_two_40 otherwise. The
        // terms link repeats the same choice.
        val privacyPolicyColor =
            ContextCompat.getColor(context, if (t.e()) R.color.blue else R.color.black_two_40)
        val privacyPolicyStyleSpan = ForegroundColorSpan(privacyPolicyColor)
        val privacyPolicyColorStart = spannableBuilder.length

        // appends the privacy policy link
        t.a(spannableBuilder, WelcomePrivacyPolicyText(this), WelcomePrivacyPolicyListener(this))

        // SPAN_INCLUSIVE_EXCLUSIVE stops the span from growing when the following space and
        // connector are appended at its end. For example, if the lead text plus space is 40
        // characters and the link adds 14, the color and underline cover 40 to 54.
        spannableBuilder.setSpan(
            privacyPolicyStyleSpan,
            privacyPolicyColorStart,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            underlineSpan,
            privacyPolicyStart,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableBuilder.append(" ")
        spannableBuilder.append(context.getString(R.string.onboarding_and))
        spannableBuilder.append(" ")

        val termsUnderlineSpan = UnderlineSpan()
        val termsStart = spannableBuilder.length
        val termsColor =
            context.getColor(if (t.e()) R.color.blue else R.color.black_two_40)
        val termsStyleSpan = ForegroundColorSpan(termsColor)
        val termsColorStart = spannableBuilder.length

        // appends the terms link
        t.a(spannableBuilder, WelcomeTermsText(this), WelcomeTermsListener(this))

        spannableBuilder.setSpan(
            termsStyleSpan,
            termsColorStart,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            termsUnderlineSpan,
            termsStart,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Copied into an immutable SpannedString so later edits to the builder cannot change the
        // displayed text.
        val span = SpannedString(spannableBuilder)
        // A transparent highlight hides the background that would otherwise flash on a tapped
        // link. LinkMovementMethod is what lets the TextView route taps to clickable spans at all.
        tvPolicyExplanation.highlightColor = Color.TRANSPARENT
        tvPolicyExplanation.text = span
        tvPolicyExplanation.movementMethod = LinkMovementMethod.getInstance()
    }
}
