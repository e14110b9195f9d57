/*
 * Shows the screen for turning on the water tracker. It logs a screen view, feeds user emissions
 * into the ViewModel's state, renders that state and forwards button and toolbar taps to the
 * ViewModel. The ViewModel is built lazily from an injected Provider, so injection must finish
 * before onViewCreated first reads viewModel; otherwise the lateinit field throws. The data
 * subscription is kept on the ViewModel rather than the fragment, while the state observer is tied
 * to the view lifecycle. BindingInflater builds the view binding by hand and fails fast when a
 * required child view is missing.
 */
package com.jalvivo.obvibex.brirora.screens.enable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.common.views.MultiFontTextView
import com.jalvivo.obvibex.brirora.databinding.EnableTrackerFragmentBinding
import com.jalvivo.obvibex.brirora.screens.BriroRaScreens
import com.jalvivo.workoutme.R
import enableviewmodel.EnableBriroRaEventHandler
import enableviewmodel.EnableBriroRaMapper
import enableviewmodel.EnableBriroRaViewModel
import javax.inject.Provider
import app.injection2.SimpleViewModelProviderFactory
import javax.inject.Inject
import app.inject.LoadingNavigationListener
import androidx.viewbinding.ViewBindings
import app.ui.BaseBindingFragment

internal class EnableBriroRaFragment : BaseBindingFragment<EnableTrackerFragmentBinding>(
    BindingInflater,
    R.layout.enable_tracker_fragment
), LoadingNavigationListener {

    @Inject
    internal lateinit var viewModelProvider: Provider<EnableBriroRaViewModel>

    /**
     * ViewModelProvider reuses any instance already in this fragment's store and only asks the
     * factory when there is none.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            SimpleViewModelProviderFactory(viewModelProvider)
        ).get(EnableBriroRaViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so a recreated view logs another screen view.
        viewModel.analytics.logScreenView(BriroRaScreens.ENABLE_TRACKER, null)

        with(binding) {
            // Each user emitted by the data source goes to ContentUpdateHandler, and the returned
            // subscription handle is stored on the ViewModel.
            viewModel.subscription = viewModel.dataSource
                .observe()
                .subscribe(
                    ContentUpdateHandler(viewModel),
                    EnableBriroRaMapper
                )

            // Binding to viewLifecycleOwner detaches the observer when the view is destroyed, and
            // a fresh one is added on each onViewCreated.
            viewModel.state.observe(
                viewLifecycleOwner,
                EnableBriroRaEventHandler(this@EnableBriroRaFragment)
            )

            btnTurnOnBriroRa.setOnClickListener { viewModel.onEnableBriroRaClick() }

            toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }

    companion object {
        const val requestCode = 0

        /**
         * Matches the (inflater, parent, attach) shape passed to the base class. The layout is
         * always inflated unattached, so attaching is done explicitly below.
         */
        val BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EnableTrackerFragmentBinding =
            { inflater, viewGroup, shouldBeAttached ->
                val view = inflater.inflate(R.layout.enable_tracker_fragment, viewGroup, false)
                if (shouldBeAttached) {
                    // A non-null parent is required whenever attach is requested; otherwise this
                    // throws.
                    viewGroup!!.addView(view)
                }

                // Reports the first required child view that the inflated layout lacks
                fun missingView(id: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                val btnTurnOnBriroRa =
                    ViewBindings.findChildViewById<ActionButton>(view, R.id.btnTurnOnBriroRa) ?: missingView(R.id.btnTurnOnBriroRa)
                val guideHorizontalBottom =
                    ViewBindings.findChildViewById<Guideline>(view, R.id.guideHorizontalBottom) ?: missingView(R.id.guideHorizontalBottom)
                val ivEnableIllustration =
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivEnableIllustration) ?: missingView(R.id.ivEnableIllustration)
                val root = view as ConstraintLayout
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
                val tvRecommendedVolume =
                    ViewBindings.findChildViewById<MultiFontTextView>(view, R.id.tvRecommendedVolume) ?: missingView(R.id.tvRecommendedVolume)
                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle) ?: missingView(R.id.tvTitle)
                EnableTrackerFragmentBinding(
                    root,
                    btnTurnOnBriroRa,
                    ivEnableIllustration,
                    toolbar,
                    tvRecommendedVolume
                )
            }
    }
}
