/*
 * Finds the firmware update assets bundled for each band type, checks that they are present, and
 * stages them in the app cache for an update. hasRequiredFiles only checks asset names.
 * buildUpdateItems copies each asset into the cache and pairs its path and its size in megabytes
 * with the update stage it serves, in the order firmware, resources, then fonts.
 */
package app.band

import android.content.Context
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import firmware.update.FirmwareUpdateFilesInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FirmwareFileProvider(val context: Context) {

    fun hasRequiredFiles(bandType: BandType): Boolean {
        // Neither when has an else branch, so a new BandType needs its own asset list here and in
        // buildUpdateItems.
        val required = when (bandType) {
            BandType.V_101 -> listOf(
                FW_FILE_V101,
                RESOURCES_FILE_V101
            )
            BandType.V_106 -> listOf(
                FW_FILE_V106,
                RESOURCES_FILE_V106,
                FONT_FILE_V106
            )
        }
        // Only the root of the assets folder is listed; a null listing counts as missing files.
        val assets = context.assets.list("") ?: return false
        return required.all { it in assets }
    }

    // Each asset is copied to the cache once for its path and once more for its size.
    @Throws(IOException::class)
    fun buildUpdateItems(bandType: BandType): List<FirmwareUpdateFilesInfo> = when (bandType) {
        BandType.V_101 -> listOf(
            FirmwareUpdateFilesInfo(
                path = copyAssetToCache(FW_FILE_V101).absolutePath,
                size = fileSizeMb(copyAssetToCache(FW_FILE_V101).absolutePath),
                stage = FirmwareUpdatingStage.UPDATING_FIRMWARE
            ),
            FirmwareUpdateFilesInfo(
                path = copyAssetToCache(RESOURCES_FILE_V101).absolutePath,
                size = fileSizeMb(copyAssetToCache(RESOURCES_FILE_V101).absolutePath),
                stage = FirmwareUpdatingStage.UPDATING_RESOURCES
            )
        )
        BandType.V_106 -> listOf(
            FirmwareUpdateFilesInfo(
                path = copyAssetToCache(FW_FILE_V106).absolutePath,
                size = fileSizeMb(copyAssetToCache(FW_FILE_V106).absolutePath),
                stage = FirmwareUpdatingStage.UPDATING_FIRMWARE
            ),
            FirmwareUpdateFilesInfo(
                path = copyAssetToCache(RESOURCES_FILE_V106).absolutePath,
                size = fileSizeMb(copyAssetToCache(RESOURCES_FILE_V106).absolutePath),
                stage = FirmwareUpdatingStage.UPDATING_RESOURCES
            ),
            FirmwareUpdateFilesInfo(
                path = copyAssetToCache(FONT_FILE_V106).absolutePath,
                size = fileSizeMb(copyAssetToCache(FONT_FILE_V106).absolutePath),
                stage = FirmwareUpdatingStage.UPDATING_FONTS
            )
        )
    }

    /**
     * Writes the asset to a cache file of the same name, replacing any earlier copy, and returns
     * that file; use closes both streams even when the copy throws.
     */
    @Throws(IOException::class)
    fun copyAssetToCache(name: String): File {
        val dest = File(context.cacheDir, name)
        context.assets.open(name).use { input ->
            FileOutputStream(dest).use { output ->
                input.copyTo(output)
            }
        }
        return dest
    }

    companion object {
        /**
         * Converts bytes to megabytes: for example, 3,145,728 bytes / 1,048,576 = 3.0; a missing
         * file has length 0 and yields 0.0.
         */
        @JvmStatic
        fun fileSizeMb(path: String): Float = File(path).length().toFloat() / (1024 * 1024)

        /**
         * These names must match the asset file names exactly, since both the presence check and
         * the copy look them up by name.
         */
        private const val FW_FILE_V101        = "ImgPacketFile_Patch_1.0.493.9_App_7.6.4.0.bin"
        private const val RESOURCES_FILE_V101 = "mode1_userdata_ObviBex_1.0.0.3_OTA.bin"

        private const val FW_FILE_V106        = "ImgPacketFile_App_8.0.0.0.bin"
        private const val RESOURCES_FILE_V106 = "mode1_userdata_ObviBex_0.0.0.4_OTA.bin"
        private const val FONT_FILE_V106      = "mode2_userdata_ObviBex_0.0.0.6_OTA.bin"
    }
}
