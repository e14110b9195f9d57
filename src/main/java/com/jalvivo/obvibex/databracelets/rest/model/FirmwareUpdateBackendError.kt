package com.jalvivo.obvibex.databracelets.rest.model

/**
 * Error of the firmware update backend. The no-argument form covers
 * a response that comes back as 200 OK but carries no data.
 */
internal class FirmwareUpdateBackendError : Throwable {

    constructor() : super("API returned 200 OK but with no data.", null)

    /**
     * Wraps an underlying cause; pass null when there is none.
     */
    constructor(message: String, throwable: Throwable?) : super(message, throwable)
}
