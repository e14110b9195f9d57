/*
 * Exposes a StringProvider to implementers that need string lookups.
 */
package ui.training.labels

internal interface StringProviderHolder {
    val provider: StringProvider
}
