/*
 * Handles the result of a picker activity. When the returned intent carries a URI, it is resolved
 * through the fragment's file URI resolver and the resulting list goes to the tab listener.
 */
package app.chat.attachments3

internal class AttachmentPickedListener(
    private val fragment: MediaPickerFragment,
) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        val data = result.data
        val uri = data?.data
        if (uri != null) {
            fragment.fileUriResolver
                .resolveUris(fragment.requireContext(), listOf(uri))
                .also { listOfNotNull ->
                    fragment.tabListener?.onAttachmentsSelected(listOfNotNull)
                }
        }
        // This runs whether or not a URI came back, so a cancelled pick still ends the picking
        // flow.
        fragment.tabListener?.onPickingFinished()
    }
}
