/*
 * Declares a fragment with no members or behaviour of its own.
 */
package com.jalvivo.obvibex.food.screens.pdf

import androidx.fragment.app.Fragment

class PdfPlanFragment : Fragment() {

}
