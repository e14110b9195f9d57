/*
 * Shows the dish list of a TodayViewModel that is scoped to the today_graph navigation graph, so
 * other screens in that graph share the same instance. onViewCreated sets up the list, its divider
 * and back navigation, then subscribes renderTodayState to the model's state and dispatches
 * MealPlanOpened. Content states pass the dishes of the last MealPlan item to the adapter. The
 * first submission made while the adapter is empty posts a runnable that smoothly scrolls to the
 * first dish with INITIAL status. Adapter clicks become TodayAction dispatches, and a scroll that
 * is still pending is cancelled in onPause.
 */
package com.jalvivo.obvibex.today.screens.today.mealplan

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.ui.decorations.PaddedDividerDecoration
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.obvibex.domainjourney.models.journey.mealplan.JourneyDish
import com.jalvivo.obvibex.domainjourney.models.journey.mealplan.JourneyDishStatus
import com.jalvivo.obvibex.foodcommon.ui.adapters.FoodPlanListAdapter
import com.jalvivo.obvibex.today.R
import com.jalvivo.obvibex.today.screens.today.TodayAction
import com.jalvivo.obvibex.today.screens.today.TodayViewModel
import com.jalvivo.obvibex.today.screens.today.TodayViewState
import com.jalvivo.obvibex.today.screens.today.items.TodayItem
import javax.inject.Inject
import javax.inject.Provider
import y0.c0.t

class TodayMealPlanFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<TodayViewModel>

    /**
     * The delegate creates the model lazily and its factory reads viewModelProvider, so injection
     * must finish before viewModel is first accessed.
     */
    private val viewModel: TodayViewModel by navGraphViewModels(
        navGraphId = R.id.today_graph,
        factoryProducer = { ProviderViewModelFactory(viewModelProvider) }
    )

    /**
     * Keeps the last posted scroll so that onPause can cancel it.
     */
    private var listScrollRunnable: Runnable? = null
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()
    /**
     * Assigned in onViewCreated; it is read only by scrollToFirstInitialJourneyDish, which cannot
     * run before that.
     */
    private lateinit var scroller: LinearSmoothScroller
    /**
     * The adapter lives as long as the fragment, not its view, so onDestroyView detaches it. The
     * first callback dispatches the whole item; the second passes only the dish id and type.
     */
    private val adapter = FoodPlanListAdapter(
        { viewModel.store.dispatch(TodayAction.JourneyDishClicked(it)) },
        {
            viewModel.store.dispatch(TodayAction.DishClicked(it.dish.id, it.dish.type))
        },
        false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.today_meal_plan_fragment, container, false)
    }

    override fun onPause() {
        // Cancels a posted scroll that has not run yet, so it cannot reach requireView after the
        // view is destroyed.
        listScrollRunnable?.let { handler.removeCallbacks(it) }
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the fragment-lived adapter from the RecyclerView that is being destroyed.
        requireView().findViewById<RecyclerView>(R.id.dishesList).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        t.a(
            requireView().findViewById<RecyclerView>(R.id.dishesList),
            requireView().findViewById<Toolbar>(R.id.toolbar)
        )

        requireView().findViewById<RecyclerView>(R.id.dishesList).adapter = adapter
        // SNAP_TO_START aligns the target item with the top of the list instead of scrolling the
        // least distance.
        scroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The !! throws if the drawable cannot be resolved.
        val divider = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.list_divider_very_light_pink_two_vertical_1dp
        )!!

        requireView().findViewById<RecyclerView>(R.id.dishesList).addItemDecoration(
            PaddedDividerDecoration(
                divider,
                requireContext().resources.getDimension(R.dimen.default_divider_padding)
                    .toInt()
            )
        )

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed. Subscribing
        // before the dispatch means the state that follows MealPlanOpened gets rendered.
        viewModel.state.observe(viewLifecycleOwner, ::renderTodayState)
        viewModel.store.dispatch(TodayAction.MealPlanOpened)
    }

    private fun renderTodayState(state: TodayViewState) {
        when (state) {
            is TodayViewState.Content -> {
                t.b(requireView().findViewById<ErrorView>(R.id.errorView))
                t.h(requireView().findViewById<RecyclerView>(R.id.dishesList))
                // Only the last MealPlan item counts; if there is none, the list keeps its
                // previous contents.
                val dishesStateGroup = state.items.filterIsInstance<TodayItem.MealPlan>().lastOrNull()
                val dishes = dishesStateGroup?.dishes
                if (dishes != null) {
                    // Read before submitList, because the count changes once the new list is
                    // committed. For example, going from 0 items to 5 triggers the scroll, while
                    // later updates keep the user's position.
                    val isFirstSubmit = adapter.itemCount == 0
                    adapter.submitList(dishes) {
                        // Once the first list is shown, scroll to the first dish still to be handled.
                        if (isFirstSubmit) {
                            // Posting defers the scroll until the committed list has been laid
                            // out.
                            val runnable = Runnable { scrollToFirstInitialJourneyDish(dishes) }
                            listScrollRunnable = runnable
                            handler.post(runnable)
                        }
                    }
                }
            }
            is TodayViewState.Loading -> {
                t.b(requireView().findViewById<ErrorView>(R.id.errorView))
                t.b(requireView().findViewById<RecyclerView>(R.id.dishesList))
            }
            is TodayViewState.Error -> {
                requireView().findViewById<ErrorView>(R.id.errorView).errorType = state.errorType
                t.h(requireView().findViewById<ErrorView>(R.id.errorView))
                t.b(requireView().findViewById<RecyclerView>(R.id.dishesList))
            }
        }
    }

    private fun scrollToFirstInitialJourneyDish(list: List<JourneyDish>) {
        val firstInitialJourneyDish = list.indexOfFirst {
            it.status == JourneyDishStatus.INITIAL
        }

        // Dishes with statuses [DONE, INITIAL, INITIAL] give a target of 1; with no INITIAL dish,
        // indexOfFirst returns -1 and the target becomes list.size.
        scroller.targetPosition =
            if (firstInitialJourneyDish < 0) list.size else firstInitialJourneyDish
        (requireView().findViewById<RecyclerView>(R.id.dishesList).layoutManager as LinearLayoutManager).startSmoothScroll(
            scroller
        )
    }
}
