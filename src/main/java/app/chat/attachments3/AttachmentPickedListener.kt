package app.chat.attachments3

internal class AttachmentPickedListener(
    private val fragment: MediaPickerFragment,
) : i.b_2<i.a_2> {

    override fun onActivityResult(result: i.a_2) {
        val data = result.b
        val uri = data?.data
        // Selection is reported only when the result carries a URI.
        if (uri != null) {
            fragment.fileUriResolver
                .resolveUris(fragment.requireContext(), listOf(uri))
                .also { listOfNotNull ->
                    fragment.tabListener?.onAttachmentsSelected(listOfNotNull)
                }
        }
        // Runs on every result, including a cancelled pick.
        fragment.tabListener?.onPickingFinished()
    }
}
