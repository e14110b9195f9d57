package com.jalvivo.obvibex.presentation.view.food.main

import androidx.fragment.app.Fragment

/**
 * The main screen's food tab.
 */
class FoodFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FoodFragment = FoodFragment()
    }
}
