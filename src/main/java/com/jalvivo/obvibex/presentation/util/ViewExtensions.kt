/*
 * Extensions for showing or hiding views, switching a text field's error state and reading an
 * EditText's text.
 */
package com.jalvivo.obvibex.presentation.util

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun TextInputLayout.enableError() {
    isErrorEnabled = true
}

fun TextInputLayout.disableError() {
    error = null
    isErrorEnabled = false
}

/**
 * A null text reads as an empty string.
 */
fun EditText.textString(): String = text?.toString().orEmpty()
