package com.jalvivo.obvibex.domainbracelets.model.firmwareupdate

/**
 * Extends Throwable directly; equality and hashCode compare only type and code.
 */
data class FirmwareUpdateException(val type: Int, val code: Int) : Throwable() {
    /** The code, under the name the firmware update reports it by. */
    val errorCode: Int get() = code
}
