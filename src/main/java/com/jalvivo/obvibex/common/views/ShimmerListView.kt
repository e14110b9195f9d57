/*
 * Fills a vertical list with repeated copies of a placeholder layout named in XML, enough to cover
 * the screen height. The constructor reads the attributes, and inflateItems measures one copy at
 * its natural height and divides the display height by it. Any exception is logged and swallowed,
 * so the view is still created with whatever items were added.
 */
package com.jalvivo.obvibex.common.views

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import logging.TelneToLog

class ShimmerListView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShimmerListView, 0, 0
        )
        try {
            orientation = VERTICAL
            this.inflateItems(typedArray)
        } catch (e: Exception) {
            TelneToLog.log(ShimmerListView::class.simpleName, e.stackTraceToString())
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Adds copies of the item layout, as many as fit into the screen height.
     */
    private fun inflateItems(typedArray: TypedArray) {
        with(typedArray) {
            val listItemLayoutRes = getResourceId(
                R.styleable.ShimmerListView_listItemLayout,
                0
            )

            val inflater = LayoutInflater.from(context)
            // Inflating with attachToRoot false returns the item itself, which is then added
            // explicitly.
            val loadingPlaceholder = inflater.inflate(listItemLayoutRes, rootView as ViewGroup, false)
            addView(loadingPlaceholder)

            // Obtain the max number of items we should add.
            val metrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)

            // UNSPECIFIED in both directions measures the item at its natural size, independent of
            // this view's constraints.
            loadingPlaceholder.measure(
                MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                ),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            // Example: heightPixels 2000 and an item height of 300 give 6 extra items, 7 in all
            // with the first.
            val maxItemsCount =
                metrics.heightPixels / loadingPlaceholder.measuredHeight
            for (i in 0 until maxItemsCount) {
                addView(
                    LayoutInflater.from(context).inflate(
                        listItemLayoutRes,
                        rootView as ViewGroup,
                        false
                    )
                )
            }
        }
    }
}
