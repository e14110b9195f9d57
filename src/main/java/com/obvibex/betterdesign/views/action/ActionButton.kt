/*
 * Builds a rounded action button from the inflated view_btn_action layout, with a title, an
 * optional subtitle, two icons and a progress spinner. The constructor reads XML attributes once
 * into color and mode fields. Every color or mode setter stores its value and then calls
 * updateAppearance, which repaints the background, title color and spinner tint from those fields
 * for the current enabled state. The rounded outline is built from the view's size, so
 * onSizeChanged rebuilds it whenever the size changes.
 */
package com.obvibex.betterdesign.views.action

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Outline
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvivo.workoutme.R
import styleables.CustomViewStyleables
import units.dipToPx

/**
 * Needs an AttributeSet-aware constructor so it can be inflated from XML; the default style
 * attribute is fixed to 0.
 */
class ActionButton(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    /**
     * Title color used only while enabled and in DEFAULT mode.
     */
    @ColorInt
    private var textColor: Int = context.getColor(R.color.white)
    @ColorInt
    private var disabledTextColor: Int = context.getColor(R.color.white)
    /**
     * Background tint in DEFAULT mode; in SECONDARY mode it becomes the title and spinner color
     * instead.
     */
    @ColorInt
    private var color: Int = context.getColor(R.color.faded_red)
    /**
     * Background tint used for every disabled button, whatever the mode.
     */
    @ColorInt
    private var disabledColor: Int = context.getColor(R.color.black_10)
    private var mode: ActionButtonMode = ActionButtonMode.DEFAULT

    init {
        // Inflating first is required because every findViewById below and in the setters expects
        // these child views to exist.
        View.inflate(context, R.layout.view_btn_action, this)

        // Attributes are read by index into CustomViewStyleables.actionButtonAttrs, so each index
        // must match that array's order.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attributeSet, CustomViewStyleables.actionButtonAttrs, 0, 0)

        val tvAction: TextView = findViewById(R.id.tvAction)
        val ivIcon: ImageView = findViewById(R.id.ivIcon)
        val ivBtnIcon: ImageView = findViewById(R.id.ivBtnIcon)

        try {
            // A missing title attribute yields null, which leaves the title empty.
            tvAction.text = typedArray.getString(3)
            // A missing subtitle attribute yields null, which hides the subtitle view.
            setSubtitleText(typedArray.getString(2))
            textColor = typedArray.getColor(
                11,
                context.getColor(R.color.white)
            )
            color = typedArray.getColor(
                4,
                context.getColor(R.color.faded_red)
            )
            disabledTextColor = typedArray.getColor(
                7,
                context.getColor(R.color.white)
            )
            disabledColor = typedArray.getColor(
                6,
                context.getColor(R.color.black_10)
            )
            tvAction.setTextColor(textColor)
            ivIcon.setImageDrawable(typedArray.getDrawable(8))
            val actionButtonIcon = typedArray.getDrawable(5)
            ivBtnIcon.setImageDrawable(actionButtonIcon)
            val actionClickable =
                typedArray.getBoolean(1, true)
            isClickable = actionClickable
            // first throws NoSuchElementException if the XML integer matches no xmlValue, so only
            // 1 or 2 are accepted; a missing attribute falls back to DEFAULT.
            val modeId: ActionButtonMode = ActionButtonMode.values()
                .first {
                    it.xmlValue == typedArray.getInt(
                        9,
                        ActionButtonMode.DEFAULT.xmlValue
                    )
                }
            mode = modeId
            isEnabled = typedArray.getBoolean(0, true)
            // At this point width and height are still 0, so the outline set here is empty until
            // onSizeChanged supplies the real size.
            updateAppearance(isEnabled, mode)

            setProgressEnabled(
                typedArray.getBoolean(
                    10,
                    false
                )
            )
        } finally {
            // Recycling in finally returns the TypedArray even if a read or the mode lookup
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * Reads the title straight from the TextView, giving an empty string instead of null when no
     * text is set.
     */
    val text: String
        get() {
            val tvAction: TextView = findViewById(R.id.tvAction)

            return tvAction.text?.toString() ?: ""
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Disabled buttons keep the null outline from updateAppearance, so the outline is rebuilt
        // only while enabled.
        if (isEnabled) {
            // The 27dp radius matches the corner radius in the background drawable names.
            val radius = context.dipToPx(27f)
            outlineProvider = RoundRectOutlineProvider(w, h, radius)
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Each of the setters below resolves a color resource or stores a mode, then repaints with the
     * current enabled state.
     */
    fun setButtonMode(actionButtonMode: ActionButtonMode) {
        mode = actionButtonMode
        updateAppearance(isEnabled, mode)
    }

    fun setColor(@ColorRes colorId: Int) {
        color = context.getColor(colorId)
        updateAppearance(isEnabled, mode)
    }

    fun setDisabledColor(@ColorRes colorId: Int) {
        disabledColor = context.getColor(colorId)
        updateAppearance(isEnabled, mode)
    }

    fun setDisabledTextColor(@ColorRes colorId: Int) {
        disabledTextColor = context.getColor(colorId)
        updateAppearance(isEnabled, mode)
    }

    /**
     * Overridden so that toggling enabled also switches between the enabled and disabled colors.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateAppearance(enabled, mode)
    }

    /**
     * Visibility is only written when it actually changes; hiding uses GONE, so the spinner takes
     * no layout space.
     */
    fun setProgressEnabled(isEnabled: Boolean) {
        val progressBar: ProgressBar = findViewById(R.id.progressBar)
        when {
            isEnabled && progressBar.visibility != View.VISIBLE -> {
                progressBar.visibility = View.VISIBLE
            }
            !isEnabled && progressBar.visibility == View.VISIBLE -> {
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * A null subtitle hides the view with GONE, while an empty string keeps it visible.
     */
    fun setSubtitleText(subtitle: String?) {
        val subtitleTextView: TextView = findViewById(R.id.tvActionSubtitle)

        if (subtitle == null) {
            subtitleTextView.visibility = View.GONE
        } else {
            subtitleTextView.text = subtitle
            subtitleTextView.visibility = View.VISIBLE
        }
    }

    fun setText(text: String) {
        val textView: TextView = findViewById(R.id.tvAction)
        textView.text = text
    }

    fun setTextColor(@ColorRes colorId: Int) {
        textColor = context.getColor(colorId)
        updateAppearance(isEnabled, mode)
    }

    /**
     * The size is taken in sp, so it scales with the user's font setting.
     */
    fun setTextSize(textSizeSp: Float) {
        val actionTextView: TextView = findViewById(R.id.tvAction)
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
    }

    /**
     * Public, so callers can repaint with any enabled and mode pair, even one that differs from
     * the view's own state.
     */
    fun updateAppearance(isEnabled: Boolean, btnMode: ActionButtonMode) {

        val btnBackground: View = findViewById(R.id.bgButton)
        val tvAction: TextView = findViewById(R.id.tvAction)
        val progressBar: ProgressBar = findViewById(R.id.progressBar)

        if (isEnabled) {
            val w = width
            val h = height
            val radius = context.dipToPx(27f)

            outlineProvider = RoundRectOutlineProvider(w, h, radius)
            when (btnMode) {
                ActionButtonMode.DEFAULT -> {
                    // The shared rounded drawable is tinted at runtime, so one resource can serve
                    // any chosen color.
                    val background = AppCompatResources
                        .getDrawable(context, R.drawable.bg_rounded_27dp)!!
                        .apply {
                            setTint(color)
                        }
                    btnBackground.background = background

                    tvAction.setTextColor(textColor)
                    progressBar.indeterminateDrawable.setColorFilter(
                        -1, // white
                        PorterDuff.Mode.MULTIPLY
                    )
                }
                ActionButtonMode.SECONDARY -> {
                    btnBackground.background =
                        context.getDrawable(R.drawable.bg_pale_grey_rounded_27dp)
                    // In SECONDARY mode the pale grey drawable is used untinted, and the main
                    // color moves to the title and spinner.
                    tvAction.setTextColor(color)
                    progressBar.indeterminateDrawable.setColorFilter(
                        color,
                        PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        } else {
            // With no outline provider, the enabled rounded clip and shadow shape are dropped.
            outlineProvider = null

            val background = AppCompatResources
                .getDrawable(context, R.drawable.bg_rounded_27dp)!!
                .apply {
                    setTint(disabledColor)
                }

            btnBackground.background = background
            tvAction.setTextColor(disabledTextColor)
            progressBar.indeterminateDrawable.setColorFilter(
                -1, // white
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Stores a fixed size, so the outline ignores later resizes until a new provider is installed.
     */
    class RoundRectOutlineProvider(
        private val width: Int,
        private val height: Int,
        private val radius: Float
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline?.setRoundRect(0, 0, width, height, radius)
        }
    }
}
