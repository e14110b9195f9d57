/*
 * A labelled icon view that inflates its own layout, fills the label and icon from XML attributes,
 * and marks itself chosen by switching the icon's selected state and size. setChecked is the one
 * place that keeps the selected flag and the icon size in step, and both init and outside callers
 * go through it.
 */
package com.obvibex.betterdesign.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvibex.betterdesign.R
import drawables.DrawableUtils
import extensions.dp
import styleable.StyleableAttributes

class DifficultyLevelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  private val difficultyText: TextView
  private val icon: ImageView

  init {
    inflate(context, R.layout.diffuclty_level_view, this)
    difficultyText = findViewById(R.id.tvDifficulty)
    icon = findViewById(R.id.ivIcon)

    // Reads go text, icon, then the checked flag, after both views are found, since setChecked
    // touches icon; a missing icon attribute gives resource id 0, which is handed to DrawableUtils
    // as is.
    context.theme.obtainStyledAttributes(attrs, StyleableAttributes.DifficultyLevelView, 0, 0)
      .apply {
        try {
          difficultyText.text = getString(1)
          icon.setImageDrawable(
            DrawableUtils.getDrawable(
              context,
              getResourceId(2, 0)
            )
          )
          setChecked(getBoolean(0, false))
        } finally {
          recycle()
        }
      }
  }

  /**
   * Reassigning layoutParams rather than only mutating them makes the view request a new layout,
   * so the size change shows; e.g. true gives a 100dp square icon, false shrinks it to 80dp.
   */
  fun setChecked(selected: Boolean) {
    icon.isSelected = selected

    if (selected) {
      icon.layoutParams = icon.layoutParams.apply {
        width = context.dp(100f)
        height = context.dp(100f)
      }
    } else {
      icon.layoutParams = icon.layoutParams.apply {
        width = context.dp(80f)
        height = context.dp(80f)
      }
    }
  }

  fun setText(newText: String) {
    difficultyText.text = newText
  }
}
