package chat.helpers

fun String.ensureUrlScheme() =
        when {
            startsWith("mailto:") -> this
            startsWith("http://") -> this
            startsWith("https://") -> this
            else -> "http://$this"
        }
