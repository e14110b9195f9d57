/*
 * Shows the shopping-list ingredients in two switchable views, grouped by category or by dish,
 * backed by a FoodViewModel shared across the food navigation graph. A toggle switch picks which
 * list is visible and sends a sorting event to the view model. Adapter callbacks and the
 * remove-all button become view model events or openList calls. The view model's shoppingList
 * LiveData feeds both adapters while idle, and an empty dish list calls onListEmpty at most once
 * per fragment instance.
 */
package com.jalvivo.obvibex.food.screens.shopping.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navGraphViewModels
import com.obvibex.betterdesign.views.toggleswitch.ToggleSwitch
import com.jalvivo.obvibex.common.extensions.hide
import com.jalvivo.obvibex.common.extensions.show
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.injection.viewmodel.ProviderViewModelFactory
import com.jalvivo.obvibex.food.R
import com.jalvivo.obvibex.food.screens.FoodViewModel
import com.jalvivo.obvibex.food.screens.shopping.ShoppingListTarget
import com.jalvivo.obvibex.food.screens.shopping.list.categories.ShoppingListCategoriesAdapter
import com.jalvivo.obvibex.food.screens.shopping.list.dishes.ShoppingListDishesWithIngredientsAdapter
import com.jalvivo.obvibex.food.screens.shopping.redux.DialogEvent
import com.jalvivo.obvibex.food.screens.shopping.redux.LoadState
import com.jalvivo.obvibex.food.screens.shopping.redux.ShoppingListState
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.all_ingredients_fragment.*

class AllIngredientsFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<FoodViewModel>

    // Scoped to the food_graph back stack entry, so screens in that graph share one instance;
    // viewModelProvider must be injected before the first access builds the factory.
    private val viewModel by navGraphViewModels<FoodViewModel>(R.id.food_graph) {
        ProviderViewModelFactory(viewModelProvider)
    }

    private val categoriesAdapter = ShoppingListCategoriesAdapter {
        viewModel.openList(
            ShoppingListTarget.INGREDIENTS_LIST,
            it,
            null
        )
    }
    // A checked tick sends RemoveAll, while an unchecked tick opens the by-meal list for that dish
    // position with false as the third argument.
    private val dishesAdapter = ShoppingListDishesWithIngredientsAdapter(
        onTick = { dishPosition: Int, isChecked: Boolean ->
            if (isChecked) {
                viewModel.events.trySend(DialogEvent.RemoveAll)
            } else {
                viewModel.openList(ShoppingListTarget.INGREDIENTS_LIST_BY_MEAL, dishPosition, false)
            }
        },
        onRemove = { mealId: Int ->
            viewModel.events.trySend(DialogEvent.DishSelected(mealId))
        },
        openList = { ingredient, position: Int ->
            viewModel.openList(ShoppingListTarget.INGREDIENTS_LIST_BY_MEAL, ingredient, position)
        }
    )

    // Kept as a fragment field, so the chosen tab outlives view recreation and is reapplied in
    // onViewCreated.
    private var selectedTab = 0
    // Never reset, so onListEmpty fires at most once per fragment instance even if the list fills
    // and empties again.
    private var pressedBack = false

    private val toggleListener = object : ToggleSwitch.OnChangeListener {
        override fun onPositionChanged(position: Int) {
            selectedTab = position
            // Any position other than 0 or 1 only updates selectedTab and changes nothing on
            // screen.
            when (position) {
                0 -> {
                    byCategoryList.show()
                    byDishList.hide()
                    btnRemoveAll.show()
                    viewModel.events.trySend(DialogEvent.SortingChanged(true))
                }
                1 -> {
                    byCategoryList.hide()
                    byDishList.show()
                    btnRemoveAll.hide()
                    viewModel.events.trySend(DialogEvent.SortingChanged(false))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.all_ingredients_fragment, container, false)
    }

    // Clears the listener so the switch stops calling toggleListener, which touches this view's
    // widgets, once the view is gone.
    override fun onDestroyView() {
        switchSortingSystem.setOnChangeListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        switchSortingSystem.setOnChangeListener(toggleListener)
        switchSortingSystem.setCheckedPosition(selectedTab)
        // Applies visibility and sends the sorting event for the restored tab directly, so the
        // screen matches selectedTab whether or not setCheckedPosition notifies the listener.
        toggleListener.onPositionChanged(selectedTab)

        byCategoryList.itemAnimator = null
        byDishList.itemAnimator = null
        byCategoryList.adapter = categoriesAdapter
        byDishList.adapter = dishesAdapter

        btnRemoveAll.setOnClickListener {
            viewModel.events.trySend(DialogEvent.RemoveAll)
        }
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // the latest value on recreation.
        viewModel.shoppingList.observe(viewLifecycleOwner) { renderShoppingListState(it) }
    }

    private fun renderShoppingListState(it: ShoppingListState) {
        // In any state other than IDLE, the adapters keep showing their previous lists.
        when (it.loadState) {
            LoadState.IDLE -> {
                dishesAdapter.submitList(it.dishes)
                categoriesAdapter.submitList(it.categories)
                // Leaves the screen once the last dish has been removed, only once.
                if (it.dishes.isEmpty() && !pressedBack) {
                    pressedBack = true
                    viewModel.onListEmpty()
                }
            }
            else -> Unit
        }
    }

    companion object
}
