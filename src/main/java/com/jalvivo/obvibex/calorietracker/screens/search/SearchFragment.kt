/*
 * Shows a food search screen where edits in the search view trigger a debounced search on a view
 * model shared across the foodDiary navigation graph. The view model's state then decides which of
 * the progress bar, no-results text, error text and result list are visible. Queries go out
 * through an Rx subscription opened in onViewCreated and disposed in onDestroyView. State comes
 * back through LiveData observed with the view lifecycle owner. The results adapter is built
 * around the same view model, so list rows and this screen work on one shared state.
 */
package com.jalvivo.obvibex.calorietracker.screens.search

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.jalvivo.obvibex.calorietracker.screens.dish.CalorieTrackerStatus
import com.jalvivo.obvibex.featurecalorietracker.R
import com.jalvivo.obvibex.featurecalorietracker.databinding.SearchFragmentBinding
import com.jakewharton.rxbinding3.widget.queryTextChanges
import core.BaseFragment
import delegates.autoCleared
import dialogs.PolicyDialogScreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import routing.Router
import viewmodel.CalorieTrackerSharedViewModel

public class SearchFragment :
    BaseFragment<SearchFragmentBinding>(SearchFragmentBinding::inflate, R.layout.search_fragment),
    PolicyDialogScreen {
    /**
     * Built lazily from viewModel on first access, which happens in onViewCreated when the list is
     * wired up.
     */
    private val adapter: SearchResultsAdapter by autoCleared { SearchResultsAdapter(viewModel) }
    /**
     * Scoped to the foodDiary navigation graph, so screens in that graph that request it this way
     * get the same instance and its search state survives moving between them.
     */
    private val viewModel: CalorieTrackerSharedViewModel by navGraphViewModels(R.id.foodDiary) {
        defaultViewModelProviderFactory
    }
    /**
     * Holds the query subscription for the current view and is disposed in onDestroyView, so an
     * old view's search box stops feeding searches into the view model.
     */
    private var disposable: Disposable? = null
    private var router: Router? = null
    /**
     * Registered as a field initializer because activity result callbacks must be registered
     * before the fragment reaches the started state.
     */
    private val launcher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.scanBarcode(true)
        }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            list.itemAnimator = DefaultItemAnimator()
            goBackButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Expands the search view when any part of it is tapped, not only its icon.
            searchView.setOnClickListener { searchView.isIconified = false }
            addRecipeButton.setOnClickListener {
                val noEvent = Event.NoEvent(null)
                router?.go(noEvent, noEvent)
            }
            list.adapter = adapter
            // The search runs only once the query has stopped changing
            disposable = searchView
                .queryTextChanges()
                .skipInitialValue()
                .debounce { Observable.timer(1, TimeUnit.SECONDS) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query ->
                    if (query != null) {
                        // The debounce timer fires on a background scheduler, which is why the
                        // stream is moved to the main thread before it reaches the view model.
                        // Because of skipInitialValue, only edits made after this view was created
                        // get here.
                        viewModel.searchQueryOrInitialScanResult = query.toString()
                        viewModel.searchFood(query.toString(), null,)
                    }
                }
        }
        // Uses viewLifecycleOwner so updates stop when the view is destroyed and binding is not
        // touched after that.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.apply {
                when (state.status) {
                    // Both message statuses show state.message the same way and leave the list and
                    // the no-results text as they were.
                    CalorieTrackerStatus.ONE_SHOT_MESSAGE -> {
                        progressBar.isVisible = false
                        errorText.isVisible = true
                        errorText.text = state.message
                    }

                    CalorieTrackerStatus.ONE_SHOT_ERROR_MESSAGE -> {
                        progressBar.isVisible = false
                        errorText.isVisible = true
                        errorText.text = state.message
                    }

                    // Error text from an earlier message is not hidden here and stays visible
                    // until a DEFAULT state arrives.
                    CalorieTrackerStatus.EMPTY_SEARCH -> {
                        progressBar.isVisible = false
                        noResults.isVisible = true
                    }

                    // The previous results stay in the adapter while loading and are replaced only
                    // when a DEFAULT state arrives.
                    CalorieTrackerStatus.LOADING -> {
                        noResults.isVisible = false
                        progressBar.isVisible = true
                    }

                    CalorieTrackerStatus.DEFAULT -> {
                        progressBar.isVisible = false
                        noResults.isVisible = false
                        errorText.isVisible = false
                        // This is the only branch that updates the list, so results show only once
                        // a search has settled.
                        adapter.submitList(state.searchFood)
                    }
                }
                // Set for every status, including the error ones.
                txtNavTitle.text = state.meal
            }
        }
    }
}
