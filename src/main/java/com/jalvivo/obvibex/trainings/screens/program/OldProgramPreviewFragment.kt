/*
 * Shows a single training program in a collapsing app-bar screen and lists its workouts in a
 * RecyclerView. The injected provider feeds a lazily created ViewModel. onViewCreated attaches the
 * adapter, the offset and back listeners and the program observer, and then asks the ViewModel to
 * load the program whose id came in the navigation arguments. showProgram fills the header image
 * and the text views from a ProgramModel. onDestroyView detaches the adapter and the offset
 * listener, because both outlive each view.
 */
package com.jalvivo.obvibex.trainings.screens.program

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.main.core.common.applyToViews
import app.main.core.common.base.LayoutFragment
import app.main.core.common.di.factory.DelegatingViewModelFactory
import app.main.core.common.di.injection.Injectable
import app.main.core.common.glide
import app.main.core.trainings.screens.program.BackClickListener
import app.main.core.trainings.screens.program.ProgramModel
import app.main.core.trainings.screens.program.ProgramObserver
import app.main.core.trainings.screens.program.ProgramOffsetListener
import app.main.core.trainings.screens.program.ProgramPreviewAction
import app.main.core.trainings.screens.program.ProgramPreviewAdapter
import app.main.core.trainings.screens.program.ProgramPreviewArgs
import app.main.core.trainings.screens.program.ProgramPreviewViewModel
import com.jalvivo.workoutme.R
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import javax.inject.Provider

class OldProgramPreviewFragment :
    LayoutFragment(R.layout.old_program_preview_fragment, true),
    Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<ProgramPreviewViewModel>

    /**
     * Lazy, so the injected provider must be set before the first access; the adapter's click
     * lambda reads it only when an item is clicked. ViewModelProvider returns the instance already
     * held for this fragment, so the provider is asked only when none exists.
     */
    val viewModel by lazy {
        ViewModelProvider(this, DelegatingViewModelFactory(viewModelProvider))[ProgramPreviewViewModel::class.java]
    }

    /**
     * Created once per fragment instance and reused across view recreations, so it must be
     * detached in onDestroyView.
     */
    val adapter = ProgramPreviewAdapter(
        onItemClickedAction = { workoutModel -> viewModel.dispatchAction(ProgramPreviewAction.ItemClicked(workoutModel.id)) }
    )

    val navArgs: ProgramPreviewArgs by navArgs()

    var offsetListener = ProgramOffsetListener(this)

    /**
     * Both cleanups run before super, while requireView still returns the old view. Nulling the
     * adapter unregisters the RecyclerView from the long-lived adapter, so the fragment no longer
     * keeps the discarded view reachable.
     */
    override fun onDestroyView() {
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(offsetListener)
        requireView().findViewById<RecyclerView>(R.id.listWorkouts).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.listWorkouts).adapter = adapter
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(offsetListener)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this))
        // The observer is registered before Load is dispatched and is bound to the view lifecycle,
        // so loaded data reaches this view and updates stop once it is destroyed.
        viewModel.program.observe(viewLifecycleOwner, ProgramObserver(this))
        // Runs on every view creation, so returning from the back stack loads the program again
        // with the same id.
        viewModel.dispatchAction(ProgramPreviewAction.Load(navArgs.id))
    }

    fun showProgram(program: ProgramModel) {
        applyToViews(
            requireView().findViewById<View>(R.id.coordinatorLayout),
            requireView().findViewById<View>(R.id.appBarLayout),
            requireView().findViewById<View>(R.id.collapsingToolbarLayout),
            requireView().findViewById<View>(R.id.collapsingToolbarImageContentLayout),
            requireView().findViewById<View>(R.id.ivCollapsingHeader)
        )
        // Glide loads the image asynchronously, so the header can show up after the texts are set.
        glide()
            .load(program.imageUrl)
            .into(requireView().findViewById<ImageView>(R.id.ivCollapsingHeader))
        requireView().findViewById<AppCompatTextView>(R.id.tvName).text = program.name
        // The same name fills both the expanded title and the collapsed toolbar title, so the two
        // stay in step while the app bar collapses.
        requireView().findViewById<AppCompatTextView>(R.id.tvNameCollapsed).text = program.name
        requireView().findViewById<TextView>(R.id.tvSubtitle).text = program.subtitle
        requireView().findViewById<TextView>(R.id.tvDescription).text = program.description
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
