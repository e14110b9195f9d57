/*
 * Shows a challenge calendar as day grids: a first block of up to 35 days and an optional expanded
 * block holding the rest. Callers set days, completedDays and isExpanded, then call updateDays;
 * setting the properties by themselves redraws nothing. Day clicks and expand or collapse clicks
 * go to listeners registered from outside, and the expand click reports the current isExpanded,
 * leaving the new state to the caller. The adapters are attached only while the view is in a
 * window.
 */
package com.jalvivo.obvibex.challenges.screens.views.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import calendarlist.CalendarDay
import calendarlist.CalendarDaysAdapter
import calendarlist.CalendarItemDecoration
import databinding.ViewChallengeCalendarBinding
import drawables.DrawableUtils
import extensions.hide
import extensions.show

class PelneNixView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, DEFAULT_FLAGS) {

    var days: List<CalendarDay> = emptyList()
    var completedDays: Int = 0
    var isExpanded: Boolean = false
    private var onDayClickListener: ((Int) -> Unit)? = null
    private var onExpandCollapseClickListener: ((Boolean) -> Unit)? = null

    /**
     * Both adapters read the listener field at click time, so a listener set after construction
     * still receives clicks.
     */
    private val collapsedDaysAdapter = CalendarDaysAdapter { day -> onDayClickListener?.invoke(day) }
    private val expandedDaysAdapter = CalendarDaysAdapter { day -> onDayClickListener?.invoke(day) }

    private val binding by lazy { ViewChallengeCalendarBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        with(binding) {
            recyclerViewCalendarDays.apply {
                itemAnimator = null
                addItemDecoration(CalendarItemDecoration(context))
            }
            rvExpandedCalendar.apply {
                itemAnimator = null
                addItemDecoration(CalendarItemDecoration(context))
            }

            tvExpand.setOnClickListener {
                // The view never flips isExpanded itself; the listener gets the current value and
                // must set the property and call updateDays.
                onExpandCollapseClickListener?.invoke(isExpanded)
            }
            tvBottomExpand.setOnClickListener {
                onExpandCollapseClickListener?.invoke(isExpanded)
            }
        }
    }

    fun updateDays() {
        with(binding) {
            textViewDays.text = context.getString(
                R.string.challenge_calendar_day,
                completedDays,
                days.size
            )
            // With 40 days, the first 35 go to the collapsed list and the remaining 5 to the
            // expanded one; with 35 or fewer, all go to the collapsed list.
            if (days.size > MAX_COLLAPSED_DAY_SIZE) {
                collapsedDaysAdapter.submitList(days.take(MAX_COLLAPSED_DAY_SIZE))
                // The expand control appears only once more than 35 days are completed. With 40
                // days and 20 completed it stays hidden, and the expanded adapter keeps its
                // earlier list.
                if (completedDays > MAX_COLLAPSED_DAY_SIZE) {
                    tvExpand.show()
                    expandedDaysAdapter.submitList(days.drop(MAX_COLLAPSED_DAY_SIZE))
                } else {
                    tvExpand.hide()
                    tvBottomExpand.hide()
                }

                // Both controls show the collapse text and up arrow while expanded, and the expand
                // text and down arrow otherwise.
                listOf(tvExpand, tvBottomExpand).forEach { textView ->
                    textView?.apply {
                        text = context.getString(
                            if (isExpanded) {
                                R.string.challenge_calendar_collapse
                            } else {
                                R.string.challenge_calendar_expand
                            }
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            DrawableUtils.getDrawable(
                                context,
                                if (isExpanded) {
                                    R.drawable.ic_arrow_bold_up
                                } else {
                                    R.drawable.ic_arrow_bold_down
                                }
                            ),
                            null
                        )
                    }
                }

                // The bottom control and the expanded grid are visible only while expanded.
                if (isExpanded) {
                    tvBottomExpand.show()
                    rvExpandedCalendar.show()
                } else {
                    tvBottomExpand.hide()
                    rvExpandedCalendar.hide()
                }
            } else {
                tvExpand.hide()
                tvBottomExpand.hide()
                rvExpandedCalendar.hide()

                collapsedDaysAdapter.submitList(days)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            // The adapters live in fields, so lists submitted earlier come back when the view is
            // attached again.
            recyclerViewCalendarDays.adapter = collapsedDaysAdapter
            rvExpandedCalendar.adapter = expandedDaysAdapter
        }
    }

    override fun onDetachedFromWindow() {
        with(binding) {
            // Removing the adapters on detach drops the RecyclerViews' references to them until
            // the next attach.
            recyclerViewCalendarDays.adapter = null
            rvExpandedCalendar.adapter = null
        }
        super.onDetachedFromWindow()
    }

    fun setOnDayClickListener(onDayClick: (Int) -> Unit) {
        onDayClickListener = onDayClick
    }

    fun setOnExpandCollapseClickListener(onExpandCollapseClick: (Boolean) -> Unit) {
        onExpandCollapseClickListener = onExpandCollapseClick
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
        /**
         * Size of the always-visible block; days past this index go to the expanded grid.
         */
        private const val MAX_COLLAPSED_DAY_SIZE = 35
    }
}
