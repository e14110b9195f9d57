/*
 * Shows a legal-links sentence in a single text view, built as a spanned string whose linked
 * pieces call listeners that the host assigns. The text colour and whether the privacy link
 * appears come from XML attributes. The terms-of-use link always appears, and the last link always
 * calls subscriptionTermsListener.
 */
package com.jalvivo.obvibex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.text.buildSpannedString

import databinding.MergePoliciesBinding

import spans.SmartLinkMovementMethod
import spans.link

class PolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_VALUE, DEFAULT_VALUE) {

    /**
     * Each of these must be set before its link is tapped. The link lambdas read them only on tap,
     * so they can be assigned after construction, but tapping one that is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionTermsListener: () -> Unit
    lateinit var privacyPolicyListener: () -> Unit
    lateinit var termsOfUseListener: () -> Unit

    init {
        val binding = MergePoliciesBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PolicyView,
            0,
            0
        )

        val color = typedArray.getColor(
            R.styleable.PolicyView_textColor,
            context.getColor(R.color.primary)
        )
        // When false, the privacy-policy link is left out and the final link uses the fifth-line
        // text instead; it defaults to true.
        val showTermsOfUse = typedArray.getBoolean(R.styleable.PolicyView_showTermsOfUse, true)

        // Values are copied into locals first because the array must not be used after recycle.
        typedArray.recycle()

        val policiesString = buildSpannedString {
            appendLine(context.getString(R.string.onboarding_install_subtitle_third_line))
            link({ termsOfUseListener() }) {
                append(context.getString(R.string.onboarding_install_subtitle_fourth_line_terms_of_use))
            }

            if (showTermsOfUse) {
                append(", ")
                link({ privacyPolicyListener() }) {
                    append(context.getString(R.string.onboarding_install_subtitle_fourth_line_privacy_and_cookies))
                }
                append(context.getString(R.string.onboarding_install_subtitle_fourth_line_and))
                link({ subscriptionTermsListener() }) {
                    append(context.getString(R.string.onboarding_install_subtitle_fourth_line_standard_eula))
                }
            } else {
                append(context.getString(R.string.onboarding_install_subtitle_fourth_line_and))
                link({ subscriptionTermsListener() }) {
                    append(context.getString(R.string.onboarding_install_subtitle_fifth_line))
                }
            }
        }

        binding.root.setTextColor(color)
        binding.root.setLinkTextColor(color)
        // A highlight colour of 0 is fully transparent, so tapping a link leaves no coloured
        // background.
        binding.root.highlightColor = 0
        binding.root.text = policiesString
        binding.root.movementMethod = SmartLinkMovementMethod
    }

    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
