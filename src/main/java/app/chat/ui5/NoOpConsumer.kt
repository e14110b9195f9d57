/*
 * Accepts a picker item and ignores it, for callers that require a handler.
 */
package app.chat.ui5

import pickeritems.PickerItem

internal class NoOpConsumer : (PickerItem) -> Unit { override fun invoke(it: PickerItem) = Unit }
