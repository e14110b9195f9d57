package com.jalvivo.obvibex.presentation.view.workouts.list

/**
 * A page of the workouts list that follows the list's changes (named so by the list): told to
 * update when the workouts change or a page asks for a refresh.
 */
interface SubscriptionView {
    fun update()
}
