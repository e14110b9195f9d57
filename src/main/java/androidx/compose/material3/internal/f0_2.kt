/*
 * Implements Mutator by passing each mutate call, with its priority, to b.a wrapped in an e0_2 of
 * this and block. The nested a sends every dispatched delta through mutexState.f, then into o_2.b
 * together with mutexState.n.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.MutatePriority

import drag.DeltaListener
import drag.Mutator

class f0_2(@JvmField val b: g0_2<Any?>) :
  Mutator {
  @JvmField
  val a: f0_2.a = f0_2.a(b)

  override suspend fun mutate(priority: MutatePriority, block: suspend DeltaListener.() -> Unit) {
    b.a(priority, e0_2(this, block, null))
  }

  class a(@JvmField val mutexState: g0_2<Any?>) :
    DeltaListener {
    override fun dispatchDelta(f: Float) {
      o_2.b(mutexState.n, mutexState.f(f))
    }
  }
}
