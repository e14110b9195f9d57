package app.bracelets

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

// request object
data class SetTargetResourceRequest(val stage: FirmwareUpdatingStage)
