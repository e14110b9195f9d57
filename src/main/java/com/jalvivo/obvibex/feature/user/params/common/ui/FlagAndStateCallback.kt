/*
 * A one-argument callback that branches on selector: selector 0 hides the captured chat controller
 * and ignores the argument, and any other selector adds a FeatureFlagsSignalAdapter2 built from
 * the captured feature to the passed InStateBuilderBlock.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import chat.ChatSessionController
import app.factories6.FeatureFlagsSignalAdapter2
import app.factories6.SelmeLiaFeature
import app.miberio.dsl.InStateBuilderBlock

class FlagAndStateCallback(
    private val selector: Int,
    private val captured: Any,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val controller = captured as ChatSessionController
                controller.setVisible(false)
            }
            else -> {
                val selmeLia = captured as SelmeLiaFeature
                val builder = value as InStateBuilderBlock
                builder.addUnordered(FeatureFlagsSignalAdapter2(selmeLia))
            }
        }
    }
}
