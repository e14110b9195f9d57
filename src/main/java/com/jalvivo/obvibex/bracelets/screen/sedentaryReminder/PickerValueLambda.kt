package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

// kind 0 maps a picked index to its interval value, other kinds pass the new text through
class PickerValueLambda(
    val callback: (Any?) -> Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The index must be within intervalOptions, and that entry must parse as an
                // integer after trimming, or this throws.
                val index = value as Int
                callback(Integer.parseInt((intervalOptions[index] as String).trim()))
            }
            else -> {
                val newValue = value as String
                callback(newValue)
            }
        }
    }
}
