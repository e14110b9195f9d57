/*
 * Makes file names upload-friendly: it keeps the last extension, replaces every other
 * non-alphanumeric, non-dash, non-underscore character with '_', and caps the base length.
 */
package chat.upload

class FileNameSanitizer {
    val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '_'

    fun sanitize(name: String): String {
        val ext = name.substringAfterLast('.', "")
        val trimmed = if (ext.isNotEmpty()) name.removeSuffix(".$ext") else name

        // Example: "my photo (1).jpeg" gives "my_photo__1_.jpeg".
        val sanitized = trimmed.map { c ->
            if (c in allowedChars) c else '_'
        }.joinToString("")

        // The base plus '.' plus the extension comes to at most 255 characters.
        val maxBaseLength = (254 - ext.length)
        val truncated = sanitized.take(maxBaseLength)

        return if (ext.isNotEmpty()) "$truncated.$ext" else truncated
    }
}
