/*
 * Narrows a stream of chat events to a single channel: a(event) reads the channel id that each
 * event class carries and compares it with channel.cid, passing only matches to handler.a. The id
 * sits in different places depending on the class (field e, f or c, a "cid" map entry, or a nested
 * object's cid), so each class is listed explicitly. Classes that carry no channel id are grouped
 * at the end and always give false.
 */
package app.chat.channel

import ai.companion.chat.ChatEventForwarder
import hv1.a1_2
import hv1.a2_2
import hv1.b1_2
import hv1.c1_2
import hv1.c_2
import hv1.d1_2
import hv1.d_2
import hv1.e1_2
import hv1.e_2
import hv1.f1_2
import hv1.f_2
import hv1.g1_2
import hv1.g_2
import hv1.h0_2
import hv1.h1_2
import hv1.h_2
import hv1.i0_2
import hv1.i1_2
import hv1.i_2
import hv1.j0_2
import hv1.j1_2
import hv1.j_2
import hv1.k0_2
import hv1.k1_2
import hv1.k_2
import hv1.l0_2
import hv1.l1_2
import hv1.l_2
import hv1.m0_2
import hv1.m1_2
import hv1.m_2
import hv1.n0_2
import hv1.n1_2
import hv1.n_2
import hv1.o0_2
import hv1.o1_2
import hv1.o_2
import hv1.p0_2
import hv1.p1_2
import hv1.q0_2
import hv1.q1_2
import hv1.r0_2
import hv1.r1_2
import hv1.r_2
import hv1.s0_2
import hv1.s_2
import hv1.t0_2
import hv1.t1_2
import hv1.t_2
import hv1.u0_2
import hv1.u1_2
import hv1.u_2
import hv1.v0_2
import hv1.v1_2
import hv1.v_2
import hv1.w0_2
import hv1.w1_2
import hv1.w_2
import hv1.x0_2
import hv1.x_2
import hv1.y0_2
import hv1.y1_2
import hv1.y_2
import hv1.z0_2
import hv1.z1_2
import hv1.z_2
import app.ui.typing.x1_2

/**
 * Passes on only the events whose channel id matches [channel].
 */
internal class ChannelEventFilter(
    private val channel: Channel2,
    private val handler: ChatEventForwarder,
) : x1_2 {

    /**
     * Called once per incoming event. The test is plain string equality, so a cid that differs in
     * any character, including case, never matches.
     */
    override fun a(event: o_2) {
        // There is no else branch, so Kotlin requires this when to cover every subtype of o_2, and
        // a new event class will not compile until it is placed in one of the branches. Example:
        // with channel.cid "team:42", a g_2 whose e is "team:42" gives true and one whose e is
        // "team:7" gives false. For q1_2 the value is looked up under the map key "cid", and a
        // missing key yields null, which never equals cid.
        val shouldForward = when (event) {
            is g_2 -> event.e == channel.cid
            is h_2 -> event.e == channel.cid
            is i_2 -> event.e == channel.cid
            is k_2 -> event.e == channel.cid
            is j_2 -> event.e == channel.cid
            is n_2 -> event.e == channel.cid
            is j0_2 -> event.f == channel.cid
            is k0_2 -> event.f == channel.cid
            is l0_2 -> event.f == channel.cid
            is m0_2 -> event.e == channel.cid
            is o0_2 -> event.f == channel.cid
            is n0_2 -> event.f == channel.cid
            is p0_2 -> event.f == channel.cid
            is q0_2 -> event.f == channel.cid
            is r0_2 -> event.e == channel.cid
            is s0_2 -> event.e == channel.cid
            is u0_2 -> event.e == channel.cid
            is v0_2 -> event.e == channel.cid
            is w0_2 -> event.e == channel.cid
            is x0_2 -> event.e == channel.cid
            is y0_2 -> event.f == channel.cid
            is z0_2 -> event.f == channel.cid
            is a1_2 -> event.e == channel.cid
            is e1_2 -> event.c == channel.cid
            is d1_2 -> event.e == channel.cid
            is i1_2 -> event.f == channel.cid
            is j1_2 -> event.f == channel.cid
            is k1_2 -> event.f == channel.cid
            is o1_2 -> event.f == channel.cid
            is p1_2 -> event.f == channel.cid
            is l_2 -> event.e == channel.cid
            is v1_2 -> event.e == channel.cid
            is w1_2 -> event.e == channel.cid
            is m_2 -> event.f == channel.cid
            is f1_2 -> event.e == channel.cid
            is g1_2 -> event.e == channel.cid
            is h1_2 -> event.e == channel.cid
            is y1_2 -> event.e == channel.cid
            is z1_2 -> event.e == channel.cid
            is a2_2 -> event.e == channel.cid
            is f_2 -> event.e == channel.cid
            is q1_2 -> event.f["cid"] == channel.cid
            is e_2 -> event.f == channel.cid
            is c_2 -> event.f == channel.cid
            is d_2 -> event.f == channel.cid
            is w_2 -> event.e.cid == channel.cid
            is v_2 -> event.e.cid == channel.cid
            is l1_2 -> event.e == channel.cid
            is n1_2 -> event.e == channel.cid
            is m1_2 -> event.e == channel.cid
            is c1_2 -> event.e == channel.cid
            is t1_2 -> event.f == channel.cid

            // Events without a channel id are never forwarded.
            is h0_2,
            is t0_2,
            is b1_2,
            is y_2,
            is r1_2,
            is u1_2,
            is z_2,
            is hv1.x1_2,
            is r_2,
            is t_2,
            is s_2,
            is u_2,
            is x_2,
            is i0_2,
            -> false
        }
        // Non-matching events are dropped silently. handler gets no callback for them.
        if (shouldForward) {
            handler.a(event)
        }
    }
}
