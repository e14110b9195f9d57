/*
 * Shows a two-column grid of dishes, loaded through DishesListViewModel, for the screen type
 * passed in the navigation arguments. onViewCreated builds the adapter, grid and endless-scroll
 * listener, subscribes the view model's action stream, and only then sends the first load action
 * through loadDishes. Rendering is driven by DishesListViewState from the view model's state
 * LiveData, which switches visibility between the list, progress bar and error view. The toolbar,
 * reload button and system back press all turn into actions on the view model, either a new load
 * or DishesNavigation.Back.
 */
package com.jalvivo.obvibex.food.screens.viewall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.base.core.rx.schedulers.SchedulersHolder
import com.jalvivo.obvibex.common.extensions.gone
import com.jalvivo.obvibex.common.extensions.show
import com.jalvivo.obvibex.common.extensions.snackbar
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.obvibex.food.R
import com.jalvivo.obvibex.food.screens.navigation.DishesNavigation
import com.jalvivo.obvibex.food.screens.viewall.actions.LoadCategoryDishes
import com.jalvivo.obvibex.food.screens.viewall.actions.LoadScreenDishes
import com.jalvivo.obvibex.food.screens.viewall.list.DishItemAdapter
import com.jalvivo.obvibex.food.screens.viewall.list.EndlessRecyclerViewScrollListener
import com.jalvivo.obvibex.foodcommon.models.viewall.DishesListScreenType
import javax.inject.Inject
import javax.inject.Provider

class DishesListFragment : Fragment(), Injectable {

    /**
     * Must be injected before viewModel is first read, because the lazy factory below wraps this
     * provider.
     */
    @Inject lateinit var viewModelProvider: Provider<DishesListViewModel>

    private lateinit var adapter: DishItemAdapter
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var screenType: DishesListScreenType

    /**
     * Created on first access, so every ClickHandler or BackPressCallback that touches viewModel
     * depends on injection having already run.
     */
    private val viewModel: DishesListViewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))
            .get(DishesListViewModel::class.java)
    }

    private val listArgs: DishesListFragmentArgs by navArgs()

