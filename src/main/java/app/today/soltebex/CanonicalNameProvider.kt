package app.today.soltebex

/**
 * Names the Today screen's items. The item factories hold one, and their *_Factory classes build it
 * with no arguments. An item's canonical name is its tag (the name the suppliers give it).
 */
class CanonicalNameProvider {

    fun getCanonicalName(tag: String): String = tag

    fun createSolteBexItemTag(tag: String): String = getCanonicalName(tag)

    fun forFasting(): String = getCanonicalName("Fasting")

    fun forCourse(): String = getCanonicalName("Course")

    /**
     * A web tag card's key: "WebTag_" and the tag's name (the analytics turn "WebTag_" into "web_"),
     * each card's props key adding its position.
     */
    fun forWebTag(name: String?): SolteBexWebTagKey = SolteBexWebTagKey(getCanonicalName("WebTag_${name.orEmpty()}"))
}

/** A web tag card's key; [getIndexed] adds the card's position to it. */
data class SolteBexWebTagKey(val value: String) {
    fun getIndexed(index: Int): String = "${value}_$index"
}
