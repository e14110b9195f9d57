/*
 * Feeds the workouts list's pager one page per workout of the program. setWorkouts swaps the list
 * and notifies the pager. Because getItemPosition always answers POSITION_NONE, every page is
 * rebuilt on each change rather than matched to an old one. Each page's data is copied into its
 * arguments at creation, so a page shows the list as it was when it was built.
 */
package com.jalvivo.obvibex.presentation.view.workouts.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.workoutme.R

/**
 * The workouts list's pages, one a workout of the program: its number in the program, in the
 * program's colour. [refresh] is handed on for the pages to ask the list to refresh.
 */
class WorkoutsPagerAdapter(
    fragmentManager: FragmentManager,
    private val programTitle: String?,
    private val programId: Long,
    private val textColor: Int,
    private val workoutsHelper: WorkoutsHelper,
    val refresh: () -> Unit
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var items: List<Workout> = emptyList()

    val workouts: List<Workout>
        get() = items

    fun setWorkouts(workouts: List<Workout>) {
        items = workouts
        notifyDataSetChanged()
    }

    /**
     * Gives -1 when no workout has that id.
     */
    fun indexOfWorkout(workoutId: Long): Int = items.indexOfFirst { it.id == workoutId }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = WorkoutPageFragment().apply {
        arguments = Bundle().apply {
            // Pages count from one, so position 0 of 5 workouts becomes number 1 with a count of
            // 5.
            putInt(WorkoutPageFragment.ARG_NUMBER, position + 1)
            putInt(WorkoutPageFragment.ARG_COUNT, items.size)
            putInt(WorkoutPageFragment.ARG_COLOR, textColor)
            // The finished flag is captured now; a later change shows only after setWorkouts
            // rebuilds the pages.
            putBoolean(WorkoutPageFragment.ARG_FINISHED, items[position].isFinished)
        }
    }

    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE
}

/** One workout of the program: "n of m", marked when finished. */
class WorkoutPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setTextColor(args.getInt(ARG_COLOR))
            // With 3 workouts and the second one finished, page two formats the indicator string
            // with 2 and 3, then adds the finished label on a new line.
            text = getString(R.string.indicator_of, args.getInt(ARG_NUMBER), args.getInt(ARG_COUNT)) +
                if (args.getBoolean(ARG_FINISHED)) "\n" + getString(R.string.workouts_finished) else ""
        }
    }

    companion object {
        const val ARG_NUMBER = "number"
        const val ARG_COUNT = "count"
        const val ARG_COLOR = "color"
        const val ARG_FINISHED = "finished"
    }
}