//**********************************************************************************************************************
// Fragment Lifecycle
//**********************************************************************************************************************

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.category_dishes_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click and favorite handlers receive this fragment.
        adapter = DishItemAdapter(
            clickListener = DishClickHandler(this),
            favoriteClickListener = DishFavoriteHandler(this)
        )

        // The span-size lookup is handed both the fragment and the same layout manager it is
        // installed on.
        val layoutManager =
            GridLayoutManager(requireActivity(), 2)
                .apply { spanSizeLookup = DishSpanSizeLookup(this@DishesListFragment, this) }

        requireView().findViewById<RecyclerView>(R.id.foodList).apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            this.adapter = this@DishesListFragment.adapter
        }

        // The one layout manager is passed twice, and the listener is kept in a field so
        // onDestroyView can detach it and failure state 6 can reset it.
        scrollListener = DishesEndlessScrollListener(this, layoutManager, layoutManager)
        scrollListener.let { requireView().findViewById<RecyclerView>(R.id.foodList).addOnScrollListener(it) }

        // The returned subscription is stored on the view model, and updates are delivered on the
        // main scheduler. Subscribing here, before loadDishes, means the first action is sent only
        // after the stream is subscribed.
        viewModel.disposable = viewModel.actions.observeState().c().observeOn(SchedulersHolder.instance.main())
            .subscribe(DishesListConsumer(viewModel), DishesListErrorHandler)

        // Both option screen types get a fixed title; a later Content.WithTitle state can still
        // replace it.
        if (listArgs.screenType == DishesListScreenType.OTHER_OPTIONS ||
            listArgs.screenType == DishesListScreenType.OTHER_OPTIONS_FOR_MEAL_PLAN
        ) {
            requireView().findViewById<TextView>(R.id.tvTitle).setText(R.string.food_select_meal)
        }

        screenType = listArgs.screenType

        // Sends one load action built from the navigation arguments; state updates arrive through
        // the observer below.
        loadDishes()

        // Subscribe view model state stream
        viewModel.state.observe(viewLifecycleOwner, Observer<DishesListViewState> { renderState(it) })

        // Type 1 sends a back navigation action, and type 0 on the reload button re-runs
        // loadDishes with the same arguments.
        requireView().findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(ClickHandler(1, this))
        requireView().findViewById<ErrorView>(R.id.errorView)
            .findViewById<AppCompatButton>(R.id.btnReload)
            .setOnClickListener(ClickHandler(0, this))

        // Tied to the view's lifecycle, so the callback is dropped when the view is
        // destroyed. With removeAfterPress true, only the first back press is handled here; later
        // presses reach the next callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true, true, this))
    }

    override fun onDestroyView() {
        // Undoes the addOnScrollListener call in onViewCreated, while requireView still returns
        // the view.
        requireView().findViewById<RecyclerView>(R.id.foodList)!!.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

//**********************************************************************************************************************
//  Initialization
//**********************************************************************************************************************

    private fun loadDishes() {
        // Screen types are matched by their position in DishesListScreenType
        when (listArgs.screenType.ordinal) {
            // The literal 0 is passed as the last argument of both load actions.
            0 -> viewModel.actions.accept(
                LoadCategoryDishes(
                    listArgs.categoryId,
                    listArgs.categoryName,
                    0
                )
            )
            // A negative limit becomes null, so -1 sends no limit while 20 is passed as 20.
            // Ordinals outside 0 to 2 send no action at all.
            1, 2 -> viewModel.actions.accept(
                LoadScreenDishes(
                    listArgs.screenId,
                    listArgs.limit.takeIf { it >= 0 },
                    listArgs.screenType,
                    0
                )
            )
        }
    }

//**********************************************************************************************************************
//  UI Rendering
//**********************************************************************************************************************

    private fun renderState(it: DishesListViewState) = when (it) {
        is DishesListViewState.Loading -> {
            // Loading shows only the progress bar; an Items state replaces the adapter data
            // without touching visibility.
            requireView().findViewById<RecyclerView>(R.id.foodList).gone()
            requireView().findViewById<ErrorView>(R.id.errorView).gone()
            requireView().findViewById<ProgressBar>(R.id.progressBar).show()
        }
        is DishesListViewState.Items ->
            adapter.submitList(it.dishes)

        // Content and failure states are matched by the position of their type constant
        is DishesListViewState.Content -> when (it.contentType.ordinal) {
            // Ordinal 0 is ignored, and ordinals not listed here throw instead of being silently
            // dropped.
            0 -> Unit
            // The only content state that reveals the list and hides the progress and error views.
            3 -> with(it) {
                requireView().findViewById<ErrorView>(R.id.errorView).gone()
                requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
                requireView().findViewById<RecyclerView>(R.id.foodList).show()

                // Only the WithTitle subtype overrides the toolbar title, and it does so before
                // the items are submitted.
                if (this is DishesListViewState.Content.WithTitle) {
                    requireView().findViewById<TextView>(R.id.tvTitle).text = title
                }

                adapter.submitList(this.items)
            }
            // These states update the adapter only, leaving visibility as an earlier state set it.
            5, 7, 8 -> adapter.submitList(it.items)
            else -> throw IllegalStateException("Can't render content state: $it")
        }

        is DishesListViewState.LoadingFailed -> when (it.failureType.ordinal) {
            // The dishes are submitted even though the list is then hidden behind the error view,
            // so the adapter keeps them for when the list is shown again.
            2 -> with(it) {
                adapter.submitList(dishes)
                requireView().findViewById<RecyclerView>(R.id.foodList).gone()
                requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
                requireView().findViewById<ErrorView>(R.id.errorView).show()
                requireView().findViewById<ErrorView>(R.id.errorView).setErrorType(errorType)
            }
            6 -> with(it) {
                // Resets the scroll listener's page counter to 0 and sets its loading flag before
                // the failed list is shown.
                scrollListener.currentPage = 0
                scrollListener.loading = true
                adapter.submitList(dishes)
            }
            // Keeps the list visible and reports the error in a snackbar on the root layout
            // instead of replacing the content.
            9 -> with(it) {
                requireView().findViewById<RecyclerView>(R.id.foodList).show()
                adapter.submitList(dishes)
                requireView().findViewById<ConstraintLayout>(R.id.rootLayout).snackbar(errorType)
            }
            else -> throw IllegalStateException("Can't render error state: $it")
        }
    }

//**********************************************************************************************************************
//  Click Handlers
//**********************************************************************************************************************

    class ClickHandler(private val type: Int, private val fragment: DishesListFragment) : View.OnClickListener {
        /**
         * The type passed in the constructor picks the action; any value other than 0 or 1 throws.
         */
        override fun onClick(view: View) = when (type) {
            0 -> fragment.loadDishes()
            1 -> fragment.viewModel.actions.accept(DishesNavigation.Back)
            else -> throw NullPointerException()
        }
    }

    /**
     * The callback is enabled from creation, and onViewCreated registers it against the view
     * lifecycle.
     */
    class BackPressCallback(
        private val removeAfterPress: Boolean,
        enabled: Boolean,
        private val fragment: DishesListFragment
    ) : OnBackPressedCallback(enabled) {
        /**
         * The back action is sent before the optional remove, so even the press that removes the
         * callback still reaches the view model.
         */
        override fun handleOnBackPressed() {
            fragment.viewModel.actions.accept(DishesNavigation.Back)
            if (removeAfterPress) remove()
        }
    }
}
