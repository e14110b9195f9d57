/*
 * Declares firmware storage queries keyed by app id, plus default call forms that delegate
 * straight to them. Implementers supply only the five abstract members.
 */
package firmware

import com.jalvivo.obvibex.domainbracelets.model.firmware.FirmwareComponentType

interface FirmwareStorage {

    fun getProgress(appId: String): Float
    fun isInstalled(appId: String): Boolean
    fun getComponentId(appId: String, firmwareName: String, type: FirmwareComponentType): String
    fun getComponentType(appId: String): FirmwareComponentType
    fun deleteAllFirmwareVersionsExcept(versionToKeep: String)

    /** The call forms the firmware update uses, over the members above (their implementer's bodies). */
    fun getFilePath(version: String, url: String, type: FirmwareComponentType): String = getComponentId(version, url, type)
    /**
     * getFileSize and deleteFile return whatever getProgress and isInstalled give for the path.
     * They do no file work of their own.
     */
    fun getFileSize(filePath: String): Float = getProgress(filePath)
    fun deleteFile(filePath: String): Boolean = isInstalled(filePath)
    /**
     * Passes the version on as the one to keep.
     */
    fun prepareVersionDirectory(version: String) = deleteAllFirmwareVersionsExcept(version)
}
