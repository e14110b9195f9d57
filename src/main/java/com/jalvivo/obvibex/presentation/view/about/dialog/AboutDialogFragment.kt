/*
 * Builds the settings' about dialog when it is shown: the title is the app's label, and the
 * message is the about_version string filled with the installed version name.
 */
package com.jalvivo.obvibex.presentation.view.about.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvivo.workoutme.R

/**
 * The settings' "about" dialog: the app's name and version.
 */
class AboutDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // A null version name becomes an empty string, so the message still formats.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        return AlertDialog.Builder(context)
            .setTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setMessage(getString(R.string.about_version, version))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
