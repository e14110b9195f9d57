/*
 * Shows the calorie tracker's history list and lets the user delete or save changes through a
 * HistoryViewModel shared across the calorie_tracker_graph navigation graph. Once the view exists,
 * the fragment wires its buttons to view-model calls, feeds each emitted state's historyItems into
 * the adapter, then asks the view model to load data. A scroll listener shrinks and offsets the
 * progress bar when the content leaves the top and restores it on return. The running animation is
 * kept in animator so that a newer animation, or destruction of the view, can cancel it.
 */
package com.jalvivo.obvibex.calorietracker.screens.history

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.navigation.navGraphViewModels
import base.BaseBindingFragment
import com.jalvivo.obvibex.featurecalorietracker.R
import com.jalvivo.obvibex.featurecalorietracker.databinding.HistoryFragmentBinding
import delegates.delegate
import dialogs.PolicyDialogScreen
import injection.ViewModelFactory
import javax.inject.Inject
import viewmodel.HistoryViewModel

internal class HistoryFragment :
    BaseBindingFragment<HistoryFragmentBinding>(
        inflate = HistoryFragmentBinding::inflate,
        layoutId = R.layout.history_fragment,
        scrollable = true
    ), PolicyDialogScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the navigation graph, so fragments in calorie_tracker_graph share one instance;
     * viewModelFactory must be injected before first access.
     */
    private val viewModel: HistoryViewModel by navGraphViewModels(R.id.calorie_tracker_graph) { viewModelFactory }
    private val adapter by delegate { TodayHistoryAdapter(viewModel::onHistoryItemClicked) }

    var animator: ViewPropertyAnimator? = null
    private val interpolator = AccelerateDecelerateInterpolator()

    /**
     * Cancels a running progress-bar animation so it does not keep going after the view is gone.
     */
    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.secondaryButton.setOnClickListener { binding.root.findNavController().popBackStack() }
        binding.iconView.setOnClickListener { viewModel.setDeletedHabit() }
        binding.button.setOnClickListener { viewModel.saveChanges() }

        // Tied to viewLifecycleOwner, so list submissions stop when the view is destroyed and
        // start again with a new view.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.historyItems)
        }
        viewModel.loadData()

        val stateListAnimator = AnimatorInflater.loadStateListAnimator(requireActivity(), R.animator.ct_selectable_item_animator)
        binding.container.stateListAnimator = stateListAnimator

        // Shrinks the progress circle while the list is scrolled and restores it at the top
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
            with(binding.progressBar) {
                // At the top, the bar animates back to full size with no offset, and translationZ
                // is reset to 0 only when that animation ends.
                if (scrollY == 0) {
                    animator?.cancel()
                    animator = null
                    animator = animateView(0, 0, 1.0f, 1.0f)
                        .withEndAction { translationZ = 0.0f }
                    animator?.start()
                } else if (translationZ == 0.0f) {
                    // Reached only while translationZ is 0, so later scroll events do not restart
                    // the shrink; the bar is then raised 20 above the scroll view's elevation.
                    animator?.cancel()
                    animator = null
                    translationZ = scrollView.elevation + 20.0f
                    // The offset is 32 dp in pixels: at density 2.0 this is 64 px downward, with
                    // the bar scaled to 75 percent.
                    animator = animateView((32 * resources.displayMetrics.density).toInt(), 0, 0.75f, 0.75f)
                    animator?.start()
                }
            }
        })
    }

    /**
     * Returns the progress bar's animator set to 150 ms with the shared interpolator; callers
     * store it in animator and call start.
     */
    fun animateView(translationY: Int, translationZ: Int, scaleXValue: Float, scaleYValue: Float): ViewPropertyAnimator = binding.progressBar.animate()
        .setDuration(150)
        .translationY(translationY.toFloat())
        .translationZ(translationZ.toFloat())
        .scaleX(scaleXValue)
        .scaleY(scaleYValue)
        .setInterpolator(interpolator)
}
