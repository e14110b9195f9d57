/*
 * Holds an image list, a four-element int array and an index, both starting at zero.
 */
package app.gallery2

class ImageGallery<T>(public val images: ArrayList<T>) {

    val slots: IntArray = IntArray(4)

    var currentIndex: Int = 0

}
