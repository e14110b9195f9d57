package com.jalvivo.obvibex.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tabs, the text views its layout gives it, of which one is selected; picking a tab
 * selects it and tells the listener its position and text.
 */
class SwitchMultiButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: OnTabSelectedListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (position in 0 until childCount) {
            val tab = getChildAt(position)
            tab.setOnClickListener {
                setSelectedTab(position)
                listener?.onTabSelected(position, (tab as? TextView)?.text?.toString().orEmpty())
            }
        }
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    fun setSelectedTab(position: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }
}
