/*
 * Shows a list of diet types on a screen where the user can pick one and save it, backed by an
 * injected DietTypeViewModel. Each emitted view state replaces the adapter's list. Taps on an item
 * go through selectChoice, which writes a new state into the view model's selectionState. Saving
 * and back navigation are passed to the view model.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.diettype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.domain.user.DietType
import com.jalvivo.obvibex.usercommon.R
import com.jalvivo.obvibex.usercommon.sections.diettype.DietTypeItem
import com.jalvivo.obvibex.usercommon.sections.diettype.DietTypeListAdapter
import javax.inject.Inject
import javax.inject.Provider

class DietTypeFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<DietTypeViewModel>

    /**
     * Lazy, so the lateinit provider is read only on first use; touching viewModel before
     * injection has run would throw for the uninitialized property.
     */
    private val viewModel: DietTypeViewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))[DietTypeViewModel::class.java]
    }
    /**
     * Built with the fragment rather than the view, so the same adapter and its click callback are
     * reused if the view is recreated.
     */
    private val dietTypeAdapter = DietTypeListAdapter(::selectChoice)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the fragment framework adds the returned
        // view itself.
        return inflater.inflate(R.layout.multiline_item_choice_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            findViewById<Toolbar>(R.id.toolbar).apply {
                setNavigationOnClickListener { viewModel.navigator.back() }
            }
            // The keyboard is hidden before the save request is sent.
            findViewById<ActionButton>(R.id.btnSave).setOnClickListener {
                hideKeyboard()
                viewModel.save()
            }
            findViewById<RecyclerView>(R.id.itemsList).apply {
                adapter = dietTypeAdapter
                itemAnimator = DefaultItemAnimator()
            }
            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and never updates a dead RecyclerView.
            viewModel.viewState.observe(viewLifecycleOwner) { dietTypeAdapter.submitList(it.items) }
        }
        // Called after the observer is attached, so any state the load publishes reaches the list.
        viewModel.loadDietType()
    }

    // Marks the chosen item as selected within the default, unselected list of diet types.
    private fun selectChoice(dietItem: DietTypeItem) {
        viewModel.apply {
            // Rebuilt from scratch on each tap with nothing selected, so no earlier selection
            // carries over to the new state.
            val currentState = listOf(
                DietTypeItem(
                    id = DietType.NoPreference.id,
                    icon = R.drawable.ic_no_preference_emoji,
                    title = R.string.diet_type_no_preference,
                    subtitle = R.string.diet_type_no_preference_subtitle,
                    allergen = R.string.allergen_title_no_preference
                ),
                DietTypeItem(
                    id = DietType.Vegetarian.id,
                    icon = R.drawable.ic_vegetarian_emoji,
                    title = R.string.diet_type_vegetarian,
                    subtitle = R.string.diet_type_vegetarian_subtitle,
                    allergen = R.string.allergen_title_vegetarian
                ),
                DietTypeItem(
                    id = DietType.Keto.id,
                    icon = R.drawable.ic_keto_emoji,
                    title = R.string.diet_type_keto,
                    subtitle = R.string.diet_type_keto_subtitle,
                    allergen = R.string.allergen_title_keto
                )
            )
            // If the tapped item equals none of the three defaults, no new state is written.
            if (dietItem in currentState) {
                val newState = currentState.map {
                    if (it == dietItem) {
                        DietTypeItem(
                            id = dietItem.id,
                            icon = dietItem.icon,
                            title = dietItem.title,
                            subtitle = dietItem.subtitle,
                            allergen = dietItem.allergen,
                            selected = true
                        )
                    } else it
                }
                // The state goes to selectionState, not to the viewState observed above.
                selectionState.value = DietTypeViewState(newState)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
