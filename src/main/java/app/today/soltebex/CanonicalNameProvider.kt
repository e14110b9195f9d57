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

    fun forWebTag(name: String): String = getCanonicalName(name)
}
