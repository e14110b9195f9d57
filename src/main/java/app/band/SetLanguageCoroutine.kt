/*
 * Calling it sends the stored language to the band manager and returns the result of that call.
 */
package app.band

import com.renrilin.ukprotocollibary.model.enums.DeviceLanguage

class SetLanguageCoroutine(val service: BandSdkStoreImpl, val language: DeviceLanguage) {

    suspend operator fun invoke() = service.bandManager.settingLanguage(language)
}
