/*
 * Holds a mutable list of files that starts empty.
 */
package image.compression

import java.io.File

internal class FileCollector {
    val files: MutableList<File> = mutableListOf()
}
