/*
 * Implements c2_2's Density extension w, returning a new f_2 on every call.
 */
package me.onebone.toolbar

import androidx.compose.ui.layout.c2_2

class y_2 : c2_2 {

    override fun androidx.compose.ui.unit.Density.w(): Any = f_2()
}
