/*
 * Stores the language on the properties model. Reads fall back to the device language while the
 * stored value is null, and writes only update the model.
 */
package app.language

import app.locale.LanguageSettings
import com.onesignal.user.internal.properties.PropertiesModelStore

class LanguageStore(private val _propertiesModelStore: PropertiesModelStore) : LanguageSettings {
    private val deviceLanguageProvider = DeviceLanguageProvider()

    override var language: String
        get() {
            return _propertiesModelStore.model.language ?: deviceLanguageProvider.getLanguage()
        }
        set(value) {
            _propertiesModelStore.model.language = value
        }
}
