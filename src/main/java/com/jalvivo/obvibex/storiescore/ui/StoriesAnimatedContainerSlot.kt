package com.jalvivo.obvibex.storiescore.ui

/**
 * The subcomposition slots of the stories page layout (StoriesPageMeasurePolicy): the top app bar,
 * the buttons bar and the page content, each subcomposed under its own key.
 */
internal enum class StoriesAnimatedContainerSlot {
    TopAppBar,
    ButtonsBar,
    PageContent,
}
