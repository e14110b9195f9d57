/*
 * Runs the allergen step of onboarding, showing allergens as centred wrapping chips and passing
 * chip taps to the view model as toggle events. The view model is built lazily from the injected
 * provider, and its state LiveData drives the screen. A Loaded state sets up the whole screen,
 * including the show-more button and header. An Updated state refreshes only the list and the save
 * button text. The observer is registered before the screen is reported to the view model, so
 * states it emits in response are received.
 */
package com.jalvivo.obvibex.onboarding.sections.allergens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.injection.viewmodel.ProviderViewModelFactory
import com.jalvivo.obvibex.commonui.components.allergens.AllergensAdapter
import com.jalvivo.obvibex.domain.models.Allergen
import com.jalvivo.obvibex.onboarding.R
import com.jalvivo.obvibex.onboarding.sections.OnboardingEvent
import com.jalvivo.obvibex.onboarding.sections.OnboardingViewState
import com.jalvivo.obvibex.onboarding.sections.screens.OnboardingScreen
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import javax.inject.Inject
import javax.inject.Provider

class OnboardingAllergensFragment : Fragment(R.layout.allergens_fragment), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingAllergensViewModel>
    /**
     * Lazy, so the lateinit provider is read only when the view model is first used here, in
     * onViewCreated; reading it before injection would throw.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))
            .get(OnboardingAllergensViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val allergensList = view.findViewById<RecyclerView>(R.id.allergensList)
        val btnShowMore = view.findViewById<AppCompatButton>(R.id.btnShowMore)
        val tvSubHeader = view.findViewById<TextView>(R.id.tvSubHeader)
        val btnSave: ActionButton = view.findViewById(R.id.btnSave)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)

        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        allergensList.layoutManager = flexboxLayoutManager

        // The tapped item is matched by id against Allergen.values(), and its selection is sent
        // flipped: a selected chip sends false. If no enum constant has that id, first throws
        // NoSuchElementException.
        val adapter = AllergensAdapter {
            viewModel.events.send(OnboardingEvent.AllergenSelected(
                Allergen.values().first { allergen -> allergen.id == it.id },
                !it.isSelected
            ))
        }

        btnSave.text = getString(R.string.onboarding_next)
        btnSave.setOnClickListener { viewModel.onNextClick() }
        // Turns off the adapter's select-all flag and hides the button; a later Loaded state can
        // turn both back on.
        btnShowMore.setOnClickListener {
            adapter.setSelectAll(false)
            btnShowMore.hideAnimated()
        }
        toolbar.setNavigationOnClickListener {
            viewModel.onBackClick()
        }

        allergensList.adapter = adapter
        allergensList.itemAnimator = DefaultItemAnimator()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OnboardingViewState.Loaded -> {
                    // The adapter's select-all flag and the button's visibility both follow
                    // hasMore(), so they switch together.
                    adapter.setSelectAll(state.allergens.hasMore())
                    if (state.allergens.hasMore()) {
                        btnShowMore.visible()
                    } else {
                        btnShowMore.hideAnimated()
                    }
                    adapter.submitList(state.allergens)
                    // With no allergen selected, the save button shows allergen_everything instead
                    // of onboarding_next, for example when every chip is off.
                    btnSave.text = getString(
                        if (state.allergens.any { it.isSelected }) R.string.onboarding_next
                        else R.string.allergen_everything
                    )
                    tvSubHeader.text = state.header.text
                }
                is OnboardingViewState.Updated -> {
                    // Updated leaves the header, the show-more button and the select-all flag as
                    // the last Loaded state set them.
                    adapter.submitList(state.allergens)
                    btnSave.text = getString(
                        if (state.allergens.any { it.isSelected }) R.string.onboarding_next
                        else R.string.allergen_everything
                    )
                }
            }
        }

        viewModel.onViewCreated(OnboardingScreen.ALLERGENS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
