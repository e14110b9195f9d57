/*
 * Names unique .tmp files in tempDir from a prefix and random UUID, without creating them.
 */
package app.io.files

import app.io.temp.TempFileProvider
import java.io.File
import java.util.UUID

class TempFileFactory(val tempDir: File) : TempFileProvider {

    override fun newTempFile(prefix: String): File =
        File(tempDir, "${prefix}_${UUID.randomUUID()}.tmp")
}
