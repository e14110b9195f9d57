/*
 * Play configuration with only a pid, passing a fixed campaign and null for every other
 * PlayConfigBase field.
 */
package billing.pricing

data class SamsungConfig(
    val pid: String
) : PlayConfigBase("samsung_google_play", null, null, null, null, null, null)
