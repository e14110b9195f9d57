package com.jalvivo.obvibex.presentation.view.settings.personal

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.jalvivo.workoutme.R

/**
 * The personal data pickers' dialog: a field for a number, set to [value] when one is given; OK
 * hands the typed number on, and the reset button clears the value.
 */
internal fun numberDialog(context: Context, value: Double, onValue: (Double) -> Unit, onReset: () -> Unit): Dialog {
    val field = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        if (value > 0.0) setText(value.toString())
    }
    return AlertDialog.Builder(context)
        .setView(field)
        .setPositiveButton(android.R.string.ok) { _, _ -> field.text.toString().toDoubleOrNull()?.let(onValue) }
        .setNeutralButton(R.string.personal_data_reset) { _, _ -> onReset() }
        .create()
}

/** The personal data pickers' dialog for a name: OK hands the typed name on. */
internal fun nameDialog(context: Context, name: String, onName: (String) -> Unit): Dialog {
    val field = EditText(context).apply { setText(name) }
    return AlertDialog.Builder(context)
        .setView(field)
        .setPositiveButton(android.R.string.ok) { _, _ -> onName(field.text.toString()) }
        .create()
}
