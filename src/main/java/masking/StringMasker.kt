package masking

// Replaces every occurrence of target with "xxx"; a null or blank target leaves the string as it is.
fun String.maskSubstring(target: String?): String {
    // An empty target would make replace insert "xxx" between every character.
    return if (target.isNullOrBlank()) {
        this
    } else replace(target, "xxx")
}
