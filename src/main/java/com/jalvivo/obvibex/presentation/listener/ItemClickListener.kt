package com.jalvivo.obvibex.presentation.listener

/**
 * A click on one item of a list, with the item clicked.
 */
fun interface ItemClickListener<T> {
    fun onItemClick(item: T)
}
