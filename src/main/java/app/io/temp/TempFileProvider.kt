package app.io.temp

import java.io.File

/**
 * Gives a new temporary file for a name prefix ([app.io.files.TempFileFactory]).
 */
interface TempFileProvider {
    fun newTempFile(prefix: String): File
}
