/*
 * Shows a workout preview with a collapsing app bar, an exercise list and switches for units and
 * autoplay. When the view is created, it sets notch insets, attaches listeners and starts
 * collecting the view model's state, which drives both toolbar titles. Switch changes go straight
 * to the view model. The app bar's scroll offset is relayed to the error view so it can follow the
 * bar's height and collapse. Back presses and the toolbar's navigation icon both navigate up. The
 * view model is then asked to load the workout named by the navigation arguments.
 */
package com.jalvivo.obvibex.trainings.screens.preview.distance

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import autoclear.autoCleared
import base.BaseBindingFragment
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.databinding.WelneNixPreviewFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import delegates.unsafeLazy
import insets.setDisplayNotchInsets
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import screen.PolicyDialogScreen
import viewmodel.ViewModelProviderFactory

class WelneNixPreviewFragment : BaseBindingFragment<WelneNixPreviewFragmentBinding>(
  WelneNixPreviewFragmentBinding::inflate,
  R.layout.distance_workout_preview_fragment,
  needSystemStatusBar = true
), PolicyDialogScreen {

  @Inject
  lateinit var viewModelFactory: ViewModelProviderFactory

  private val adapter by autoCleared { DistanceExercisesListAdapter() }
  private val args: WelneNixPreviewFragmentArgs by navArgs()
  /**
   * Created on first access with the injected factory, so it must not be read before injection
   * sets viewModelFactory.
   */
  private val viewModel: WelneNixPreviewViewModel by unsafeLazy {
    ViewModelProvider(this, viewModelFactory)[WelneNixPreviewViewModel::class.java]
  }

  /**
   * verticalOffset is zero when the bar is expanded and negative as it collapses, so negating it
   * gives the collapsed distance; for example, -120 becomes 120.
   */
  private val offsetListener =
    AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
      binding.errorView.setAppBarLayoutOffset(appBarLayout.height, -verticalOffset)
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      setDisplayNotchInsets(coordinator, appBar, collapsingToolbar, background, placeholder, bottomPanel.container)

      appBar.addOnOffsetChangedListener(offsetListener)
      // Posting defers the scroll until after layout, so the content starts at the top.
      content.post {
        content.scrollTo(0, 0)
      }

      exercisesList.adapter = adapter
      exercisesList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(requireContext())

      viewLifecycleOwner.lifecycleScope.launch {
        viewModel.state.collectLatest { state ->
          toolBar.title = state.toolbarTitle
          collapsingToolbar.title = state.toolbarTitle
        }
      }

      requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            findNavController().navigateUp()
          }
        },
      )

      toolBar.setNavigationOnClickListener { findNavController().navigateUp() }

      unitsSwitch.setOnCheckedChangeListener { _, isImperial ->
        viewModel.onUnitsChanged(isImperial)
      }

      autoplaySwitch.setOnCheckedChangeListener { _, isAutoplayOn ->
        viewModel.onAutoplayChanged(isAutoplayOn)
      }

      // Loading starts only after the collector is running, so states emitted by the load reach
      // the titles.
      viewModel.loadWorkout(args.workoutId, args.trainingLocation)
    }
  }
}
