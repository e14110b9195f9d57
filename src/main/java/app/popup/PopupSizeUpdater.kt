/*
 * Stores the measured content size on popupLayout first, then calls onSizeChanged, so that call
 * sees the new size.
 */
package app.popup

import app.ui.units.IntSizeValue

class PopupSizeUpdater(val popupLayout: AppServices) : (IntSizeValue) -> Unit {
    override fun invoke(value: IntSizeValue) {
        popupLayout.setPopupContentSize_fhxjrPA(
          value
        )
        popupLayout.onSizeChanged()
    }
}
