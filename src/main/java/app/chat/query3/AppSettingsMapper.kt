/*
 * Converts an app settings response into an AppSettings model by wrapping the response's app name
 * and its file and image upload configurations, each passed through a_2.d, in an App.
 */
package app.chat.query3

import io.getstream.chat.android.client.api2.model.response.AppSettingsResponse
import io.getstream.chat.android.models.App
import io.getstream.chat.android.models.AppSettings
import vu1.a_2

internal class AppSettingsMapper : (a_2, AppSettingsResponse) -> AppSettings {
    override fun invoke(mapper: a_2, input: AppSettingsResponse): AppSettings {
        val settings = input.app
        return AppSettings(
            App(
                settings.name,
                a_2.d(settings.file_upload_config),
                a_2.d(settings.image_upload_config),
            ),
        )
    }
}
