/*
 * Builds the onboarding welcome screen by styling part of the subheader, routing three buttons to
 * the view model, and drawing the rest with WelcomeContent in a Compose view. Each time the view
 * is created, it reports that the screen was shown.
 */
package com.jalvivo.obvibex.onboarding.sections.welcome

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.toSpannedString
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import g80.ViewModelEvent
import i60.WelcomeFragmentBinding
import jl.ViewModelHost
import kl.ViewModelProviderFactory
import lm.BaseFragment
import u90.WelcomeContent
import u90.WelcomeViewModel
import javax.inject.Provider
import xl.lazyValue
import com.jalvivo.workoutme.R

internal class WelcomeFragment : BaseFragment<WelcomeFragmentBinding>(
    bindingInflater = WelcomeFragmentBinding::inflate,
    layoutId = R.layout.welcome_fragment
), ViewModelHost {

    /**
     * Must be assigned before viewModel is first read, because the factory wraps it; if it is
     * unset, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<WelcomeViewModel>

    private val viewModel: WelcomeViewModel by lazyValue {
        ViewModelProvider(this, ViewModelProviderFactory(viewModelProvider)).get(WelcomeViewModel::class.java)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Sent on every view creation, so coming back to this fragment from the back stack
            // reports the screen again.
            viewModel.sendEvent(ViewModelEvent.ScreenShown)

            val highlightedText = getString(R.string.onboarding_welcome_description_bio_individual_lifestyle)
            val description = getString(
                R.string.onboarding_welcome_description_new,
                highlightedText
            )
            // Colour the highlighted part inside the full description
            val styledDescriptionText = SpannableStringBuilder().apply {
                append(description)
                // Only the first occurrence of the highlighted text is coloured: if it starts at
                // 10 and has 5 characters, the span covers 10 to 15. The description string must
                // contain it, or indexOf returns -1.
                setSpan(
                    ForegroundColorSpan(o4.a_2.d.a(requireContext(), R.color.textPrimary)),
                    description.indexOf(highlightedText),
                    description.indexOf(highlightedText) + highlightedText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }.toSpannedString()
            tvSubHeader.text = styledDescriptionText

            // Both account buttons call the same view model method, and only the isNewAccount flag
            // differs.
            btnCreateAccount.setOnClickListener { viewModel.createAccountClick(isNewAccount = true) }
            btnLogIn.setOnClickListener { viewModel.createAccountClick(isNewAccount = false) }
            btnSkip.setOnClickListener { viewModel.skipWelcomeScreen() }

            composeView.apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, so
                // it does not outlive this view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { WelcomeContent(viewModel) }
            }
        }
    }
}
