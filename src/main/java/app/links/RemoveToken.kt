package app.links

/** [url] with the one-time [token] taken out; the url as it is without a token. */
fun removeToken(url: String, token: String?): String =
    if (token.isNullOrEmpty()) url else url.replace(token, "")
