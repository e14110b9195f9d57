/*
 * Shows a two-tab food screen: the food tab holds a meal plan and dish categories, and the other
 * tab holds a shopping list. All three are drawn from LiveData streams of one FoodViewModel that
 * is shared across the food navigation graph. onViewCreated registers a tab listener and
 * dispatches the opened event. It then attaches one observer per stream, each switching on the
 * load state to toggle views and feed adapters, and finally selects the stored tab and attaches
 * click listeners. Every tab switch goes through loadTabContent, which keeps selectedTab current
 * and sends the view model the events for the chosen tab.
 */
package com.jalvivo.obvibex.food.screens

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.obvibex.betterdesign.views.multiaction.MultiActionButton
import com.jalvivo.obvibex.common.R as CommonR
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.ui.tabs.TabSelectedListener
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.obvibex.common.views.VerticalOnlyNestedScrollView
import com.jalvivo.obvibex.food.R
import com.jalvivo.obvibex.food.screens.categories.CategoriesLoadState
import com.jalvivo.obvibex.food.screens.categories.FoodEvent
import com.jalvivo.obvibex.food.screens.foodtabs.EmptyPlanUpdateCallback
import com.jalvivo.obvibex.food.screens.foodtabs.FoodListTabContainer
import com.jalvivo.obvibex.food.screens.foodtabs.FoodPlanUpdateCallback
import com.jalvivo.obvibex.food.screens.foodtabs.ShoppingListTabContainer
import com.jalvivo.obvibex.food.screens.list.MealsNestedRecyclerView
import com.jalvivo.obvibex.food.screens.plan.DataLoadState
import com.jalvivo.obvibex.food.screens.plan.ShoppingTabEvent
import com.jalvivo.obvibex.food.screens.shoppinglist.adapter.ShoppingListDiffCallback
import com.jalvivo.obvibex.food.screens.shoppinglist.state.DialogEvent
import com.jalvivo.obvibex.food.screens.shoppinglist.state.ShoppingListLoadState
import com.jalvivo.obvibex.food.screens.support.SupportScreenEvent
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.food_fragment.*
import y0.c0.t

/**
 * Injectable marks the fragment for member injection. viewModelProvider must be set before
 * viewModel is first read, because the factory lambda reads it only at that moment.
 */
class FoodFragment : Fragment(R.layout.food_fragment), Injectable {

    /**
     * Used only inside ProviderViewModelFactory. Being lateinit, any read before injection throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    @Inject
    lateinit var viewModelProvider: Provider<FoodViewModel>

    /**
     * Index of the tab that loadTabContent last set up: 0 is the food tab and 1 is the shopping
     * list. It is not written to savedInstanceState, so a new fragment instance starts at 0.
     */
    private var selectedTab = 0

    /**
     * navGraphViewModels ties the instance to the food_graph back stack entry. Every destination
     * in that graph gets the same FoodViewModel, and it lives as long as the graph is on the back
     * stack.
     */
    private val viewModel: FoodViewModel by navGraphViewModels(
        R.id.food_graph,
        factoryProducer = { ProviderViewModelFactory(viewModelProvider) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every selection, whether by the user or by tab.select() inside loadTabContent, ends up
        // in loadTabContent with that tab's position.
        tabLayout.addOnTabSelectedListener(
            object : TabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    loadTabContent(tab.position)
                }
            }
        )

        // Dispatched on each view creation, before any observer below is attached.
        viewModel.events.dispatch(SupportScreenEvent.Opened)

        btnSupport.setOnClickListener {
            viewModel.events.dispatch(SupportScreenEvent.SupportClicked)
        }

