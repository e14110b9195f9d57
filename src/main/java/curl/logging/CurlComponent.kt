/*
 * Names each part a logged curl command can contain; all lists every part in the default output
 * order.
 */
package curl.logging

sealed class CurlComponent {
    object CurlKeyword : CurlComponent()
    object FlagsPart : CurlComponent()
    object MethodPart : CurlComponent()
    object HeadersPart : CurlComponent()
    object BodyPart : CurlComponent()
    object UrlPart : CurlComponent()

    companion object {
        val all = listOf(CurlKeyword, FlagsPart, MethodPart, HeadersPart, BodyPart, UrlPart)
    }
}
