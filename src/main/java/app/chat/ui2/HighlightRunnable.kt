/*
 * Starts a fading highlight on a chat message row. When run, it looks up the view holder for
 * `position` in `recyclerView`, and the highlight only happens when that holder is a
 * MessageItemViewHolder. A null result or any other holder type does nothing. The colour animator
 * is built and started immediately, then stored on the holder.
 */
package app.chat.ui2

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import animation.ColorAnimationEndListener
import animation.ColorAnimationUpdateListener
import chat.messagelist.MessageItemViewHolder
import chat.ui.extensions.getColorCompat
import com.jalvivo.workoutme.R
import graphics.withAlpha

internal class HighlightRunnable(val recyclerView: RecyclerView, val position: Int) : Runnable {
    override fun run() {
        recyclerView.I(position)?.let { viewHolder ->
            when (viewHolder) {
                is MessageItemViewHolder -> {
                    val itemView = viewHolder.itemView
                    val highlightColor = getColorCompat(R.color.stream_ui_highlight, itemView.context)
                    val transparentColor = highlightColor.withAlpha(0)
                    // ArgbEvaluator spreads the four values evenly over the animation's progress
                    // (0, 1/3, 2/3, 1). Three identical values keep the row fully highlighted for
                    // the first two thirds of the 3000 ms run, and only the last third fades to
                    // transparentColor. Both listeners receive itemView, and the end listener also
                    // receives the final colour.
                    viewHolder.highlightAnimator = ValueAnimator
                        .ofObject(ArgbEvaluator(), highlightColor, highlightColor, highlightColor, transparentColor)
                        .apply {
                            duration = 3000
                            addUpdateListener(ColorAnimationUpdateListener(itemView))
                            addListener(ColorAnimationEndListener(transparentColor, itemView))
                            start()
                        }
                }
            }
        }
    }
}