        // t.h makes a view visible, t.b and t.d hide it
        viewModel.foodPlanState.observe(viewLifecycleOwner, Observer { viewState ->
            with(foodListTabContainer!!) {
                // A null loadState leaves the views untouched, and states not listed fall into the
                // empty else.
                viewState.loadState?.let { state ->
                    when (state) {
                        // The plan list is passed to t.d while the placeholder list and the scroll
                        // layout are passed to t.h.
                        DataLoadState.LOADING -> {
                            t.d(findViewById<RecyclerView>(R.id.foodPlanList))
                            t.h(findViewById<RecyclerView>(R.id.foodPlanPlaceholders))
                            t.h(findViewById<VerticalOnlyNestedScrollView>(R.id.foodLayout))
                        }
                        DataLoadState.ERROR -> {
                            // ERROR requires errorType to be set; the !! throws if it is null.
                            renderError(viewState.errorType!!)
                        }
                        // This branch and LOADED_WITH_RETRIEVED_PLAN toggle the same views. They
                        // differ only in the object passed to submitList: EmptyPlanUpdateCallback
                        // takes just the container, while FoodPlanUpdateCallback also takes the
                        // view state.
                        DataLoadState.LOADED_WITH_PLAN -> {
                            t.h(findViewById<View>(R.id.dividerBottom))
                            t.h(findViewById<TextView>(R.id.tvTodayPlan))
                            t.h(findViewById<AppCompatTextView>(R.id.tvShowPlan))
                            t.h(findViewById<RecyclerView>(R.id.foodPlanList))
                            // A null showMultiButton leaves the button as it was; true goes to t.h
                            // and false to t.d.
                            viewState.showMultiButton?.let { show ->
                                if (show) {
                                    t.h(findViewById<MultiActionButton>(R.id.multiButtonView))
                                } else {
                                    t.d(findViewById<MultiActionButton>(R.id.multiButtonView))
                                }
                            }
                            t.d(findViewById<RecyclerView>(R.id.foodPlanPlaceholders))

                            // Plan states require a non-null plan. The header is assigned before
                            // the items are submitted.
                            val plan = viewState.plan!!
                            adapter.header = plan.summary.header
                            adapter.submitList(
                                plan.items,
                                EmptyPlanUpdateCallback(this)
                            )
                        }
                        DataLoadState.LOADED_WITH_RETRIEVED_PLAN -> {
                            t.h(findViewById<View>(R.id.dividerBottom))
                            t.h(findViewById<TextView>(R.id.tvTodayPlan))
                            t.h(findViewById<AppCompatTextView>(R.id.tvShowPlan))
                            t.h(findViewById<RecyclerView>(R.id.foodPlanList))
                            t.d(findViewById<RecyclerView>(R.id.foodPlanPlaceholders))
                            viewState.showMultiButton?.let { show ->
                                if (show) {
                                    t.h(findViewById<MultiActionButton>(R.id.multiButtonView))
                                } else {
                                    t.d(findViewById<MultiActionButton>(R.id.multiButtonView))
                                }
                            }
                            val plan = viewState.plan!!
                            adapter.header = plan.summary.header
                            adapter.submitList(
                                plan.items,
                                FoodPlanUpdateCallback(this, viewState)
                            )
                        }
                        // Only the items are replaced, with no header or visibility change. The
                        // screen therefore keeps whatever an earlier plan state set up.
                        DataLoadState.LOADED -> {
                            adapter.submitList(viewState.plan!!.items)
                        }
                        // The plan items are left as they were; foodLayout and the errorType,
                        // which must be non-null, go to t.a.
                        DataLoadState.LOADED_WITH_ERROR -> {
                            t.a(
                                findViewById<VerticalOnlyNestedScrollView>(R.id.foodLayout),
                                viewState.errorType!!,
                                0,
                                2
                            )
                        }
                        // The container itself is passed to t.a here, not one of its child views.
                        DataLoadState.EMPTY -> t.a(this, 0, 1)
                        else -> {
                        }
                    }
                }
            }
        })

