/*
 * Shows an onboarding screen where the user picks ingredients, in one of two modes set by the
 * navigation argument: favourite ingredients or sources of protein. In onViewCreated, the mode
 * picks the header text and is passed to the ViewModel as a PlanType. From then on, each emission
 * of the ViewModel's state replaces the list items and the save button's loading and enabled
 * flags. A hand-written inflater builds the view binding and throws if a required view is missing.
 */
package com.jalvivo.obvibex.onboarding.sections.ingredients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import autoclean.autoCleaned
import base.BaseBindingFragment
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.onboarding.databinding.IngredientsFragmentBinding
import com.jalvivo.workoutme.R
import ingredients.IngredientsFragmentArgs
import ingredients.IngredientsViewModel
import javax.inject.Inject
import javax.inject.Provider
import onboarding.PlanType
import tracking.ScreenTracking
import viewmodel.ViewModelFactory

internal class IngredientsFragment : BaseBindingFragment<IngredientsFragmentBinding>(
    IngredientsFragmentBindingInflater,
    R.layout.ingredients_fragment
), ScreenTracking {
    @Inject
    lateinit var viewModelProvider: Provider<IngredientsViewModel>
    private val args by navArgs<IngredientsFragmentArgs>()
    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance comes back across
     * configuration changes. Because it is lazy, it is first built in onViewCreated, and
     * viewModelProvider must be injected by then or the lateinit read throws.
     */
    private val viewModel: IngredientsViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(IngredientsViewModel::class.java)
    }
    private val ingredientsAdapter by autoCleaned {
        IngredientsAdapter(IngredientsItemListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops the back stack of the parent fragment's NavController, not this fragment's own;
        // with no parent fragment the click does nothing.
        binding.toolbar.setNavigationOnClickListener { parentFragment?.findNavController()?.popBackStack() }
        binding.btnSave.setOnClickListener { viewModel.onSaveClicked() }
        // Both when expressions are exhaustive over IngredientsScreenType, so a new enum value
        // fails compilation until each one maps it.
        binding.tvHeader.setText(
            when (args.screenType) {
                IngredientsScreenType.FAVOURITES -> R.string.onboarding_favourite_ingredients_title
                IngredientsScreenType.SOURCES_OF_PROTEIN -> R.string.onboarding_sources_of_protein_title
            }
        )
        binding.itemsList.adapter = ingredientsAdapter
        binding.itemsList.itemAnimator = DefaultItemAnimator()

        // Observation starts before setPlanType, so the state the ViewModel produces for the
        // chosen plan gets rendered, and it stops with the view's lifecycle.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.setPlanType(
            when (args.screenType) {
                IngredientsScreenType.FAVOURITES -> PlanType.Favourites
                IngredientsScreenType.SOURCES_OF_PROTEIN -> PlanType.SourcesOfProtein
            }
        )
    }

    /**
     * Save can be pressed only while isReady is true.
     */
    private fun renderState(state: IngredientsState) {
        ingredientsAdapter.submitList(state.items)
        binding.btnSave.setLoading(state.isLoading)
        binding.btnSave.isEnabled = state.isReady
    }

    private object IngredientsFragmentBindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, IngredientsFragmentBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): IngredientsFragmentBinding {
            // Inflated detached and added by hand when attachToParent is true; a true flag with a
            // null parent throws on the !!.
            val view = inflater.inflate(R.layout.ingredients_fragment, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            var i: Int
            with(view) {
                // The inflated root must be a ConstraintLayout or this cast throws; it fills both
                // the first and third binding slots.
                val rootLayout = view as ConstraintLayout

                // Lookups run in a fixed order and i keeps the ID of the first missing view, so
                // only that one is named even if several are absent.
                val btnSave = findViewById<ActionButton>(R.id.btnSave)
                if (btnSave == null) {
                    i = R.id.btnSave
                } else {
                    val itemsList = findViewById<RecyclerView>(R.id.itemsList)
                    if (itemsList == null) {
                        i = R.id.itemsList
                    } else {
                        val toolbar = findViewById<Toolbar>(R.id.toolbar)
                        if (toolbar == null) {
                            i = R.id.toolbar
                        } else {
                            val tvHeader = findViewById<AppCompatTextView>(R.id.tvHeader)
                            if (tvHeader == null) {
                                i = R.id.tvHeader
                            } else {
                                return IngredientsFragmentBinding(
                                    rootLayout,
                                    btnSave,
                                    rootLayout,
                                    itemsList,
                                    toolbar,
                                    tvHeader
                                )
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup; the stored ID becomes its resource name in the
            // message.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
        }
    }
}
