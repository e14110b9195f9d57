/*
 * Hosts a trainings overview screen. The back-press callback, the toolbar link, the reload and
 * support buttons and the state observer are all set up in onViewCreated. Rendering is left to
 * NewTrainingsObserver, which receives the fragment. An analytics event for the programs section
 * is tracked each time the view is created. The RecyclerView adapter is cleared when the view is
 * destroyed.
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
import androidx.recyclerview.widget.RecyclerView
import app.main.core.common.attachToolbar
import app.main.core.common.base.LayoutFragment
import app.main.core.common.di.factory.DelegatingViewModelFactory
import app.main.core.common.di.injection.Injectable
import app.main.core.trainings.screens.analytics.events.sections.TrainingsSection
import app.main.core.trainings.screens.overview.NewTrainingsObserver
import app.main.core.trainings.screens.overview.NewTrainingsViewModel
import app.main.core.trainings.screens.overview.SupportClickListener
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider

class NewTrainingsListFragment :
    LayoutFragment(R.layout.new_trainings_fragment),
    Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<NewTrainingsViewModel>

    val viewModel by lazy {
        ViewModelProvider(this, DelegatingViewModelFactory(viewModelProvider))[NewTrainingsViewModel::class.java]
    }

    override fun onDestroyView() {
        // Done before super so requireView still resolves. Clearing the adapter drops its
        // registration on the RecyclerView that is being destroyed.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed automatically with the view and
        // is registered again on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                viewModel.router.exit()
                // Removing the callback after exit lets a later back press fall through to the
                // dispatcher's other handlers instead of calling exit again.
                remove()
            }
        })
        requireView().findViewById<NestedScrollView>(R.id.container)
            .attachToolbar(requireView().findViewById<Toolbar>(R.id.toolbar))
        // The reload button is looked up inside the error view, so it resolves against that view's
        // own children.
        requireView().findViewById<ErrorView>(R.id.errorView)
            .findViewById<AppCompatButton>(R.id.btnReload).setOnClickListener { viewModel.reload() }
        requireView().findViewById<AppCompatImageView>(R.id.btnSupport).setOnClickListener(SupportClickListener(this))
        viewModel.state.observe(viewLifecycleOwner, NewTrainingsObserver(this))
        // Passing null sends the programs section without extra data. This call fires on every
        // view creation, including after returning from the back stack.
        viewModel.analytics.track(TrainingsSection.PROGRAMS, null)
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
