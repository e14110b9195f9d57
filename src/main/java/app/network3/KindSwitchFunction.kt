/*
 * A one-argument function whose kind picks the case: 0 only casts to CuisineTypeUiState.ErrorState
 * and returns Unit, 1 returns o applied to a TicketType, and any other kind tests a Char.
 */
package app.network3

import app.imageloader2.CuisineTypeUiState
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.ui.o

class KindSwitchFunction(val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                p1 as CuisineTypeUiState.ErrorState
                return Unit
            }

            1 -> {
                return o(p1 as TicketType)
            }

            else -> {
                // as binds tighter than ==, so '-' gives true and 'a' gives false.
                return p1 as Char == '-'
            }

        }
    }

}
