/*
 * Keeps firmware component files under band_firmware in the app's internal files directory, one
 * subfolder per firmware version. The path builder prefixes each file name with its lowercased
 * component type, and the type lookup reads that prefix back, so the two must agree on naming;
 * version pruning removes sibling folders.
 */
package app.device.storage

import android.app.Application
import com.jalvivo.obvibex.domainbracelets.model.firmware.FirmwareComponentType
import firmware.FirmwareStorage
import java.io.File
import java.net.URL
import java.util.Locale
import kotlin.text.startsWith
import timber.log.Timber

class FirmwareFileStorage(private val appContext: Application) : FirmwareStorage {

    override fun getProgress(filePath: String): Float {
        // Reports size in mebibytes: a 3,145,728-byte file gives 3.0, and a missing file gives 0.
        return File(filePath).length() / (1024 * 1024).toFloat()
    }

    override fun isInstalled(
        localPath: String,
    ): Boolean {
        return try {
            val file = File(localPath)
            // An absent file counts as success; otherwise the result is whether deletion worked,
            // and any exception gives false.
            if (!file.exists()) return true
            val deleted = file.delete()
            if (!deleted) {
                Timber.tag(TAG).w("Failed to delete file: $localPath")
            }
            deleted
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error deleting file: $localPath")
            false
        }
    }

    override fun getComponentId(
        firmwareVersion: String,
        fileUrl: String,
        type: FirmwareComponentType,
    ): String {
        val fileName = try {
            val path = URL(fileUrl).path
            File(path).name
        } catch (e: Exception) {
            // Used when the string is not a valid URL, so the name becomes the string's hash code
            // instead of its last path segment.
            fileUrl.hashCode().toString()
        }

        // Create base firmware directory
        val baseDir = File(appContext.filesDir, "band_firmware")
        if (!baseDir.exists()) baseDir.mkdirs()

        // Create directory with firmware version
        val versionDir = File(baseDir, firmwareVersion)
        if (!versionDir.exists()) versionDir.mkdirs()

        // Create file name with type prefix
        val typeName = type.name.lowercase(Locale.ROOT)
        // For FIRMWARE and a URL path ending in fw.bin, the result is firmware_fw.bin inside
        // band_firmware/<version>.
        val finalFileName = "${typeName}_${fileName}"

        return File(versionDir, finalFileName).absolutePath
    }

    override fun getComponentType(localPath: String): FirmwareComponentType {
        // The extension is dropped and case is ignored before matching, so FIRMWARE_fw.BIN still
        // maps to FIRMWARE.
        val fileName = File(localPath).name.substringBeforeLast(".").lowercase(Locale.getDefault())
        return when {
            fileName.startsWith("firmware_") -> FirmwareComponentType.FIRMWARE
            fileName.startsWith("resources_") -> FirmwareComponentType.RESOURCES
            fileName.startsWith("fonts_") -> FirmwareComponentType.FONTS
            else -> FirmwareComponentType.UNKNOWN
        }
    }

    override fun deleteAllFirmwareVersionsExcept(versionToKeep: String) {
        try {
            val baseDir = File(appContext.filesDir, "band_firmware")
            if (!baseDir.exists()) baseDir.mkdirs()

            // Also stops when band_firmware exists as a plain file, since mkdirs was skipped for
            // it.
            if (!baseDir.exists() || !baseDir.isDirectory) return

            // Only subfolders other than versionToKeep are removed; loose files stay, and a null
            // listing skips the loop.
            baseDir.listFiles()?.forEach { child ->
                if (child.isDirectory && child.name != versionToKeep) {
                    try {
                        child.deleteRecursively()
                        Timber.tag(TAG).d("Deleted old firmware version folder: ${child.absolutePath}")
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "Error deleting old firmware version folder: ${child.absolutePath}")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e("deleteAllFirmwareVersionsExcept error: $e")
        }
    }

    private companion object {
        const val TAG = "FirmwareFileStorage"
    }
}
