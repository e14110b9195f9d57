package app.actions

import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import app.util.hash.x1_2

class FirmwareStateLabelMapper(val branch: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (branch) {
            0 -> {
                // Content key of the firmware update state
                val updateState = arg as UpdateState
                // The when has no else, so a new UpdateState subtype will not compile until it
                // gets a label. Each subtype maps to a distinct string.
                val label =
                    when (updateState) {
                        is UpdateState.Loading -> "Loading"
                        is UpdateState.UpToDate -> "UpToDate"
                        is UpdateState.Available -> "Available"
                        is UpdateState.UpdateInProgress -> "UpdateInProgress"
                    }
                label
            }
            1 -> ArticleRowComponentKt.a(arg as String)
            else -> {
                // Scale and fade transition
                o1.t_2.d(
                    x1_2.h(p1.m_2.e(200, 90, null, 4), 1.05F, 4).b(x1_2.f(p1.m_2.e(0, 90, null, 4), 2)),
                    x1_2.i(1.05F, p1.m_2.e(200, 90, null, 4)).b(x1_2.g(p1.m_2.e(0, 90, null, 4), 2)),
                )
            }
        }
    }
}
