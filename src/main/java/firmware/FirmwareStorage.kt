package firmware

import com.jalvivo.obvibex.domainbracelets.model.firmware.FirmwareComponentType

interface FirmwareStorage {

    fun getProgress(appId: String): Float
    fun isInstalled(appId: String): Boolean
    /**
     * Resolves the id of a component from the app, firmware name and component type.
     */
    fun getComponentId(appId: String, firmwareName: String, type: FirmwareComponentType): String
    fun getComponentType(appId: String): FirmwareComponentType
    fun removeFirmware(appId: String)
}
