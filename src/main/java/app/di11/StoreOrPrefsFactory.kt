/*
 * Serves two bindings chosen by providerIndex. Index 0 builds an AnalyticsRepositoryImpl from the
 * provided PersonalDataApi; any other index returns SharedPreferences opened from the provided
 * Context.
 */
package app.di11

import android.content.Context
import com.jalvivo.workoutme.R
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import personaldata.analytics.AnalyticsRepositoryImpl
import personaldata.PersonalDataApi
import personaldata.mapper.AnalyticsMapper

class StoreOrPrefsFactory(private val provider: Provider<Any>, private val providerIndex: Int) : Factory<Any> {

    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                // The provider must yield the type its index expects; a mismatch fails here with a
                // ClassCastException.
                val restApi = provider.get() as PersonalDataApi
                val analyticsMapper = AnalyticsMapper()
                AnalyticsRepositoryImpl(restApi, analyticsMapper)
            }
            else -> {
                val context = provider.get() as Context
                // The preferences file name is the app_name string with "Preference" appended,
                // opened in private mode.
                val preferences = context.getSharedPreferences(
                    context.getString(R.string.app_name) + "Preference",
                    Context.MODE_PRIVATE
                )
                Preconditions.checkNotNullFromProvides(preferences)
            }
        }
    }
}
