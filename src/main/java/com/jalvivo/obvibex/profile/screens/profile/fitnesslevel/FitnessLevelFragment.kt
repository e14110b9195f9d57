/*
 * Lets the user choose a fitness level on a seek bar, shows a matching label and hands each level
 * to the view model's interactor. On view creation the toolbar and next button send interactor
 * actions, and a listener is attached to the bar. The fitnessLevel LiveData then drives the bar's
 * position, and a one-time fetch fills it with the stored level.
 */
package com.jalvivo.obvibex.profile.screens.profile.fitnesslevel

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.jalvivo.workoutme.R
import databinding.FitnessLevelFragmentBinding
import di.ViewModelHost
import fitness.FitnessLevelViewModel
import javax.inject.Provider
import util.createLazy
import viewmodel.ProviderViewModelFactory

class FitnessLevelFragment : BaseFragment<FitnessLevelFragmentBinding>(
    FitnessLevelFragmentBinding::inflate,
    R.layout.fitness_level_fragment
), ViewModelHost {

    lateinit var viewModelProvider: Provider<FitnessLevelViewModel>

    /**
     * Scoped to this fragment as the ViewModelStoreOwner, and first read in onViewCreated, so
     * viewModelProvider must already be set by then.
     */
    private val viewModel: FitnessLevelViewModel by createLazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))
            .get(FitnessLevelViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { viewModel.interactor.sendActionBack() }
        binding.nextButton.setOnClickListener { viewModel.interactor.sendActionNext(true) }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The fromUser flag is not checked, so moves made in code, such as by the observer
            // below, also reach setFitnessLevel and refresh the label.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewModel.interactor.setFitnessLevel(seekBar.progress)
                // Progress maps to labels: 0 is beginner, 1 basic and 2 home, and any other value,
                // for example 3, falls through to expert.
                binding.fitnessLevelIndicatorText.text = getString(
                    when (seekBar.progress) {
                        0 -> R.string.beginner
                        1 -> R.string.basic
                        2 -> R.string.home
                        else -> R.string.expert
                    }
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // The listener is already attached, so each progress set here runs onProgressChanged,
        // which updates both the label and the interactor.
        viewModel.fitnessLevel.observe(viewLifecycleOwner, Observer { binding.seekBar.progress = it })

        // Load the stored level; the subscription is kept by the view model
        val model = viewModel
        // On failure only the stack trace is printed, and fitnessLevel keeps its current value.
        model.subject.add(
            model.interactor.fetchLevel().subscribe(
                { level -> model.fitnessLevel.value = level },
                { error -> error.printStackTrace() }
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
