/*
 * Provides a three-segment button (left, middle, right) that is inflated from a layout, with
 * texts, initial selection and enabled state read from XML. setCheckedButton sets the isSelected
 * flags and applies t.a or t.g to the two dividers according to which MultiAction is chosen. Each
 * click-listener setter can toggle its own button's selection, update the dividers the same way,
 * and then report the button's state. A toggle changes only the clicked button's flag, so
 * setCheckedButton is the way to set the whole group at once.
 */
package com.obvibex.betterdesign.views.multiaction

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvibex.betterdesign.R
import y0.c0.t

class MultiActionButton : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_btn_multi_action, this)

        // The try/finally recycles the attribute array even when a later read throws, such as the
        // first() lookup.
        getContext().theme.obtainStyledAttributes(attrs, R.styleable.MultiActionButton, 0, 0).apply {

            try {
                // Each text is set only when its attribute is present; otherwise the button keeps
                // the text from the layout file.
                getString(R.styleable.MultiActionButton_leftActionText)?.run {
                    setLeftButtonAction(this)
                }
                getString(R.styleable.MultiActionButton_rightActionText)?.run {
                    setRightButtonAction(this)
                }
                getString(R.styleable.MultiActionButton_middleActionText)?.run {
                    setMiddleButtonAction(this)
                }
                val selected = getInt(R.styleable.MultiActionButton_selectedButton, MultiAction.NONE.xmlValue)
                // With no selectedButton attribute this finds NONE. A value that matches no entry
                // makes first() throw NoSuchElementException.
                val action = MultiAction.values().first { it.xmlValue == selected }

                setCheckedButton(action)
                // Assigning isEnabled goes through the override below, so the XML enabled value
                // also reaches the three inner buttons.
                isEnabled = getBoolean(R.styleable.MultiActionButton_android_enabled, true)
            } finally {
                recycle()
            }
        }


    }

    /**
     * Divider handling per case: LEFT applies t.a to dividerFirst and t.g to dividerSecond, RIGHT
     * mirrors that, MIDDLE applies t.a to both, and NONE applies t.g to both. The chosen button is
     * selected and the other two are cleared.
     */
    fun setCheckedButton(checkedButton: MultiAction) {
        when (checkedButton) {
            MultiAction.LEFT -> {
                t.a(findViewById<View>(R.id.dividerFirst))
                t.g(findViewById<View>(R.id.dividerSecond))

                findViewById<AppCompatButton>(R.id.btnLeft).isSelected = true
                findViewById<AppCompatButton>(R.id.btnRight).isSelected = false
                findViewById<AppCompatButton>(R.id.btnMiddle).isSelected = false
            }
            MultiAction.MIDDLE -> {
                t.a(findViewById<View>(R.id.dividerFirst))
                t.a(findViewById<View>(R.id.dividerSecond))
                findViewById<AppCompatButton>(R.id.btnMiddle).isSelected = true
                findViewById<AppCompatButton>(R.id.btnRight).isSelected = false
                findViewById<AppCompatButton>(R.id.btnLeft).isSelected = false
            }
            MultiAction.RIGHT -> {
                t.g(findViewById<View>(R.id.dividerFirst))
                t.a(findViewById<View>(R.id.dividerSecond))
                findViewById<AppCompatButton>(R.id.btnRight).isSelected = true
                findViewById<AppCompatButton>(R.id.btnLeft).isSelected = false
                findViewById<AppCompatButton>(R.id.btnMiddle).isSelected = false
            }
            MultiAction.NONE -> {
                t.g(findViewById<View>(R.id.dividerFirst))
                t.g(findViewById<View>(R.id.dividerSecond))

                listOf(
                    findViewById<AppCompatButton>(R.id.btnLeft),
                    findViewById<AppCompatButton>(R.id.btnRight),
                    findViewById<AppCompatButton>(R.id.btnMiddle)
                ).forEach {
                    it.isSelected = false
                }
            }
        }
    }

    /**
     * The container's state is updated first, then the same value is copied to each inner button,
     * because the buttons handle their own clicks.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        listOf(
            findViewById<AppCompatButton>(R.id.btnLeft),
            findViewById<AppCompatButton>(R.id.btnRight),
            findViewById<AppCompatButton>(R.id.btnMiddle)
        ).forEach {
            it.isEnabled = enabled
        }
    }

    fun setLeftButtonAction(text: String) {
        findViewById<AppCompatButton>(R.id.btnLeft).text = text
    }

    fun setMiddleButtonAction(text: String) {
        findViewById<AppCompatButton>(R.id.btnMiddle).text = text
    }

    fun setRightButtonAction(text: String) {
        findViewById<AppCompatButton>(R.id.btnRight).text = text
    }

    /**
     * With changeSelectedState false, a click leaves selection and dividers untouched and only
     * reports the current flag. Example with the default true: an unselected left button is
     * clicked, becomes selected, gets the same divider calls as setCheckedButton(LEFT), and
     * listener(true) runs. A second click deselects it, calls showAllDividers, and listener(false)
     * runs. Calling this again replaces the earlier click listener.
     */
    fun setLeftActionClickListener(changeSelectedState: Boolean = true, listener: (Boolean) -> Unit) {
        findViewById<AppCompatButton>(R.id.btnLeft).setOnClickListener {
            if (changeSelectedState) {
                findViewById<AppCompatButton>(R.id.btnLeft).apply {
                    isSelected = !findViewById<AppCompatButton>(R.id.btnLeft).isSelected
                    if (isSelected) {
                        t.a(this@MultiActionButton.findViewById<View>(R.id.dividerFirst))
                        t.g(this@MultiActionButton.findViewById<View>(R.id.dividerSecond))
                    } else {
                        showAllDividers()
                    }
                }
            }
            // The flag is read after the toggle, so the listener receives the new state.
            listener(findViewById<AppCompatButton>(R.id.btnLeft).isSelected)
        }
    }

    /**
     * Makes the same divider calls as the NONE case of setCheckedButton.
     */
    private fun showAllDividers() {
        t.g(this@MultiActionButton.findViewById<View>(R.id.dividerFirst))
        t.g(this@MultiActionButton.findViewById<View>(R.id.dividerSecond))
    }

    /**
     * Works like the left-button version, but when selected it applies t.a to both dividers,
     * matching the MIDDLE case.
     */
    fun setMiddleActionClickListener(changeSelectedState: Boolean = true, listener: (Boolean) -> Unit) {
        findViewById<AppCompatButton>(R.id.btnMiddle).setOnClickListener {
            if (changeSelectedState) {
                findViewById<AppCompatButton>(R.id.btnMiddle).apply {
                    isSelected = !findViewById<AppCompatButton>(R.id.btnMiddle).isSelected
                    if (isSelected) {
                        t.a(this@MultiActionButton.findViewById<View>(R.id.dividerFirst))
                        t.a(this@MultiActionButton.findViewById<View>(R.id.dividerSecond))
                    } else {
                        showAllDividers()
                    }
                }
            }
            listener(findViewById<AppCompatButton>(R.id.btnMiddle).isSelected)
        }
    }

    /**
     * Works like the left-button version, but when selected it applies t.g to dividerFirst and t.a
     * to dividerSecond, matching the RIGHT case.
     */
    fun setRightActionClickListener(changeSelectedState: Boolean = true, listener: (Boolean) -> Unit) {
        findViewById<AppCompatButton>(R.id.btnRight).setOnClickListener {
            if (changeSelectedState) {
                findViewById<AppCompatButton>(R.id.btnRight).apply {
                    isSelected = !findViewById<AppCompatButton>(R.id.btnRight).isSelected
                    if (isSelected) {
                        t.g(this@MultiActionButton.findViewById<View>(R.id.dividerFirst))
                        t.a(this@MultiActionButton.findViewById<View>(R.id.dividerSecond))
                    } else {
                        showAllDividers()
                    }
                }
            }
            listener(findViewById<AppCompatButton>(R.id.btnRight).isSelected)
        }
    }
}
