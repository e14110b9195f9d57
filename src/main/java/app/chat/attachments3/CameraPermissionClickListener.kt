/*
 * On click, chooses how to start the camera path. If a camera rationale should be shown and the
 * permission is not granted, the permission requester shows the rationale on the fragment's root
 * view and runs the callback on the positive action. Otherwise the callback runs at once.
 */
package app.chat.attachments3

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import permissions.PermissionRationale

internal class CameraPermissionClickListener(
    private val fragment: MediaPickerFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callback = CameraPermissionCallback(fragment)
        val requester = fragment.permissionRequester
        val context = fragment.requireContext()

        if (PermissionRationale.shouldShow(context, Manifest.permission.CAMERA) &&
            androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            requester.requestWithRationale(
                v = fragment.binding!!.root,
                rationaleType = CameraPermissionRationale(),
                onPositiveAction = callback,
            )
        } else {
            // This branch covers an already granted permission as well as the case where no
            // rationale is needed.
            callback.invoke()
        }
    }
}
