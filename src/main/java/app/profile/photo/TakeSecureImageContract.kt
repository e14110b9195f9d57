/*
 * Launches the secure image-capture intent with the camera output set to a caller-given URI. It
 * returns that same URI when the result is OK and null otherwise.
 */
package app.profile.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class TakeSecureImageContract : ActivityResultContract<Uri, Uri?>() {
    /**
     * parseResult ignores the returned intent, so the URI from createIntent is kept here.
     * requireNotNull throws if createIntent never ran on this instance.
     */
    private var pendingUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        pendingUri = input
        return Intent()
            .setAction(MediaStore.ACTION_IMAGE_CAPTURE_SECURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    /**
     * Returning null means the activity is always launched.
     */
    override fun getSynchronousResult(context: Context, input: Uri): ActivityResultContract.SynchronousResult<Uri?>? {
        return null
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK) requireNotNull(pendingUri) else null
    }
}
