/*
 * Holds a button's label, click handler and enabled flag, and the two-argument constructor sets
 * enabled to true.
 */
package app.designsystem.bottomsheet

data class ModalTemplateAction(val text: String, val onClick: () -> Unit, val enabled: Boolean) {
    constructor(text: String, isEnabled: Boolean, onClick: () -> Unit) : this(text, onClick, isEnabled)
    constructor(text: String, onClick: () -> Unit) : this(text, onClick, true)
}
