/*
 * Holds the two integers, imageRes and labelRes, that make up one carousel card.
 */
package app.carousel

data class CarouselCardItem(
    val imageRes: Int,
    val labelRes: Int,
)
