package consent

/**
 * The consent categories as the consent events name them: every category, joined by "|" as the
 * controller joins the accepted ones.
 */
class ConsentParamsMapper {

    fun allCategories(): String =
        listOf("perfomance", "functional", "targeting", "social_media").joinToString("|")
}
