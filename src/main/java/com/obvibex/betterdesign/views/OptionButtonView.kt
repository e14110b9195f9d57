/*
 * A settings-style row made of an action label with an optional leading icon, an optional value
 * text, an optional trailing icon and a bottom divider. init reads the styled attributes and
 * routes most of them through the same public setters that callers use, so XML and code follow one
 * set of visibility rules. The text setters can only show their view, while the icon setters both
 * show and hide theirs. A background colour set on the frame is also applied to an inner layout,
 * so both carry one colour.
 */
package com.obvibex.betterdesign.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvibex.betterdesign.R
import drawables.DrawableUtils
import extensions.hide
import extensions.show
import styleable.StyleableAttributes

class OptionButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

  private val actionText: AppCompatTextView
  private val valueText: AppCompatTextView
  private val rightActionIcon: ImageView
  private val bottomDivider: View

  init {
    inflate(context, R.layout.option_button_view, this)
    actionText = findViewById(R.id.tvAction)
    valueText = findViewById(R.id.tvValue)
    rightActionIcon = findViewById(R.id.ivActionRight)
    bottomDivider = findViewById(R.id.divider)

    context.theme.obtainStyledAttributes(attrs, StyleableAttributes.OptionButtonView, 0, 0)
      .apply {
        try {
          // A null or empty attribute is skipped here, leaving whatever text and visibility the
          // layout defines for that view.
          setActionText(getText(3)?.toString())
          setValueText(getText(6)?.toString())

          // A leading icon is applied only when the attribute is present; otherwise the label
          // keeps any compound drawable from the layout.
          getDrawable(2)?.let {
            this@OptionButtonView.setLeftContentIcon(it)
          }

          // Called even when the drawable is null, so an absent attribute hides the trailing icon.
          setRightActionIcon(
            getDrawable(1)
          )

          // The divider shows unless the attribute is explicitly false.
          if (getBoolean(5, true)) {
            bottomDivider.show()
          } else {
            bottomDivider.hide()
          }

          // The divider colour falls back to R.color.gray, and the action text colour below falls
          // back to the colour the layout already gave it.
          bottomDivider.setBackgroundColor(
            getColor(
              0,
              context.getColor(R.color.gray)
            )
          )

          actionText.setTextColor(
            getColor(
              4,
              actionText.currentTextColor
            )
          )
        } finally {
          recycle()
        }
      }
  }

  fun setActionTextColor(color: Int) {
    actionText.setTextColor(color)
  }

  fun setBottomDividerColor(color: Int) {
    bottomDivider.setBackgroundColor(color)
  }

  /**
   * Places the drawable in the start slot, which flips sides in right-to-left layouts, and clears
   * the other three slots.
   */
  fun setLeftContentIcon(iconId: Int) {
    val drawable = DrawableUtils.getDrawable(context, iconId)
    actionText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
  }

  fun setLeftContentIcon(
    drawable: Drawable
  ) {
    actionText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
  }

  /**
   * A null id hides the icon and also drops its drawable, so a hidden icon never keeps an old
   * image.
   */
  fun setRightActionIcon(iconId: Int?) {
    rightActionIcon.apply {
      if (iconId != null) {
        show()
        setImageDrawable(DrawableUtils.getDrawable(this@OptionButtonView.context, iconId))
      } else {
        hide()
        setImageDrawable(null)
      }
    }
  }

  fun setRightActionIcon(
    drawable: Drawable?
  ) {
    rightActionIcon.apply {
      if (drawable != null) {
        show()
        setImageDrawable(drawable)
      } else {
        hide()
        setImageDrawable(null)
      }
    }
  }

  /**
   * Null or empty input is ignored, so the previous text and visibility stay; this setter can
   * reveal the label but never hide it.
   */
  fun setActionText(text: String?) {
    text?.takeIf { it.isNotEmpty() }?.let {
      actionText.text = it
      actionText.show()
    }
  }

  fun setValueText(text: String?) {
    text?.takeIf { it.isNotEmpty() }?.let {
      valueText.text = it
      valueText.show()
    }
  }

  /**
   * Also paints the inner layout with id option_background, looking it up with findViewById on
   * every call.
   */
  override fun setBackgroundColor(color: Int) {
    super.setBackgroundColor(color)
    findViewById<ConstraintLayout>(R.id.option_background).setBackgroundColor(color)
  }
}
