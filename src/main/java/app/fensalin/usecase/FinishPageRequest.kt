/*
 * Carries the page identifier that FinishPageUseCase passes to SolteBexStorage.saveSettings.
 */
package app.fensalin.usecase

data class FinishPageRequest(val pageId: String)
