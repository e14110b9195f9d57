/*
 * Shows the personal-data step that asks for an email address and allows submitting only when the
 * address is valid. The ViewModel is shared across the personal_data_graph navigation graph, so
 * its state lasts as long as that graph stays on the back stack. Input leaves through listener
 * objects built with this fragment: a text watcher on the email field, a submit listener, a
 * toolbar up listener and a back-press callback. State returns through emailState, which sets the
 * submit button's enabled flag and the field's error text. A hand-written inflater builds the view
 * binding and throws if a required view is missing.
 */
package com.jalvivo.obvibex.personaldata.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.navGraphViewModels
import analytics.EmailEvents
import base.BaseBindingFragment
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.personaldata.databinding.RequestEmailFragmentBinding
import com.jalvivo.workoutme.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import email.EmailState
import keyboard.KeyboardUtils
import javax.inject.Inject
import javax.inject.Provider
import listeners.SubmitClickListener
import navigation.NavigateUpClickListener
import requestemail.EmailTextWatcher
import requestemail.RequestEmailBackPressedCallback
import requestemail.RequestEmailViewModel
import tracking.ScreenTracking
import viewmodel.ViewModelFactory
import android.os.Bundle
import android.view.View

internal class RequestEmailFragment : BaseBindingFragment<RequestEmailFragmentBinding>(
    RequestEmailFragmentBindingInflater,
    R.layout.request_email_fragment
), ScreenTracking {

    @Inject
    lateinit var viewModelProvider: Provider<RequestEmailViewModel>

    /**
     * navGraphViewModels returns the instance stored in the personal_data_graph back stack entry,
     * so other destinations in that graph get the same ViewModel. The graph must be on the back
     * stack when this is first read, or the lookup throws.
     */
    private val viewModel: RequestEmailViewModel by navGraphViewModels(R.id.personal_data_graph) {
        ViewModelFactory(viewModelProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so Shown is tracked again each time the view is rebuilt,
        // for example on returning to this screen from the back stack.
        viewModel.analytics.tracker.track(EmailEvents.Shown)

        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))
        // Bound to the view's lifecycle, so it only intercepts back presses while the view is
        // started. It is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            RequestEmailBackPressedCallback(enabled = true, this)
        )
        // The listener receives the whole binding along with the fragment.
        binding.btnSubmit.setOnClickListener(
            SubmitClickListener(
                screen = this,
                binding = binding
            )
        )
        binding.etEmail.addTextChangedListener(EmailTextWatcher(this))

        // Rendering Empty first gives the starting look, with submit disabled and no error, before
        // any emission arrives. Once the LiveData holds a value, the observer below overwrites it.
        renderState(EmailState.Empty)
        viewModel.emailState.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun renderState(state: EmailState) {
        // Submit is enabled only for Valid, and the error shows only for Invalid. Any other state,
        // Empty included, disables submit and clears the error.
        binding.btnSubmit.isEnabled = state == EmailState.Valid
        if (state == EmailState.Invalid) {
            binding.inputEmail.error = requireActivity().getString(R.string.sign_in_email_invalid)
        } else {
            binding.inputEmail.error = null
        }
    }

    /**
     * Hides the soft keyboard each time the fragment pauses, so it does not stay open over
     * whatever screen comes next.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hide(binding.root)
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    private object RequestEmailFragmentBindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, RequestEmailFragmentBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): RequestEmailFragmentBinding {
            // Inflated detached and added to the parent by hand only when attachToParent is true;
            // a true flag with a null parent throws on the !!.
            val view = inflater.inflate(R.layout.request_email_fragment, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            var i: Int
            with(view) {
                // Eight views are checked in this order, and i keeps the ID of the first missing
                // one so the exception names it.
                val btnSubmit = findViewById<ActionButton>(R.id.btnSubmit)
                if (btnSubmit == null) {
                    i = R.id.btnSubmit
                } else {
                    val etEmail = findViewById<TextInputEditText>(R.id.etEmail)
                    if (etEmail == null) {
                        i = R.id.etEmail
                    } else {
                        val inputEmail = findViewById<TextInputLayout>(R.id.inputEmail)
                        if (inputEmail == null) {
                            i = R.id.inputEmail
                        } else {
                            val ivLetter = findViewById<AppCompatImageView>(R.id.ivLetter)
                            if (ivLetter == null) {
                                i = R.id.ivLetter
                            } else {
                                // Here rootLayout is a descendant found by ID, while the inflated
                                // root itself is cast to ScrollView below.
                                val rootLayout = findViewById<ConstraintLayout>(R.id.rootLayout)
                                if (rootLayout == null) {
                                    i = R.id.rootLayout
                                } else {
                                    val toolbar = findViewById<Toolbar>(R.id.toolbar)
                                    if (toolbar == null) {
                                        i = R.id.toolbar
                                    } else {
                                        val tvEnterEmail =
                                            findViewById<AppCompatTextView>(R.id.tvEnterEmail)
                                        if (tvEnterEmail == null) {
                                            i = R.id.tvEnterEmail
                                        } else {
                                            val tvEnterEmailDescription = findViewById<AppCompatTextView>(
                                                R.id.tvEnterEmailDescription
                                            )
                                            if (tvEnterEmailDescription == null) {
                                                i = R.id.tvEnterEmailDescription
                                            } else {
                                                // The root must be a ScrollView, or this cast throws
                                                // ClassCastException even after every lookup has
                                                // succeeded.
                                                return RequestEmailFragmentBinding(
                                                    view as ScrollView,
                                                    btnSubmit,
                                                    etEmail,
                                                    inputEmail,
                                                    ivLetter,
                                                    rootLayout,
                                                    toolbar,
                                                    tvEnterEmail,
                                                    tvEnterEmailDescription
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup; the stored ID is turned into its resource name for
            // the message.
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(i)}"
            )
        }
    }
}
