/*
 * Returns a copy of the per-address stage map with address set to the stage's enum name, leaving
 * the input map unchanged.
 */
package app.band

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

fun setStage(
    stageMap: Map<String, String>,
    address: String,
    firmwareStages: FirmwareUpdatingStage,
): Map<String, String> {
    val mutableStageMap = stageMap.toMutableMap()
    mutableStageMap[address] = firmwareStages.name
    return mutableStageMap
}
