/*
 * Settings for the curl log; the default body limit of 1024 * 1024 is 1,048,576 bytes.
 */
package curl.logging

import app.feedback.state.SourceStateProvider

class CurlConfig(
    val headerModifiers: List<SourceStateProvider> = listOf(),
    val components: List<CurlComponent> = CurlComponent.all,
    val flags: CurlFlags = CurlFlags.defaults,
    val bodyLimit: Long = 1024 * 1024,
    val delimiter: String = " ",
)
