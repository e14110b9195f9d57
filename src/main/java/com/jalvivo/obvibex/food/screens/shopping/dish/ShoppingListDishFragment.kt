/*
 * Shows one dish from the shopping list, with its title, image and ingredients, plus actions to
 * remove the dish, open its recipe and toggle ingredients. A view model scoped to the food
 * navigation graph is shared here. On view creation the fragment observes that model's shopping
 * list state and then sends a load event for the dish id from its arguments. User actions go back
 * to the view model as events and are not handled here. A loaded state with a dish fills the
 * views, and a loaded state without one navigates back a single time.
 */
package com.jalvivo.obvibex.food.screens.shopping.dish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.injection.viewmodel.ProviderViewModelFactory
import com.jalvivo.obvibex.common.views.recyclerview.DividerDecoration
import com.jalvivo.obvibex.food.R
import com.jalvivo.obvibex.food.screens.FoodViewModel
import com.jalvivo.obvibex.food.screens.shopping.redux.DialogEvent
import com.jalvivo.obvibex.food.screens.shopping.redux.LoadState
import com.jalvivo.obvibex.food.screens.shopping.redux.ShoppingListState
import javax.inject.Inject
import javax.inject.Provider
import y0.c0.t

class ShoppingListDishFragment : Fragment(), Injectable {

  @Inject lateinit var viewModelProvider: Provider<FoodViewModel>

  /**
   * Scoping to food_graph shares one FoodViewModel with the graph's other destinations while the
   * graph is on the back stack. The injected provider must be set before first access, which
   * happens in onViewCreated.
   */
  private val viewModel: FoodViewModel by navGraphViewModels(R.id.food_graph) {
    ProviderViewModelFactory(viewModelProvider)
  }
  private val adapter = ShoppingListIngredientsAdapter()
  /**
   * Repeated loaded states without a dish, such as a re-delivered value on re-observation, would
   * otherwise call navigateBack more than once.
   */
  private var pressedBack = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.shopping_list_dish_fragment, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The !! throws if the drawable cannot be resolved.
    val divider = AppCompatResources.getDrawable(
      requireContext(),
      R.drawable.list_divider_very_light_pink_two_vertical_1dp
    )!!
    val dividerPadding = requireContext().resources.getDimension(R.dimen.default_divider_padding).toInt()

    requireView().findViewById<RecyclerView>(R.id.ingredientsList).apply {
      addItemDecoration(DividerDecoration(divider, dividerPadding))
    }

    requireView().findViewById<Toolbar>(R.id.toolbar)
      .setNavigationOnClickListener { requireActivity().onBackPressed() }
    requireView().findViewById<RecyclerView>(R.id.ingredientsList)
      .adapter = adapter

    // Observing before sending LoadDish ensures the resulting state reaches renderState. Using
    // viewLifecycleOwner stops delivery once the view is destroyed.
    viewModel.shoppingListState.observe(viewLifecycleOwner, ::renderState)
    viewModel.events.send(
      DialogEvent.LoadDish(
        dishId = ShoppingListDishArgs.fromBundle(requireArguments()).dishId
      )
    )
    t.a(this).showProgress()
  }

  private fun renderState(state: ShoppingListState) {
    // Only LOADED is handled, so every other load state leaves the views as they are.
    when (state.loadState) {
      LoadState.LOADED -> {
        state.dish?.apply {
          requireView().findViewById<TextView>(R.id.tvTitle).text = title
          t.i(requireView().findViewById<AppCompatImageView>(R.id.ivImage))
            .load(imageUrl)
            .placeholder(R.drawable.ic_placeholder_scaled)
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivImage))

          t.c(requireView().findViewById<AppCompatButton>(R.id.btnRemoveRecipe))
          requireView().findViewById<AppCompatButton>(R.id.btnRemoveRecipe).setOnClickListener {
            viewModel.events.send(DialogEvent.RequestRemoveDish(id))
          }
          requireView().findViewById<TextView>(R.id.tvSeeRecipe).setOnClickListener {
            viewModel.events.send(DialogEvent.OpenRecipe(dishDetails = Pair(id, title)))
          }

          // The listener is replaced on each loaded state, so toggles always carry the current
          // dish id.
          adapter.listener = { ingredientId ->
            viewModel.events.send(
              DialogEvent.ToggleIngredient(
                dishId = id,
                ingredientId = ingredientId
              )
            )
          }

          adapter.submitList(ingredients)
          t.a(this@ShoppingListDishFragment).hideProgress()
        }
        // The dish is gone (e.g. removed): leave the screen only once
        if (state.dish == null && !pressedBack) {
          pressedBack = true
          viewModel.navigateBack()
        }
      }
    }
  }
}
