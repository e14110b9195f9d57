/*
 * Pairs optional for-me tags with optional profile tags; either may be null.
 */
package app.access.tags

data class MockedPridaTro(
    val forMeTags: AccessTags.ForMeTags?,
    val profileTags: AccessTags.ProfileTags?
)
