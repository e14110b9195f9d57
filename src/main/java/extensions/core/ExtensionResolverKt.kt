package extensions.core

/**
 * Returns the only extension whose type is [extensionType]; fails if there is none or more than one.
 */
fun <N : Extension> Collection<N>.findSingleExtension(extensionType: ExtensionType): N {
    // The loop keeps scanning after the first match so that a duplicate is still detected.
    var result: N? = null
    for (extension in this) {
        if (extension.type == extensionType) {
            if (result != null) {
                error("Multiple extensions handle the same extension type: $extensionType")
            }
            result = extension
        }
    }
    // An empty collection, or one with no match, throws IllegalStateException here.
    return result ?: error("No extensions handle the extension type: $extensionType")
}
