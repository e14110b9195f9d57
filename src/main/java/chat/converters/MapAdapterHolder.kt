/*
 * Holds a Moshi adapter for string-keyed maps, built from MoshiProvider.moshi each time an
 * instance is constructed.
 */
package chat.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

@OptIn(ExperimentalStdlibApi::class)
internal class MapAdapterHolder {
    val adapter: JsonAdapter<Map<String, Any>> = MoshiProvider.moshi.adapter<Map<String, Any>>()
}
