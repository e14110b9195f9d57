/*
 * Shows the onboarding list of meal frequency options and passes user actions to a view model.
 * Tapping an item sends a MealFrequencySelected holding just that item to the view model's
 * selectionRelay. The Next button and the toolbar navigation icon call the view model, and each
 * Loaded view state refills the adapter. The view model is built lazily from the injected
 * Provider, so injection must happen before it is first read.
 */
package com.jalvivo.obvibex.onboarding.sections.mealfrequency

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.injection.utils.ProviderViewModelFactory
import com.jalvivo.obvibex.onboarding.R
import com.jalvivo.obvibex.onboarding.sections.OnboardingViewState
import com.jalvivo.obvibex.usercommon.sections.mealfrequency.MealFrequencyAdapter
import javax.inject.Inject
import javax.inject.Provider

class OnboardingMealFrequencyFragment :
    Fragment(R.layout.meal_frequency_fragment),
    Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingMealFrequencyViewModel>

    private val viewModel: OnboardingMealFrequencyViewModel by lazy {
        ViewModelProvider(
            this,
            ProviderViewModelFactory(viewModelProvider),
        )[OnboardingMealFrequencyViewModel::class.java]
    }

    /**
     * The adapter belongs to the fragment instance and outlives each view, and its click lambda
     * reads viewModel only when an item is tapped.
     */
    private val adapter = MealFrequencyAdapter(
        onItemClicked = { viewModel.selectionRelay.accept(MealFrequencySelected(listOf(it))) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mealFrequencyItems = view.findViewById<RecyclerView>(R.id.list)
        val saveButton = view.findViewById<ActionButton>(R.id.btnSave)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        saveButton.text = getString(R.string.onboarding_next)
        saveButton.setOnClickListener { viewModel.onNextClicked() }
        toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }

        mealFrequencyItems.adapter = adapter
        // Without an item animator, each setItems call from a new Loaded state redraws the rows
        // without change animations.
        mealFrequencyItems.itemAnimator = null

        // States other than Loaded are ignored, so the list keeps whatever items it last received.
        viewModel.viewState.observe(viewLifecycleOwner, { state ->
            if (state is OnboardingViewState.Loaded) adapter.setItems(state.items)
        })
        // Init is sent only after the observer is attached.
        viewModel.dispatch(OnboardingMealFrequencyEvent.Init)
    }

    override fun onDestroyView() {
        // This detaches the long-lived adapter from the RecyclerView of the view being destroyed,
        // so the adapter no longer holds that RecyclerView as an observer; it runs before
        // super.onDestroyView().
        view?.findViewById<RecyclerView>(R.id.list)?.adapter = null
        super.onDestroyView()
    }
}
