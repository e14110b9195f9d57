/*
 * Shows a list of challenges and passes user input to ChallengesListViewModelImpl, then turns its
 * output back into UI. In onViewCreated the fragment tracks analytics, sends back presses to the
 * navigator, and wires the list, its decoration and the reload button. It then observes viewState
 * to fill the adapter and collects navigationEvents while the view lives. Item taps reach the view
 * model through the adapter's callback, split by whether the tapped item was collapsed.
 * updateToolbar switches the toolbar between two title layouts.
 */
package com.jalvivo.obvibex.challenges.screens.list

import analytics.ChallengeScreenViewedEvent
import analytics.ChallengesListAnalyticsEvent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import autoclear.EventsOwner
import autoclear.autoCleared
import base.BaseBindingFragment
import challengeslist.ChallengesItemDecoration
import challengeslist.ChallengesListAdapterFactory
import challengeslist.ChallengesListArgs
import challengeslist.ChallengesListViewModelImpl
import com.jalvivo.obvibex.challenges.databinding.ChallengesListFragmentBinding
import delegates.unsafeLazy
import dialogs.PolicyDialogScreen
import extensions.setupToolbarBackgroundChangeListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import navigation.ChallengesNavigator

class ChallengesListFragment : BaseBindingFragment<ChallengesListFragmentBinding>(
    ChallengesListFragmentBinding::inflate,
    2131558466
), EventsOwner, PolicyDialogScreen {

    @Inject
    lateinit var adapterFactory: ChallengesListAdapterFactory

    @Inject
    lateinit var navigator: ChallengesNavigator

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the activity, and it
     * is created on first access.
     */
    private val viewModel by unsafeLazy {
        ViewModelProvider(this)[ChallengesListViewModelImpl::class.java]
    }
    private val argsProvider by navArgs<ChallengesListArgs>()

    private var toolbarCollapsed = false
    /**
     * The adapter reads the injected adapterFactory when first built, so injection must be done
     * before onViewCreated touches it.
     */
    private val adapter by autoCleared {
        ChallengesListAdapter(
            adapterFactory = adapterFactory
        ) { challenge, collapsed ->
            when {
                // A tap on a collapsed item goes to onCollapsedChallengeClick, and any other tap
                // goes to onChallengeClick.
                collapsed -> viewModel.onCollapsedChallengeClick(challenge)
                else -> viewModel.onChallengeClick(challenge)
            }
        }
    }
    /**
     * getEvents returns this same instance each time, so every caller shares one flow.
     */
    private val events = MutableSharedFlow<Unit>()

    override fun getEvents(): MutableSharedFlow<Unit> = events

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the screen-view event is tracked again after the
        // view is recreated.
        viewModel.analytics.tracker.track(ChallengeScreenViewedEvent(viewModel.screen))
        val binding = viewBinding
        // The callback is bound to this fragment's view lifecycle and enabled from the start, so back
        // presses go to navigator.back() instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigator.back()
                }
            }
        )
        binding.rvChallenges.setupToolbarBackgroundChangeListener(toolbar = binding.toolbar)
        // With no item animator, each submitList change is applied without animation.
        binding.rvChallenges.itemAnimator = null
        binding.rvChallenges.adapter = adapter
        binding.rvChallenges.addItemDecoration(ChallengesItemDecoration(requireContext()))
        binding.view.btnReload.setOnClickListener {
            viewModel.onReloadClick()
        }
        viewModel.analytics.tracker.track(ChallengesListAnalyticsEvent.Opened)
        // Each emitted list replaces the adapter content, and observation stops with the view
        // lifecycle.
        viewModel.viewState.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and starts again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { navigator.navigate(it) }
        }
    }

    /**
     * When collapsed is true, the navigation icon is removed and the title is placed at start,
     * vertically centred. When it is false, the icon comes back with a click that calls
     * viewModel.onClose, and the title is centred. The cast requires toolbarText to be a direct
     * child of a Toolbar.
     */
    fun updateToolbar(collapsed: Boolean) {
        with(viewBinding) {
            if (collapsed) {
                toolbar.navigationIcon = null
                toolbarText.setTextAppearance(2132083011)

                val layoutParams = toolbarText.layoutParams as Toolbar.LayoutParams
                layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.START
                toolbarText.layoutParams = layoutParams
            } else {
                toolbar.setNavigationOnClickListener { viewModel.onClose() }

                toolbar.setNavigationIcon(2131231444)
                toolbarText.setTextAppearance(2132083005)

                val layoutParams = toolbarText.layoutParams as Toolbar.LayoutParams
                layoutParams.gravity = Gravity.CENTER
                toolbarText.layoutParams = layoutParams
            }
        }
    }

}
