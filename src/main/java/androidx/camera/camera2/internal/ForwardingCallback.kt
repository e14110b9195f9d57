package androidx.camera.camera2.internal

import com.google.common.util.concurrent.ListenableFuture
import com.lansano.otpublishers.headless.UI.fragment.t2_2
import com.lansano.otpublishers.headless.UI.viewmodel.c_2
import z8.w_2

/** gom các callback dùng chung một [owner] */
public class ForwardingCallback(@JvmField val owner: Any?) : m0.a_2<Void?, Void?>, c9.q_2.a_2<w_2.c_2> {
    /**
     * Each method casts owner to a different type, so only the method matching the owner's runtime
     * type may be called.
     */
    public fun refreshViewModel() {
        ((owner as t2_2).s.value as c_2).j()
    }

    /**
     * input is ignored; the future depends only on owner.
     */
    override fun apply(input: Void?): ListenableFuture<Void?> {
        val h = (owner as p1_2.g_2).a.h
        return i5.b_2.a(n4_2(h))
    }

    override fun invoke(listener: w_2.c_2) {
        listener.W((owner as i9.q1_2).i.d)
    }
}