        // Works on the same food container as the plan observer, so both observers toggle
        // foodLayout.
        viewModel.categoriesState.observe(viewLifecycleOwner, Observer { viewState ->
            with(foodListTabContainer!!) {
                viewState.loadState?.let { state ->
                    when (state) {
                        CategoriesLoadState.LOADING -> {
                            t.d(findViewById<MealsNestedRecyclerView>(R.id.categoriesDishesList))
                            t.h(findViewById<RecyclerView>(R.id.categoriesDishesPlaceholderList))
                            t.h(findViewById<VerticalOnlyNestedScrollView>(R.id.foodLayout))
                        }
                        CategoriesLoadState.ERROR -> {
                            renderError(viewState.errorType!!)
                        }
                        // Both states render identically. The list is shown and given the
                        // categories, even an empty list, and categories must be non-null.
                        CategoriesLoadState.LOADED_WITH_EMPTY_CATEGORIES,
                        CategoriesLoadState.LOADED_WITH_RETRIEVED_CATEGORIES -> {
                            t.d(findViewById<RecyclerView>(R.id.categoriesDishesPlaceholderList))
                            t.h(findViewById<MealsNestedRecyclerView>(R.id.categoriesDishesList))
                            findViewById<MealsNestedRecyclerView>(R.id.categoriesDishesList)
                                .showList(viewState.categories!!)
                        }
                        // The categories are refreshed without touching placeholders. This state
                        // also reads errorType with !!, so it must carry one.
                        CategoriesLoadState.LOADED -> {
                            findViewById<MealsNestedRecyclerView>(R.id.categoriesDishesList)
                                .showList(viewState.categories!!)
                            t.a(
                                findViewById<VerticalOnlyNestedScrollView>(R.id.foodLayout),
                                viewState.errorType!!,
                                0,
                                2
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        })

        viewModel.shoppingListState.observe(viewLifecycleOwner, Observer { viewState ->
            with(shoppingListTabContainer) {
                // Started before any toggle so that the visibility changes in this pass run as one
                // delayed transition under rootLayout; null selects the default transition.
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.rootLayout), null)
                viewState.loadState?.let { state ->
                    when (state) {
                        // The error view goes to t.b first. The list goes to t.h here, but if
                        // items is empty the branch below passes it to t.b in favour of the empty
                        // container.
                        ShoppingListLoadState.LOADED -> {
                            t.b(findViewById<ErrorView>(R.id.errorView))
                            t.h(findViewById<RecyclerView>(R.id.shoppingListDishes))
                            if (viewState.items.isEmpty()) {
                                t.h(findViewById<View>(R.id.emptyShoppingListContainer))
                                t.b(findViewById<RecyclerView>(R.id.shoppingListDishes))
                            } else {
                                t.b(findViewById<View>(R.id.emptyShoppingListContainer))
                                t.h(findViewById<RecyclerView>(R.id.shoppingListDishes))
                                with(shoppingListAdapter) {
                                    // The diff runs against the adapter's own currentItems on the
                                    // observer's thread. For example, an old list [A, B] and a new
                                    // list [B, C] dispatch one removal and one insertion, not a
                                    // full refresh.
                                    val diffResult =
                                        DiffUtil.calculateDiff(
                                            ShoppingListDiffCallback(
                                                this.currentItems,
                                                viewState.items
                                            )
                                        )
                                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                                    // currentItems becomes the baseline for the next diff. Without
                                    // this assignment the next update would be diffed against
                                    // stale items.
                                    this.currentItems = viewState.items
                                }
                            }
                        }
                        // The list and the empty container go to t.b and the error view gets the
                        // state's errorType, which must be non-null.
                        ShoppingListLoadState.ERROR -> {
                            t.b(findViewById<View>(R.id.emptyShoppingListContainer))
                            t.b(findViewById<RecyclerView>(R.id.shoppingListDishes))
                            t.h(findViewById<ErrorView>(R.id.errorView))
                            findViewById<ErrorView>(R.id.errorView)
                                .setErrorType(viewState.errorType!!)
                        }
                        else -> {
                        }
                    }
                }
            }
        })

        // Runs after the tab listener is registered, because a tab that is not yet selected is
        // reached through select() and that listener.
        loadTabContent(selectedTab)

        // The plan and categories listeners take the fragment; the reload listener below also
        // takes the container.
        foodListTabContainer.setOnFoodPlanListener(FoodPlanListener(this))
        foodListTabContainer.setOnCategoriesDishesListener(CategoriesDishesListener(this))
        with(foodListTabContainer) {
            // Each container has its own errorView with the same id. Looking up from the container
            // picks the food tab's reload button, not the shopping list's.
            findViewById<ErrorView>(R.id.errorView)
                .findViewById<AppCompatButton>(CommonR.id.btnReload)
                .setOnClickListener(FoodReloadListener(this, this@FoodFragment))
        }
        // The shopping list's reload button is found the same way, scoped to its own container.
        shoppingListTabContainer.setOnShoppingListListener(ShoppingListListener(this))
        shoppingListTabContainer
            .findViewById<ErrorView>(R.id.errorView)
            .findViewById<AppCompatButton>(CommonR.id.btnReload)
            .setOnClickListener(ShoppingReloadListener(this))
    }

    private fun loadTabContent(position: Int) {
        // If this tab was not already selected, select() fires onTabSelected, which calls this
        // method again with the same position. That nested call finds the tab already selected
        // and does the setup, so this call returns without repeating it.
        val tab = tabLayout.getTabAt(position)
        if (tab != null && !tab.isSelected) {
            tab.select()
            return
        }
        // Written only once the tab is known to be selected, so re-entrant calls agree on the
        // value.
        selectedTab = position
        // Positions other than 0 and 1 update selectedTab but change nothing else.
        when (position) {
            // Food tab: the shopping container goes to t.a and the food container to t.c, with the
            // same arguments as in the branch below. Hide and then Reset are dispatched.
            0 -> {
                t.a(shoppingListTabContainer, 0L, 0L, null, null, null, 31)
                t.c(foodListTabContainer, 0L, 0L, null, null, null, 31)

                viewModel.apply {
                    events.dispatch(ShoppingTabEvent.Hide)
                    events.dispatch(FoodEvent.Reset)
                }
            }
            // Shopping tab: the containers swap roles in the t.a and t.c calls, and the view model
            // is told that the list opened.
            1 -> {
                t.a(foodListTabContainer, 0L, 0L, null, null, null, 31)
                t.c(shoppingListTabContainer, 0L, 0L, null, null, null, 31)
                viewModel.events.dispatch(DialogEvent.ShoppingListOpen)

                // Back from the shopping list returns to the food tab; the callback is used once
                requireActivity().onBackPressedDispatcher.addCallback(
                    this@FoodFragment,
                    object : OnBackPressedCallback(true) {
                        // Registered with the fragment as lifecycle owner, so the dispatcher drops
                        // it when the fragment is destroyed.
                        override fun handleOnBackPressed() {
                            // From the shopping tab, back returns to the food tab. Otherwise it
                            // asks the view model to navigate back.
                            if (selectedTab == 1) {
                                loadTabContent(0)
                            } else viewModel.navigateBack()
                            // Removed after either branch, so the next back press goes to
                            // whichever handlers remain.
                            remove()
                        }
                    }
                )
            }
            else -> {
            }
        }
    }
}
