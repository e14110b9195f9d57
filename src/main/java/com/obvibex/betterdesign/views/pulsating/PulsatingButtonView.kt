/*
 * A button built from a background view, a text label and three Lottie animations. init inflates
 * the layout and, only when XML attributes are given, sets the label text and colour, tints the
 * background, picks a circle or rectangle look, loads a font and gives all three animations the
 * same tint colour. After that, the animations switch to hardware rendering, and a
 * PulsingStartRunnable is posted on the middle animation so that it runs later on the main thread
 * rather than inside the constructor. On detach, e() is called on each animation before the
 * superclass handles the detach.
 */
package com.obvibex.betterdesign.views.pulsating

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.obvibex.betterdesign.R
import extensions.dp
import extensions.setAnimationColor
import fonts.FontLoader
import pulsing.PulsingStartRunnable
import styleable.StyleableAttributes

class PulsatingButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

  private val bgButton: View
  private val tvButton: AppCompatTextView
  private val animationLeft: LottieAnimationView
  private val animationMiddle: LottieAnimationView
  private val animationRight: LottieAnimationView

  init {
    val view = LayoutInflater.from(context).inflate(
      R.layout.view_pulsating_button,
      this,
      true
    )

    bgButton = view.findViewById(R.id.bgButton)
    tvButton = view.findViewById(R.id.tvButton)
    animationLeft = view.findViewById(R.id.animationLeft)
    animationMiddle = view.findViewById(R.id.animationMiddle)
    animationRight = view.findViewById(R.id.animationRight)

    // Without attrs, none of this styling runs and the layout defaults stay, but the render mode
    // and the posted runnable below still apply.
    attrs?.let {
      context.obtainStyledAttributes(attrs, StyleableAttributes.PulsatingButton, 0, 0)
        .apply {

          tvButton.apply {
            text = getString(2)
            setTextColor(getColor(3, Color.WHITE))
          }
          // One colour, white by default, drives the background tint, the rectangle drawable tint
          // and all three animation tints.
          val color = getColor(0, Color.WHITE)
          // API 29 and later use BlendModeColorFilter, and older versions use the PorterDuff
          // overload; both use SRC_OVER.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bgButton.background.colorFilter =
              BlendModeColorFilter(
                color,
                BlendMode.SRC_OVER
              )
          } else {
            bgButton.background.setColorFilter(color, PorterDuff.Mode.SRC_OVER)
          }

          // The int attribute, 1 by default, is matched against each ButtonType's xmlValue; first
          // throws NoSuchElementException when no type has that value.
          when (ButtonType.values().first { it.xmlValue == getInt(4, 1) }) {
            ButtonType.CIRCLE -> {
              // Default config doesn't need transformations
            }
            ButtonType.RECTANGLE -> {
              // The rectangle look swaps in a freshly tinted gradient drawable, so the tint set
              // above on the old background does not carry over; requireNotNull fails at once if
              // the drawable cannot be loaded.
              val drawable = context.getDrawable(R.drawable.btn_pulsing_gradient_base)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requireNotNull(drawable)
                drawable.colorFilter =
                  (
                    BlendModeColorFilter(
                      color,
                      BlendMode.SRC_OVER
                    )
                    )
              } else {
                requireNotNull(drawable)
                drawable.setColorFilter(
                  color,
                  PorterDuff.Mode.SRC_OVER
                )
              }
              bgButton.background = drawable

              bgButton.foreground = context.getDrawable(R.drawable.btn_pulsing_rectangle_inner_white_bordered)

              // The left and right animations share one asset, while the middle one uses its own.
              animationLeft.setAnimation("lottie/pulsing_button_rectangle.json")
              animationMiddle.setAnimation("lottie/pulsing_button_center_rectangle.json")
              animationRight.setAnimation("lottie/pulsing_button_rectangle.json")

              // Both margins are 22.7dp converted by dp; the zero checks keep the layout's
              // existing margin only when a conversion yields 0.
              val leftMargin = context.dp(22.7f)
              val rightMargin = context.dp(22.7f)
              animationMiddle.layoutParams = (animationMiddle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = if (rightMargin == 0) marginEnd else rightMargin
                marginStart = if (leftMargin == 0) marginStart else leftMargin
              }

              // Changing the width in place works here because the view has not been laid out yet
              // during construction.
              animationRight.layoutParams.width = context.dp(25f)
            }
          }
          // The font falls back to red_rose_regular when the attribute is absent.
          val fontId = getResourceId(1, R.font.red_rose_regular)
          tvButton.typeface = FontLoader.getFont(context, fontId)

          animationLeft.setAnimationColor(color)
          animationMiddle.setAnimationColor(color)
          animationRight.setAnimationColor(color)
          recycle()
        }
    }
    animationLeft.setRenderMode(RenderMode.HARDWARE)
    animationMiddle.setRenderMode(RenderMode.HARDWARE)
    animationRight.setRenderMode(RenderMode.HARDWARE)
    animationMiddle.post(PulsingStartRunnable(this))
  }

  override fun onDetachedFromWindow() {
    animationLeft.e()
    animationMiddle.e()
    animationRight.e()

    super.onDetachedFromWindow()
  }

  fun setText(text: CharSequence) {
    tvButton.text = text
  }

  fun setTypeface(typeface: Typeface) {
    tvButton.typeface = typeface
  }

  /**
   * The resource is resolved with getText rather than getString, so any styled spans survive
   * before it goes to the CharSequence overload.
   */
  fun setText(@StringRes text: Int) {
    setText(context.resources.getText(text))
  }
}
