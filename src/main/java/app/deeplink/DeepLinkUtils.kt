/*
 * Reads parameters from java.net.URI deep links, preferring the last path segment over query
 * values, and decodes raw query strings into insertion-ordered maps.
 */
package app.deeplink

import java.net.URI
import java.net.URLDecoder

object DeepLinkUtils {
    fun getParam(uri: URI, key: String): String {
        // A non-empty path wins regardless of key: for /items/7?id=9 the result is 7.
        if (!uri.path.isNullOrEmpty()) {
            return uri.path.substringAfterLast("/")
        } else if (!uri.query.isNullOrEmpty()) {
            val queryParams = parseQuery(uri)
            // The key match is a case-insensitive substring test, so key id also matches userId;
            // the first matching pair in query order wins.
            return queryParams.filterKeys { it.contains(key, true) }.values.firstOrNull()
                ?: ""
        }

        return ""
    }

    fun getParams(uri: URI, params: List<String>): LinkedHashMap<String, String> {
        return params.associateWith { getParam(uri, it) } as LinkedHashMap<String, String>
    }

    fun parseQuery(uri: URI): LinkedHashMap<String, String> {
        val queryParams: LinkedHashMap<String, String> = LinkedHashMap<String, String>()

        val params = uri.rawQuery?.split(Regex("&")) ?: emptyList()

        for (p in params) {
            // Splitting at the first = keeps later = signs in the value, and a repeated key keeps
            // its last value.
            val entry = p.split(Regex("="), 2)
            queryParams[URLDecoder.decode(entry[0], "UTF-8")] = URLDecoder.decode(entry.getOrElse(1) { "" }, "UTF-8")
        }

        return queryParams
    }
}
