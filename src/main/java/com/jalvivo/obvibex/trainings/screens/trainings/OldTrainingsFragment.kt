/*
 * Hosts the older trainings overview screen and wires up its view in onViewCreated. That covers
 * the back handling, the toolbar scrolling link, the reload, support and two leaderboard buttons,
 * and the state observer. Each click listener and the observer receive the fragment itself.
 * Rendering of the ViewModel state is left to TrainingsObserver. The view holds no RecyclerView
 * adapter, so onDestroyView is not overridden.
 */
package com.jalvivo.obvibex.trainings.screens.trainings

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.main.core.common.attachToolbar
import app.main.core.common.base.LayoutFragment
import app.main.core.common.di.factory.DelegatingViewModelFactory
import app.main.core.common.di.injection.Injectable
import app.main.core.trainings.screens.analytics.events.sections.TrainingsSection
import app.main.core.trainings.screens.overview.LeaderboardNotSeenClickListener
import app.main.core.trainings.screens.overview.LeaderboardSeenClickListener
import app.main.core.trainings.screens.overview.OldSupportClickListener
import app.main.core.trainings.screens.overview.OldTrainingsViewModel
import app.main.core.trainings.screens.overview.TrainingsObserver
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider

class OldTrainingsFragment :
    LayoutFragment(R.layout.trainings_fragment),
    Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<OldTrainingsViewModel>

    /**
     * Created on first access. The injected provider must already be set by then, which holds once
     * onViewCreated runs.
     */
    val viewModel by lazy {
        ViewModelProvider(this, DelegatingViewModelFactory(viewModelProvider))[OldTrainingsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start and tied to the view lifecycle. After routing exit, the callback
        // removes itself so that a second back press is not swallowed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                viewModel.router.exit()
                remove()
            }
        })
        requireView().findViewById<NestedScrollView>(R.id.container)
            .attachToolbar(requireView().findViewById<Toolbar>(R.id.toolbar))
        requireView().findViewById<ErrorView>(R.id.errorView)
            .findViewById<AppCompatButton>(R.id.btnReload).setOnClickListener { viewModel.reload() }
        requireView().findViewById<AppCompatImageView>(R.id.btnSupport)
            .setOnClickListener(OldSupportClickListener(this))
        // The seen and not-seen leaderboard buttons get separate listener types, so each click
        // action depends on which button is visible.
        requireView().findViewById<AppCompatImageView>(R.id.btnLeaderboardSeen)
            .setOnClickListener(LeaderboardSeenClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.btnLeaderboardNotSeen)
            .setOnClickListener(LeaderboardNotSeenClickListener(this))
        viewModel.state.observe(viewLifecycleOwner, TrainingsObserver(this))
        // Tracked on every view creation with no extra data, like the newer screen does.
        viewModel.analytics.track(TrainingsSection.PROGRAMS, null)
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
