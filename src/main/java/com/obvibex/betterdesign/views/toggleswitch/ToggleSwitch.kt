/*
 * Keeps one checked position across the buttons inherited from ToggleSwitchBase and repaints them
 * to match. setCheckedPosition gives the chosen index the checked gradient and every other button
 * the unchecked one. It fires each button's matching listener and then calls refresh.
 */
package com.obvibex.betterdesign.views.toggleswitch

import android.content.Context
import android.util.AttributeSet
import toggle.ToggleSwitchBase

class ToggleSwitch constructor(
    context: Context,
    attrs: AttributeSet?
) : ToggleSwitchBase(context, attrs) {

    /**
     * Null until a position is set; assigning this field directly changes no button.
     */
    var checkedPosition: Int? = null

    /**
     * Returns -1 when there is no selection, for example before any setCheckedPosition call.
     */
    fun getCheckedPositionOrDefault(): Int = checkedPosition ?: -1

    /**
     * A position outside the button indices is still stored, but it leaves every button unchecked.
     * Listeners fire for every button on each call, even when nothing changed.
     */
    fun setCheckedPosition(position: Int) {
        checkedPosition = position
        buttons.forEachIndexed { index, toggleSwitchButton ->
            if (position == index) {
                toggleSwitchButton.setBackground(
                    toggleSwitchButton.createBackground(
                        toggleSwitchButton.checkedStartColor,
                        toggleSwitchButton.checkedEndColor
                    )
                )
                toggleSwitchButton.setChecked(true)
                toggleSwitchButton.checkedListener?.onChanged(
                    toggleSwitchButton.value
                )
            } else {
                toggleSwitchButton.setBackground(
                    toggleSwitchButton.createBackground(
                        toggleSwitchButton.uncheckedStartColor,
                        toggleSwitchButton.uncheckedEndColor
                    )
                )
                toggleSwitchButton.setChecked(false)
                toggleSwitchButton.uncheckedListener?.onChanged(
                    toggleSwitchButton.value
                )
            }
        }
        refresh()
    }

    // The listener is not stored: the getter always returns null and the setter ignores its argument.
    var onChangeListener: OnChangeListener?
        get() = null
        set(listener) {}

    interface OnChangeListener
}
