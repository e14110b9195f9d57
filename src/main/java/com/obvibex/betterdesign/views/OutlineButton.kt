/*
 * Inflates a two-line button layout into this LinearLayout and fills it from XML attributes: title
 * and description texts with their colours, an optional background for the inner root layout, and
 * that root layout's height. The public setters later overwrite the title or description text and
 * colour directly on the inflated views.
 */
package com.obvibex.betterdesign.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.obvibex.betterdesign.R
import kotlin.math.roundToInt

class OutlineButton : LinearLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.view_outline_button, this)
        val a = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.OutlineButton,
            0, 0
        )

        // An unset text attribute gives null, which the TextView shows as empty text.
        findViewById<TextView>(R.id.tvTitle).text = a.getString(R.styleable.OutlineButton_primaryText)
        findViewById<TextView>(R.id.tvDescription).text = a.getString(R.styleable.OutlineButton_secondaryText)
        // If the colour attribute is unset, the title falls back to faded_red and the description
        // to warm_grey_two.
        findViewById<TextView>(R.id.tvTitle).setTextColor(
            a.getColor(R.styleable.OutlineButton_primaryTextColor, ContextCompat.getColor(getContext(), R.color.faded_red))
        )
        findViewById<TextView>(R.id.tvDescription).setTextColor(
            a.getColor(R.styleable.OutlineButton_secondaryTextColor, getContext().getColor(R.color.warm_grey_two))
        )
        val drawable = a.getDrawable(R.styleable.OutlineButton_outlineDrawable)
        // Without an outlineDrawable, the root layout keeps the background its layout file gives
        // it.
        drawable?.run {
            findViewById<LinearLayout>(R.id.rootLayout).background = this
        }

        // Falls back to the default height when the layout height can't be read as a dimension
        val height = try {
            // The result is in pixels, so a 48dp height on a density-2 screen reads as 96.0 and a
            // fractional 48.6 later rounds to 49.
            a.getDimension(
                R.styleable.OutlineButton_android_layout_height,
                a.resources.getDimension(R.dimen.outline_button_default_height)
            )
        } catch (e: Exception) {
            a.resources.getDimension(R.dimen.outline_button_default_height)
        }

        findViewById<LinearLayout>(R.id.rootLayout).updateLayoutParams<LinearLayout.LayoutParams> {
            this.height = height.roundToInt()
        }
        // The TypedArray is read up to this point, so recycling must stay last; it can't be used
        // afterwards.
        a.recycle()
    }

    fun setPrimaryText(text: String) {
        findViewById<TextView>(R.id.tvTitle).text = text
    }

    fun setPrimaryTextColor(color: Int) {
        findViewById<TextView>(R.id.tvTitle).setTextColor(color)
    }

    fun setSecondaryText(text: String) {
        findViewById<TextView>(R.id.tvDescription).text = text
    }

    fun setSecondaryTextColor(color: Int) {
        findViewById<TextView>(R.id.tvDescription).setTextColor(color)
    }
}
