/*
 * Pairs one section header string with the activity items listed under it.
 */
package app.norralin

data class CustomActivitySection(val header: kotlin.String, val items: kotlin.collections.List<SelectActivityItem>)
