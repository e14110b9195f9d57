/*
 * Builds File cache keys from the path, adding ":" and the last-modified time when
 * withModifiedTime is set.
 */
package imagekeys

import imagerequest.KeyContext
import java.io.File

internal class FileKeyer(val withModifiedTime: Boolean) : CacheKeyer<File> {

    override fun key(data: File, option: KeyContext): String {
        return if (withModifiedTime) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
