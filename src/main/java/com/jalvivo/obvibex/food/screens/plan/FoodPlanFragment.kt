/*
 * Shows a food plan screen with a list of plans, a placeholder list and an error view, and
 * switches between them by the status of the view model's state. Clicks on a plan or a dish, and
 * the toolbar's back button, become FoodPlanAction values handed to viewModel.actions.
 * onViewCreated attaches the adapters and the toolbar listener and starts observing state. It then
 * calls bindActions, and only after that sends Load.
 */
package com.jalvivo.obvibex.food.screens.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.common.extensions.hide
import com.jalvivo.obvibex.common.extensions.show
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.obvibex.common.views.OrientationAwareRecyclerView
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.food.R
import com.jalvivo.obvibex.food.screens.list.PlaceholderListAdapter
import javax.inject.Inject
import javax.inject.Provider

class FoodPlanFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<FoodPlanViewModel>

    /**
     * Lazy, so viewModelProvider is read only on first use and not while the fragment is being
     * constructed.
     */
    private val viewModel: FoodPlanViewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))[FoodPlanViewModel::class.java]
    }

    /**
     * A fragment field, so the same adapter instance is reattached each time the view is
     * recreated. A plan click sends OpenItem and a dish click sends SelectItem.
     */
    private val adapter = FullFoodPlanListAdapter(
        clickPlan = {
            viewModel.actions.handle(FoodPlanAction.OpenItem(it))
        },
        clickDish = {
            viewModel.actions.handle(FoodPlanAction.SelectItem(it))
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.food_plan_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<OrientationAwareRecyclerView>(R.id.listPlans).apply {
            this.adapter = this@FoodPlanFragment.adapter
        }
        // The placeholder adapter gets its horizontal padding in pixels from
        // full_horizontal_padding_meal_plan.
        requireView().findViewById<RecyclerView>(R.id.listPlansPlaceholders).apply {
            adapter =
                PlaceholderListAdapter(requireContext().resources.getDimensionPixelSize(R.dimen.full_horizontal_padding_meal_plan))
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            viewModel.actions.handle(FoodPlanAction.Back)
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // new view.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                // Loading shows only the placeholders.
                BaseState.Status.LOADING -> {
                    requireView().findViewById<ErrorView>(R.id.errorView).hide()
                    requireView().findViewById<OrientationAwareRecyclerView>(R.id.listPlans).hide()
                    requireView().findViewById<RecyclerView>(R.id.listPlansPlaceholders).show()
                }
                // Hides both lists, then shows the error view and sets it to the NETWORK type.
                BaseState.Status.ERROR -> {
                    requireView().findViewById<OrientationAwareRecyclerView>(R.id.listPlans).hide()
                    requireView().findViewById<RecyclerView>(R.id.listPlansPlaceholders).hide()
                    requireView().findViewById<ErrorView>(R.id.errorView).show()
                    requireView().findViewById<ErrorView>(R.id.errorView)
                        .setErrorType(ErrorView.ErrorType.NETWORK)
                }
                // Swaps the placeholders for the real list, then submits the loaded items.
                BaseState.Status.SUCCESS_PAGE -> {
                    requireView().findViewById<RecyclerView>(R.id.listPlansPlaceholders).hide()
                    requireView().findViewById<OrientationAwareRecyclerView>(R.id.listPlans).show()
                    adapter.submitList(state.items)
                }
                // These statuses only replace the adapter's items and leave every view's
                // visibility as the previous state set it.
                BaseState.Status.EMPTY, BaseState.Status.FAILURE_PAGE -> adapter.submitList(state.items)
            }
        }
        // Called before Load is handled, so the first load request comes after this call.
        viewModel.bindActions()
        viewModel.actions.handle(FoodPlanAction.Load)
    }
}
