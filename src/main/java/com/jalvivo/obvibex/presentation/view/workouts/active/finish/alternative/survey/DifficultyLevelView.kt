/*
 * Provides a compound survey option that shows a label and an icon, taken from styled XML
 * attributes, and can be marked checked. Construction first inflates the layout and then reads the
 * attributes, because the attribute step looks up the inflated children. Marking the option
 * checked selects the icon and enlarges it from 88dp to 104dp. Child lookups go through
 * findViewCached, which stores each found view by id.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative.survey

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvivo.obvibex.resources.DifficultyLevelViewStyleable
import com.jalvivo.obvibex.resources.ViewIds
import com.jalvivo.obvibex.presentation.utils.dpToPx
import com.jalvivo.workoutme.R
import kotlin.math.roundToInt

class DifficultyLevelView : ConstraintLayout {
    /**
     * Maps a view id to its child view and is filled lazily by findViewCached.
     */
    private val viewCache = hashMapOf<Int, View>()
    private var checked = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
        readAttributes(attrs)
    }

    private fun inflateLayout(context: Context) {
        View.inflate(context, R.layout.view_difficulty_level, this)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // The styleable indices used are 0 for the initial checked flag (default false), 1 for the
        // label text and 2 for the icon resource.
        context.theme.obtainStyledAttributes(attrs, DifficultyLevelViewStyleable.DifficultyLevelView, 0, 0).apply {
            try {
                (findViewCached(ViewIds.tvDifficulty) as TextView)
                    .text = getString(1)
                (findViewCached(ViewIds.ivIcon) as ImageView)
                    .setImageResource(
                        getResourceId(
                            2,
                            0
                        )
                    )
                setChecked(getBoolean(0, false))
            } finally {
                // Recycling in finally releases the TypedArray even if a lookup or cast throws.
                recycle()
            }
        }
    }

    /**
     * Only the first call for an id searches the hierarchy; a missing id throws a
     * NullPointerException from !!.
     */
    fun findViewCached(id: Int): View = viewCache.getOrPut(id) { findViewById<View>(id)!! }

    /**
     * For example, checking on a display whose density factor is 2 gives a 208 by 208 px icon, and
     * unchecking gives 176 by 176 px.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
        (findViewCached(ViewIds.ivIcon) as ImageView).isSelected = checked
        (if (checked) {
            (findViewCached(ViewIds.ivIcon) as ImageView).layoutParams.apply {
                width = dpToPx(context, 104F).roundToInt()
                height = dpToPx(context, 104F).roundToInt()
            }
        } else {
            (findViewCached(ViewIds.ivIcon) as ImageView).layoutParams.apply {
                width = dpToPx(context, 88F).roundToInt()
                height = dpToPx(context, 88F).roundToInt()
            }
        }).also {
            (findViewCached(ViewIds.ivIcon) as ImageView).layoutParams = it
        }
    }

    fun setText(text: String) {
        (findViewCached(ViewIds.tvDifficulty) as TextView).text = text
    }

    companion object
}
