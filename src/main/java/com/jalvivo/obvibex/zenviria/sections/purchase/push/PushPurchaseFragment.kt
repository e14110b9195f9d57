/*
 * Shows a timed offer screen opened from a push; its title and close button depend on the purchase
 * source in the navigation arguments. On view creation it starts a one-minute countdown and
 * strikes through the old price. It also routes close, back and policy taps to the view model and
 * rebinds the purchase button on every view state. The factory must be set before onViewCreated,
 * where the view model is first built. The timer stays in disposables until the view is destroyed.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.push

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.analytics8.AnalyticsTracker as Analytics
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.zenviria.R
import com.jalvivo.obvibex.zenviria.databinding.PushPurchaseFragmentBinding
import kotlinx.coroutines.launch
import lazyutils.simpleLazy
import observers.DefaultCompletableObserver
import purchases.MetaProductsResult
import pushpurchase.PushPurchaseFragmentArgs
import pushpurchase.PushPurchaseViewModel
import rxextensions.plusAssign
import schedulers.SchedulersHolder
import screen.Screen
import viewextensions.gone
import viewextensions.visible
import viewmodel.ViewModelFactory
import java.util.concurrent.TimeUnit

internal class PushPurchaseFragment : BaseFragment<PushPurchaseFragmentBinding>(
    PushPurchaseFragmentBinding::inflate,
    R.layout.push_purchase_fragment
), Screen {

    lateinit var factory: ViewModelFactory

    lateinit var analytics: Analytics

    private val args: PushPurchaseFragmentArgs by navArgs()
    /**
     * Built from factory on first access and scoped to this fragment; reading it before factory is
     * assigned throws, since factory is lateinit.
     */
    private val viewModel: PushPurchaseViewModel by simpleLazy {
        ViewModelProvider(this, factory)[PushPurchaseViewModel::class.java]
    }

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the running countdown but leaves the composite usable, so a recreated
        // view can add a new timer.
        disposables.clear()
    }

    /**
     * Renders milliseconds as minutes:seconds:hundredths; for example, 45230 gives 0 minutes, 45
     * seconds and 230 ms, shown as 00:45:23.
     */
    private fun formatTime(time: Long): String {
        val locale = localizer.locale()
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(time)
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1)
        // This holds milliseconds in 0..999, cut to two digits by dividing by 10 (50 becomes 05).
        val centiSeconds: Long = TimeUnit.MILLISECONDS.toMillis(time) % TimeUnit.SECONDS.toMillis(1)
        return String.format(
            locale,
            "%02d:%02d:%02d",
            minutes,
            seconds,
            centiSeconds / 10
        )
    }

    private fun handlePurchaseResult(result: MetaProductsResult) {
        if (result.isSuccess) {
            viewModel.onPurchaseSuccess(result.metaProduct)
        } else {
            viewModel.onPurchaseFailed()
            // The error runs in lifecycleScope, so it is cancelled if the fragment is destroyed
            // first.
            lifecycleScope.launch { viewModel.showPurchaseError(result) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only the two push sources are accepted, and any other source crashes the screen on
            // creation; for PUSH_PURCHASE the same count selects the plural form and fills its
            // placeholder.
            tvTitle.text = when (args.source) {
                PurchaseSource.PUSH_PURCHASE -> localizer.getQuantityString(
                    R.string.zenviRia_push_title,
                    12,
                    12
                )
                PurchaseSource.EXPIRED_PUSH -> localizer.getString(R.string.zenviRia_push_unlock_prize_draw)
                else -> throw IllegalStateException("Unknown purchase source: ${args.source}")
            }

            // 3750 ticks of 16 ms run for one minute
            val timerObserver = Observable.interval(16L, TimeUnit.MILLISECONDS)
                .take(3750L)
                .map { tick -> TimeUnit.MINUTES.toMillis(1) - tick * 16 }
                .observeOn(SchedulersHolder.instance.mainThread())
                .doOnNext { time -> tvTimer.text = formatTime(time) }
                .doOnComplete { tvTimer.text = formatTime(0L) }
                .ignoreElements()
                .subscribeWith(DefaultCompletableObserver())
            // Tick 0 shows 60000 ms as 01:00:00 and the last tick, 3749, shows 16 ms as 00:00:01;
            // completion then writes 00:00:00. interval emits off the main thread, hence the
            // observeOn before tvTimer is touched.
            disposables.plusAssign(timerObserver)

            // Or-ing keeps the other paint flags and adds strike-through on top.
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            with(ivClose) {
                if (args.source == PurchaseSource.EXPIRED_PUSH) {
                    // The expired-push variant has no close icon, so back press is its only exit.
                    gone()
                } else {
                    visible()
                }
                setOnClickListener { viewModel.closeButtonPressed() }
            }

            // Enabled from the start and bound to the view lifecycle, so back goes through
            // closeButtonPressed instead of popping the fragment, and the callback is dropped with
            // the view.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.closeButtonPressed()
                    }
                }
            )

            policyView.setPrivacyPolicyListener { viewModel.openPrivacyPolicy() }
            policyView.setTermsOfUseListener { viewModel.openTermsOfUse() }
            policyView.setSubscriptionTermsListener { viewModel.openSubscriptionTerms() }

            // Each new state replaces the click listener, so a tap always handles the latest
            // state.
            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                btnPurchase.setOnClickListener { handlePurchaseResult(viewState) }
            }
            viewModel.onScreenOpened(args.source)
        }
    }
}
