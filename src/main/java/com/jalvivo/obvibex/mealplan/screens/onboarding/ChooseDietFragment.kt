/*
 * Shows the diet type list with a continue button and drives both from the meal plan view model
 * shared across the activity. The adapter and button listener are bound first, then state
 * collection is launched on the view lifecycle, and only then is the presenter asked to load. Each
 * loaded state restyles the toolbar, sets whether the button is enabled and resubmits the items,
 * while clicks are forwarded to the presenter.
 */
package com.jalvivo.obvibex.mealplan.screens.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseBindingFragment
import choosediet.DietPresenter
import choosediet.DietTypesAdapter
import com.jalvivo.obvibex.mealplan.R
import com.jalvivo.obvibex.mealplan.databinding.FragmentChooseDietBinding
import delegates.adapterDelegate
import dietfactory.DietTypesAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.Navigator
import policy.PolicyDialogScreen
import viewmodel.MealPlanViewModel

internal class ChooseDietFragment : BaseBindingFragment<FragmentChooseDietBinding>(
    inflater = FragmentChooseDietBinding::inflate,
    resId = R.layout.fragment_choose_diet,
), PolicyDialogScreen {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var dietTypesAdapterFactory: DietTypesAdapterFactory

    private val viewModel by activityViewModels<MealPlanViewModel> {
        dietTypesAdapterFactory.get(navigator)
    }

    /**
     * Built on first use without locking, wrapping the shared view model.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        DietPresenter.getInstance(viewModel)
    }

    private val dietTypesAdapter by adapterDelegate { DietTypesAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = dietTypesAdapter
            recyclerView.itemAnimator = DefaultItemAnimator()
            continueButton.setOnClickListener {
                presenter.onContinueClicked()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                with(binding) {
                    // States other than Loaded leave the views unchanged.
                    when (state) {
                        is DietState.Loaded -> {
                            // After onboarding there is no back arrow, and the title is larger and
                            // start-aligned; otherwise a back arrow routes to the presenter and
                            // the title is centred.
                            if (state.isPostOnboarding) {
                                toolbar.navigationIcon = null
                                titleTextView.setTextAppearance(R.style.TextAppearance_BDS_Big3)
                                titleTextView.updateLayoutParams<Toolbar.LayoutParams> {
                                    gravity = Gravity.CENTER_VERTICAL or Gravity.START
                                }
                            } else {
                                toolbar.setNavigationOnClickListener {
                                    presenter.onBackClicked()
                                }
                                toolbar.setNavigationIcon(R.drawable.ic_back_arrow_24)
                                titleTextView.setTextAppearance(R.style.TextAppearance_BDS_Medium2)
                                titleTextView.updateLayoutParams<Toolbar.LayoutParams> {
                                    gravity = Gravity.CENTER
                                }
                            }
                            val dietTypeItems = state.dietTypeItems
                            // The button is enabled only if some item is selected: three items
                            // with none selected gives false, so the button stays disabled.
                            val isDietSelected = dietTypeItems.any {
                                it.isSelected
                            }
                            continueButton.isEnabled = isDietSelected
                            // enableButton is the inverse of the current selection, so it is true
                            // only when the tapped item is the first choice made in this state;
                            // the full state is passed along with the position.
                            dietTypesAdapter.submit(dietTypeItems) { position, _ ->
                                presenter.onDietSelected(
                                    position = position,
                                    enableButton = !isDietSelected,
                                    state = state
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        presenter.load()
    }
}
