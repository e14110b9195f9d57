/*
 * Adds a User-agent header built from deviceManager.imageUrl and the platform OS release, plus an
 * Accept-Language header holding the current locale's language, then passes the request on.
 */
package app.calorie.factory

import android.os.Build
import app.domain.model.TimeProvider
import app.locale.formatting.LocaleInfo
import app.ui.model.ScreenItem
import environment.EnvironmentProvider
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    val timeProvider: TimeProvider,
    val deviceManager: ScreenItem,
    val localeProvider: LocaleInfo,
    val environmentProvider: EnvironmentProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request()
            .newBuilder()
            .addHeader(
                "User-agent",
                String.format(
                    "Weightloss/%s Android/%s",
                    deviceManager.imageUrl,
                    // the OS version sent is always the platform release
                    deviceManager.imageUrl.let { Build.VERSION.RELEASE },
                ),
            )
            .addHeader(
                "Accept-Language",
                localeProvider
                    .locale
                    .language,
            )

        environmentProvider.environment

        return chain.proceed(builder.build())
    }
}
