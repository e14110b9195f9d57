/*
 * Handles the attachment choices of the messaging screen by launching pickers or the camera on the
 * given activity. Taking a photo first stores a new URI on the activity, then opens the camera or
 * asks for camera permission.
 */
package messaging.attachments

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import attachments.AttachmentOptionsListener
import zendesk.classic.messaging.MessagingActivity

/**
 * Listener for the attachment options of the messaging screen
 */
class AttachmentListener(private val activity: MessagingActivity) : AttachmentOptionsListener {

    override fun onSelectDocumentClicked() {
        this.activity.l.documentPicker.launch(MessagingActivity.m)
    }

    override fun onSelectMediaClicked() {
        // ImageOnly restricts the system media picker to images, so videos cannot be picked here.
        this.activity.l.galleryPicker.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    override fun onTakePhotoClicked() {
        // Set before the permission check, so the activity holds the URI on both branches,
        // including the one that only requests permission.
        this.activity.a = this.activity.i.createUriToSaveTakenPicture()
        if (ContextCompat.checkSelfPermission(this.activity.j.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            this.activity.l.launchCamera(this.activity.a)
        } else {
            // 1001 is the request code of the camera permission
            ActivityCompat.requestPermissions(this.activity.j.context, arrayOf(Manifest.permission.CAMERA), 1001)
        }
    }
}
