/*
 * Stores a web tag's fields as plain strings; the description and preview URL may be null.
 */
package app.debug.pridatro

data class MockedPridaTroEntity(
    val title: String,
    val groupType: String,
    val webTagType: String,
    val id: String,
    val tag: String,
    val deeplink: String,
    val description: String?,
    val previewUrl: String?,
    val createdAt: String
)
