/*
 * Shows a meal frequency picker. The fragment inflates its layout, binds a list adapter and two
 * click handlers, then observes the view model's state and asks it to load the saved frequency.
 * Tapping a row passes that item to updateItem. The save button sends the first selected item from
 * selectedItems to updateUserMealFrequency and then closes; the toolbar's navigation button only
 * closes. The view model is built lazily on first use, so viewModelProvider must already be
 * injected by then.
 */
package com.jalvivo.obvibex.profile.screens.profile.mealfrequency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.profile.R
import com.jalvivo.obvibex.usercommon.sections.mealfrequency.MealFrequencyAdapter
import com.jalvivo.obvibex.usercommon.sections.mealfrequency.MealFrequencyState
import javax.inject.Inject
import javax.inject.Provider

class MealFrequencyFragment : Fragment(), Injectable {

  @Inject lateinit var viewModelProvider: Provider<MealFrequencyViewModel>

  /**
   * Resolved through a ViewModelProvider scoped to this fragment, so the instance is looked up
   * once and reused for later calls.
   */
  private val viewModelDelegate: Lazy<MealFrequencyViewModel> = lazy {
    ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))[MealFrequencyViewModel::class.java]
  }

  private fun getViewModel() = viewModelDelegate.value

  /**
   * Built with the fragment, but the lambda reaches the view model only when a row is tapped,
   * after injection.
   */
  private val adapter = MealFrequencyAdapter { item -> viewModelFrom(this).updateItem(item) }

  // Type 0 saves the selected meal frequency and closes the screen, type 1 only closes it.
  class ClickListener(
    private val type: Int,
    private val fragment: MealFrequencyFragment
  ) : View.OnClickListener {
    override fun onClick(view: View) {
      when (type) {
        0 -> {
          val viewModel = viewModelFrom(fragment)
          // With no value in selectedItems nothing is saved, yet the screen still closes.
          viewModel.selectedItems.value?.let { items ->
            val result = items.items.first { it.selected }
            viewModel.updateUserMealFrequency(result)
          }
          viewModel.navigator.close()
        }
        1 -> viewModelFrom(fragment).navigator.close()
      }
    }
  }

  companion object {
    private fun viewModelFrom(fragment: MealFrequencyFragment) = fragment.getViewModel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.meal_frequency_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val recycler = view.findViewById<RecyclerView>(R.id.list)
    val actionButton = view.findViewById<ActionButton>(R.id.btnSave)
    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

    actionButton.setOnClickListener(ClickListener(0, this))
    toolbar.setNavigationOnClickListener(ClickListener(1, this))

    recycler.adapter = adapter
    // Without an item animator, item updates redraw without change animations.
    recycler.itemAnimator = null

    // Bound to viewLifecycleOwner so the observer is removed with the view; registering before the
    // load lets the loaded state reach setupData.
    getViewModel().state.observe(viewLifecycleOwner, Observer { setupData(it) })
    getViewModel().getSavedMealFrequency()
  }

  private fun setupData(state: MealFrequencyState?) {
    adapter.setItems(state!!.items)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
