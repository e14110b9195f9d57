/*
 * Extensions to show or hide views, switch a field's error state and read an EditText's text;
 * getText is textOf as a plain function.
 */
package com.jalvivo.obvibex.presentation.utils

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun TextInputLayout.showError() {
    isErrorEnabled = true
}

fun TextInputLayout.hideError() {
    error = null
    isErrorEnabled = false
}

fun EditText.textOf(): String = text?.toString().orEmpty()

fun getText(view: EditText): String = view.textOf()
