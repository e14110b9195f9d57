/*
 * Links a KotlinType to an optional next q_2, forming a singly linked chain that ends where b is
 * null.
 */
package androidx.compose.ui.layout3

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class q_2(@JvmField val a: KotlinType, @JvmField val b: q_2?)
