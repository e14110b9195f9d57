package app.attachments

import app.callbacks2.MimeTypeMatcher
import app.chat.composer.AttachmentMetaData
import b62.CancelDowngradeLambda
import chatclient.ChatClient

/**
 * AttachmentFilter provides dynamic filtering of attachments based on the Stream Chat configuration's
 * allowedFileExtensions, allowedMimeTypes, blockedFileExtensions, and blockedMimeTypes settings.
 * Images are checked against the image upload configuration, everything else against the file upload configuration.
 *
 * Priority order:
 * 1. If whitelist is active: only allow what's in whitelist
 * 2. If only blacklist is active: allow everything except what's in blacklist
 * 3. If no configurations are active: allow everything
 */
public class AttachmentFilter(
) {

    // Stream Chat client
    private val chatClient = ChatClient.instance()

    // Logger lazy
    private val logger = CancelDowngradeLambda.lazyLogger(
        this, "AttachmentFilter"
    )


    /**
     * Settings are read once per call, not per attachment. Empty input gives an empty list.
     */
    public fun filterAttachments(attachments: List<AttachmentMetaData>): ArrayList<AttachmentMetaData> {
        val fileUploadConfig = chatClient.getAppSettings().app.fileUploadConfig
        val imageUploadConfig = chatClient.getAppSettings().app.imageUploadConfig

        val fileAllowedMimeTypes = fileUploadConfig.allowedMimeTypes.toTypedArray()
        val imageAllowedMimeTypes = imageUploadConfig.allowedMimeTypes.toTypedArray()
        val fileAllowedExtensions = fileUploadConfig.allowedFileExtensions
        val imageAllowedExtensions = imageUploadConfig.allowedFileExtensions

        val fileBlockedMimeTypes = fileUploadConfig.blockedMimeTypes.toTypedArray()
        val imageBlockedMimeTypes = imageUploadConfig.blockedMimeTypes.toTypedArray()
        val fileBlockedExtensions = fileUploadConfig.blockedFileExtensions
        val imageBlockedExtensions = imageUploadConfig.blockedFileExtensions

        return attachments.filterTo(ArrayList()) { attachment ->
            val isImage = attachment.type == "image"

            val allowedFileExtensions = if (isImage) imageAllowedExtensions else fileAllowedExtensions
            val allowedMimeTypes = if (isImage) imageAllowedMimeTypes else fileAllowedMimeTypes
            val blockedFileExtensions = if (isImage) imageBlockedExtensions else fileBlockedExtensions
            val blockedMimeTypes = if (isImage) imageBlockedMimeTypes else fileBlockedMimeTypes

            val hasWhitelist = allowedFileExtensions.isNotEmpty() || allowedMimeTypes.isNotEmpty()
            val hasBlacklist = blockedFileExtensions.isNotEmpty() || blockedMimeTypes.isNotEmpty()

            // A non-empty allow list makes the block list irrelevant. For example, with allowed
            // ["pdf"] and blocked ["pdf"], a match is kept.
            val res = when {
                hasWhitelist -> {
                    matchesFilter(attachment, allowedFileExtensions, allowedMimeTypes)
                }

                hasBlacklist -> {
                    !matchesFilter(attachment, blockedFileExtensions, blockedMimeTypes)
                }

                else -> {
                    true
                }
            }

            res
        }
    }

    /**
     * Checks if an attachment matches the given filter configuration.
     *
     * @param attachment The attachment to check
     * @param fileExtensions List of file extensions to match
     * @param mimeTypes Array of MIME types to match
     * @return true if the attachment matches any of the filter criteria, false otherwise
     */
    private fun matchesFilter(
        attachment: AttachmentMetaData,
        fileExtensions: List<String>,
        mimeTypes: Array<String>
    ): Boolean {
        // A null title never matches an extension.
        var mimeType = attachment.mimeType

        // Check file extension matching
        val matchesExtension = fileExtensions.isNotEmpty() && fileExtensions.any { extension ->
            attachment.title?.substringAfterLast('.', "")?.equals(extension.removePrefix("."), ignoreCase = true) ?: false
        }

        if(matchesExtension) return true

        // Check MIME type matching using MimeTypeMatcher
        return try {
            // A null result means no pattern matched.
            val matched = MimeTypeMatcher.match(mimeType, mimeTypes)
            matched != null
        } catch (e: IllegalArgumentException) {
            // An invalid MIME type pattern counts as no match
            false
        }
    }

    /**
     * Merges the image and file configs into one list, since the picker is not split by kind.
     */
    public fun getSupportedMimeTypes(): List<String> {
        // Fallback when no MIME types remain: allow any file
        val allMimeTypes = listOf("*/*")

        // === CONFIGURATION LOADING ===
        val fileUploadConfig = chatClient.getAppSettings().app.fileUploadConfig
        val imageUploadConfig = chatClient.getAppSettings().app.imageUploadConfig

        val fileAllowedMimeTypes = fileUploadConfig.allowedMimeTypes.toTypedArray()
        val imageAllowedMimeTypes = imageUploadConfig.allowedMimeTypes.toTypedArray()

        val fileBlockedMimeTypes = fileUploadConfig.blockedMimeTypes.toTypedArray()
        val imageBlockedMimeTypes = imageUploadConfig.blockedMimeTypes.toTypedArray()

        val allowedMimeTypes = fileAllowedMimeTypes + imageAllowedMimeTypes
        val blockedMimeTypes = fileBlockedMimeTypes + imageBlockedMimeTypes

        // Apply blacklist filtering
        val allowedTypes = allowedMimeTypes.filter { it !in blockedMimeTypes }

        logger.value.d {
            "Supported MIME types: $allowedTypes"
        }

        return allowedTypes.ifEmpty { allMimeTypes }
    }
}
