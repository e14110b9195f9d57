package androidx.compose.ui.layout3

import kotlin.reflect.jvm.internal.impl.types.e0_2

/**
 * b links to another q_2; null ends the chain.
 */
class q_2(@JvmField val a: e0_2, @JvmField val b: q_2?)
