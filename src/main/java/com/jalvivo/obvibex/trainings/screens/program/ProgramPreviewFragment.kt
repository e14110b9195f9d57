/*
 * Shows one program's preview, identified by navigation arguments. onViewCreated attaches the
 * workout list, an app-bar offset listener and back navigation, observes the view model's program
 * LiveData, and then asks it to load by programId. Each emitted program fills the header and
 * texts. While the workout list is empty, only a progress bar is shown; otherwise a completion
 * count and a start button appear. Workout taps and the start button navigate through the view
 * model's navigator, and a workout tap first pushes the program and workout names to
 * programNameRelay.
 */
package com.jalvivo.obvibex.trainings.screens.program

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.injection.viewmodel.ProviderViewModelFactory
import com.jalvivo.obvibex.common.utils.fadeIn
import com.jalvivo.obvibex.common.utils.fadeOut
import com.jalvivo.obvibex.common.utils.hide
import com.jalvivo.obvibex.common.utils.show
import com.jalvivo.obvibex.domaintrainings.models.ProgramItem
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.screens.training.workout.info.models.ProgramNameItem
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.program_preview_fragment.*
import javax.inject.Inject
import javax.inject.Provider

class ProgramPreviewFragment : Fragment(R.layout.program_preview_fragment), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<ProgramPreviewViewModel>
    private val args by navArgs<ProgramPreviewFragmentArgs>()

    /**
     * This is lazy so that viewModelProvider, injected through Injectable, is set before the first
     * access. ViewModelProvider then keeps one instance for this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))[ProgramPreviewViewModel::class.java]
    }

    private var scrollListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * The adapter is created with the fragment, so it outlives each view. It is detached in
     * onDestroyView and reattached in onViewCreated.
     */
    private val adapter = WorkoutsListAdapter {
        viewModel.programNameRelay.accept(ProgramNameItem(args.programName, it.name))
        viewModel.navigator.openWorkout(it.id, args.programId, args.programName, it.duration)
    }

    override fun onDestroyView() {
        // This undoes what onViewCreated attached, so the long-lived adapter and listener are not
        // left on views that are being destroyed.
        appbarLayout.removeOnOffsetChangedListener(scrollListener)
        listWorkouts.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listWorkouts.adapter = adapter

        scrollListener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset runs from 0 when expanded down to -totalScrollRange. With a range
                // of 300, an offset of -300 gives 0 (collapsed), and -120 gives -180 (not
                // collapsed).
                val offsetMath = Math.abs(verticalOffset) - appBarLayout.totalScrollRange
                // Fully collapsed app bar: only the compact title stays visible
                if (offsetMath == 0) {
                    tvName.hide()
                    tvNameCollapsed.show()
                    tvProgress.hide()
                } else {
                    tvName.show()
                    tvProgress.show()
                    tvNameCollapsed.hide()
                }
            }
        }
        appbarLayout.addOnOffsetChangedListener(scrollListener)

        toolbar.setNavigationOnClickListener {
            viewModel.navigator.back()
        }

        // The observer is bound to viewLifecycleOwner, so a recreated view re-renders the latest
        // program.
        viewModel.programLiveData.observe(viewLifecycleOwner) { renderProgramPreview(it) }
        viewModel.subscribeToLoad(args.programId)
    }

    private fun renderProgramPreview(program: ProgramItem) {
        Glide.with(this)
            .load(program.imageUrl)
            .into(ivCollapsingHeader)
        tvName.text = program.name
        tvNameCollapsed.text = program.name
        tvSubtitle.text = program.subtitle
        tvDescription.text = program.description
        // An empty workout list is treated as still loading. The progress bar fades in, and the
        // start button is not shown.
        if (program.workouts.isEmpty()) {
            progressBar.fadeIn()
        } else {
            // For example, 3 completed out of 8 workouts formats the string with 3 and 8.
            tvProgress.text = getString(
                R.string.program_workouts_completed,
                program.workouts.count { it.isCompleted },
                program.workouts.size
            )
            progressBar.fadeOut()
            btnLetsStart.show()
            btnLetsStart.setOnClickListener {
                // This reads the adapter's list, which is filled by submit below. first() throws
                // if that list is empty.
                val firstWorkout = adapter.currentList.first()
                viewModel.navigator.openWorkout(
                    firstWorkout.id,
                    args.programId, args.programName,
                    firstWorkout.duration
                )
            }
        }
        adapter.submit(program.workouts)
    }
}
