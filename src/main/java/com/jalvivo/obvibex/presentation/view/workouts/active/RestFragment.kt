/*
 * A main-thread Handler posts the tick Runnable once a second. Each tick takes off one second,
 * redraws the label, and either posts itself again or, at zero, calls
 * ActiveWorkoutActivity.onRestFinished. The running flag stops resume() from posting a second
 * chain, stop() removes pending ticks, and the remaining seconds survive recreation through the
 * saved state.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.presentation.entity.Rest

/**
 * The rest step between two exercises: it counts the rest's seconds down (shown with the coming
 * exercise) and tells the screen when the rest is over. The screen stops it and resumes it around
 * the pause screen.
 */
class RestFragment : Fragment() {

    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = 0
    private var running = false
    private var label: TextView? = null

    private val tick = object : Runnable {
        override fun run() {
            secondsLeft--
            showSecondsLeft()
            // A 3-second rest shows 3, then 2, 1 and 0 a second apart, and the call back comes on
            // the tick that reaches 0.
            if (secondsLeft <= 0) {
                running = false
                (activity as? ActiveWorkoutActivity)?.onRestFinished()
            } else {
                handler.postDelayed(this, 1000L)
            }
        }
    }

    val rest: Rest
        get() = requireArguments().getParcelable<Rest>(ARG_REST)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored count wins over the rest's full duration, so a recreated screen carries on
        // from where it was instead of starting over.
        secondsLeft = savedInstanceState?.getInt(STATE_SECONDS_LEFT) ?: rest.duration
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            textSize = 48f
            label = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showSecondsLeft()
        resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SECONDS_LEFT, secondsLeft)
    }

    override fun onDestroyView() {
        // Stopping here keeps a pending tick from firing after the view is gone; onViewCreated
        // resumes the count for a new view.
        stop()
        label = null
        super.onDestroyView()
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun resume() {
        // A count already at zero never restarts, so a resume after the rest has ended does not
        // call back a second time.
        if (running || secondsLeft <= 0) return
        running = true
        handler.postDelayed(tick, 1000L)
    }

    private fun showSecondsLeft() {
        val next = rest.exercise?.title.orEmpty()
        label?.text = if (next.isEmpty()) "$secondsLeft" else "$secondsLeft\n$next"
    }

    companion object {
        private const val ARG_REST = "rest"
        private const val ARG_POSITION = "position"
        private const val STATE_SECONDS_LEFT = "secondsLeft"

        @JvmStatic
        fun newInstance(rest: Rest, position: Int): RestFragment = RestFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_REST, rest)
                putInt(ARG_POSITION, position)
            }
        }
    }
}
