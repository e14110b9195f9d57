/*
 * Maps a File to itself, returning the same instance with no change.
 */
package chat.upload

import java.io.File

object IdentityFileMapper {
    fun passThrough(file: File): File = file
}
