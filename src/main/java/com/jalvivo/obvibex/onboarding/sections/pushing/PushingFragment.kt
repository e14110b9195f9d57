/*
 * Hosts an onboarding screen whose PushingViewModel pushes PlanState values that handleState turns
 * into button, progress and countdown updates. Click handlers are listener objects that receive
 * the fragment itself. The view model's timer runs only between onStart and onStop. A completed
 * subscription stops the timer and dispatches LoadingStarted, and handleLoadingEvent later
 * dispatches LoadingCompleted.
 */
package com.jalvivo.obvibex.onboarding.sections.pushing

import javax.inject.Provider
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.shared.common.arch.factory.ViewModelFactory
import app.base.shared.common.arch.host.ViewModelHost
import app.base.shared.core.android.utils.date.DateUtils
import app.base.shared.domain.model.PlanItem
import app.base.shared.onboarding.R
import app.base.shared.onboarding.sections.OnboardingEvent
import app.base.shared.onboarding.sections.PlanState
import app.base.shared.onboarding.sections.PurchaseActions
import app.base.shared.onboarding.sections.pushing.BillingTermsListener
import app.base.shared.onboarding.sections.pushing.ContinueListener
import app.base.shared.onboarding.sections.pushing.NotNowListener
import app.base.shared.onboarding.sections.pushing.PrivacyPolicyListener
import app.base.shared.onboarding.sections.pushing.PushingViewModel
import app.base.shared.onboarding.sections.pushing.TermsOfUseListener
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.pushing_fragment.*
import w0.a0.t

class PushingFragment : Fragment(), ViewModelHost {

    /**
     * Must be assigned before viewModel is first read, which happens in onViewCreated; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<PushingViewModel>

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so the instance
     * outlives recreation of the view.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))[PushingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.pushing_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvNotNow.setOnClickListener(NotNowListener(this))
        policyView.setPrivacyPolicyListener(PrivacyPolicyListener(this))
        policyView.setTermsOfUseListener(TermsOfUseListener(this))
        policyView.setBillingTermsListener(BillingTermsListener(this))

        // Observing with viewLifecycleOwner ties the subscription to the view, so states stop
        // arriving once the synthetic view references are gone.
        viewModel.statsData.observe(viewLifecycleOwner, Observer { state ->
            handleState(state)
        })

        viewModel.sendEvent(OnboardingEvent.LoadingScreenShown)
    }

    override fun onStart() {
        super.onStart()
        viewModel.startTimer()
    }

    override fun onStop() {
        // Stopped before super.onStop so the countdown does not keep emitting while the screen is
        // hidden; onStart restarts it.
        viewModel.destroyTimer()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun handleState(state: PlanState) {
        // Only Offer.Load installs the continue listener, so until such a state arrives
        // btnContinue has no click handler from this fragment.
        when (state) {
            is PlanState.Offer.Load -> {
                btnContinue.setOnClickListener(ContinueListener(this, state))
            }
            is PlanState.Progress.Loading -> {
                // A true flag disables both buttons so no second action starts while work is
                // pending; false takes the same re-enable path as Finished.
                if (state.loading) {
                    t.g(progressBar)
                    btnContinue.isEnabled = false
                    tvNotNow.isEnabled = false
                } else {
                    showButtonsEnabled()
                }
            }
            is PlanState.Progress.Finished -> {
                showButtonsEnabled()
            }
            is PlanState.Offer.Timer -> {
                // every optional parameter left at its default
                t.c(tvTimer, 0L, 0L, null, null, null, 31)

                // state.value counts seconds and is converted to milliseconds for formatting; for
                // example 3725 becomes 3725000.
                val timeAsMillis = TimeUnit.SECONDS.toMillis(state.value.toLong())
                val timerValue = DateUtils.createDateFormat("HH:mm:ss", true).format(timeAsMillis)

                tvTimer.text = timerValue
            }
            is PlanState.Offer.SubComplete -> {
                viewModel.destroyTimer()
                viewModel.dispatcher.dispatch(PurchaseActions.LoadingStarted)
            }
            else -> showButtonsEnabled()
        }
    }

    fun handleLoadingEvent(event: PlanItem) {
        viewModel.dispatcher.dispatch(PurchaseActions.LoadingCompleted)
    }

    /**
     * Shared reset used by Loading with a false flag, by Finished and by every unlisted state.
     */
    fun showButtonsEnabled() {
        t.b(progressBar)
        btnContinue.isEnabled = true
        tvNotNow.isEnabled = true
    }
}
