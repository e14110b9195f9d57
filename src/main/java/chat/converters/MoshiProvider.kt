/*
 * Holds one Moshi instance that the converter adapter holders build their adapters from.
 */
package chat.converters

import adapters.AdaptersFactory
import com.squareup.moshi.Moshi
import io.getstream.chat.android.client.parser2.adapters.DateAdapter
import java.util.Date
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object MoshiProvider {
    /**
     * Moshi consults adapters in the order they are added, so this Date adapter takes precedence
     * for Date over AdaptersFactory and later entries.
     */
    val moshi: Moshi = Moshi
        .Builder()
        .add(typeOf<Date>().javaType, DateAdapter())
        .add(AdaptersFactory())
        .add(com.squareup.moshi.p_2.c)
        .build()
}
