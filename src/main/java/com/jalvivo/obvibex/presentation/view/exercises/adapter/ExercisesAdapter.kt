/*
 * Holds exercises and optional meta info set from outside, and each setter redraws the whole list.
 * The header is derived from the meta info's title on every call, so the item count, the view type
 * and the index into exercises all shift by one together when that title is non-empty. Both row
 * kinds use the same padded TextView.
 */
package com.jalvivo.obvibex.presentation.view.exercises.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.presentation.listener.ItemClickListener
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExerciseMetaInfoVM
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExerciseVM

/**
 * The workout's exercises, one row a title, under a header of the workout's meta info when it has
 * a title; a click on a row tells the item click listener which exercise.
 */
class ExercisesAdapter : RecyclerView.Adapter<ExercisesAdapter.Holder>() {

    private var exercises: List<ExerciseVM> = emptyList()
    private var metaInfo: ExerciseMetaInfoVM? = null
    private var itemClickListener: ItemClickListener<ExerciseVM>? = null

    /**
     * A null meta info, a null title or an empty title each mean there is no header.
     */
    private val hasHeader: Boolean
        get() = !metaInfo?.title.isNullOrEmpty()

    fun setItemClickListener(listener: ItemClickListener<ExerciseVM>?) {
        itemClickListener = listener
    }

    fun setMetaInfo(metaInfo: ExerciseMetaInfoVM?) {
        this.metaInfo = metaInfo
        notifyDataSetChanged()
    }

    fun setExercises(exercises: List<ExerciseVM>) {
        this.exercises = exercises
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = exercises.size + if (hasHeader) 1 else 0

    override fun getItemViewType(position: Int): Int = if (hasHeader && position == 0) TYPE_HEADER else TYPE_EXERCISE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 16 dp converted to pixels, e.g. 32 at density 2.0; toInt truncates any fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView as TextView
        if (getItemViewType(position) == TYPE_HEADER) {
            view.text = metaInfo?.title
            // No click handler, so taps on the header report nothing.
            view.setOnClickListener(null)
            return
        }
        // With a header and three exercises, positions 1 to 3 map to indexes 0 to 2.
        val exercise = exercises[position - if (hasHeader) 1 else 0]
        view.text = exercise.title
        // The listener field is read at click time, so a listener set after binding still gets the
        // click, with the exercise captured here.
        view.setOnClickListener { itemClickListener?.onItemClick(exercise) }
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_EXERCISE = 1
    }
}
