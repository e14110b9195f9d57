/*
 * Builds Gson that reads LocalDate through LocalDateDeserializer and parses leniently; though
 * GsonFactory is a single object, each get call returns a new Gson.
 */
package app.network4

import com.jalvivo.obvibex.networkcore.adapters.LocalDateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import dagger.internal.Factory
import java.time.LocalDate

object GsonFactory : Factory<Gson> {

    override fun get(): Gson {
        return GsonBuilder().apply {
            registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            setStrictness(Strictness.LENIENT)
        }.create()
    }
}
