/*
 * Pager adapter that shows one image source string per page in a zoomable PhotoView, loading it
 * through ImageLoader. createHolder builds each view, applies the enabled flag and a drag
 * listener, and records the holder. bindPage then loads the image for a page.
 */
package ui.photogallery

import android.content.Context
import android.view.ViewGroup
import imageloader.ImageLoader
import io.getstream.photoview.PhotoView
import app.photo.PhotoPagerAdapter

class PhotoGalleryAdapter<T>(
    private val context: Context,
    _images: ArrayList<String>,
    private val enabled: Boolean,
) : PhotoPagerAdapter() {

    private val imageLoader: ImageLoader = ImageLoader

    private val images = _images

    /**
     * Every holder made by createHolder, kept in creation order.
     */
    private val holders = ArrayList<PhotoViewHolder>()

    override fun getPageCount(): Int {
        return images.size
    }

    override fun bindPage(holder: PhotoPagerAdapter.ViewHolder, position: Int) {
        (holder as PhotoViewHolder).position = position
        imageLoader.load(holder.photoView, images[position])
    }

    override fun createHolder(parent: ViewGroup): PhotoViewHolder {
        val photoView = PhotoView(context)
        photoView.isEnabled = enabled
        photoView.setOnViewDragListener(PhotoViewDragListener(photoView))
        val holder = PhotoViewHolder(photoView)
        holders.add(holder)
        return holder
    }

    inner class PhotoViewHolder(itemView: PhotoView) :
        PhotoPagerAdapter.ViewHolder(itemView) {
        val photoView: PhotoView = itemView
    }
}
