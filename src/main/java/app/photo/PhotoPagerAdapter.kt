package app.photo

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import io.getstream.photoview.PhotoView
import java.util.ConcurrentModificationException
import ui.photogallery.PhotoGalleryAdapter

/** A [PagerAdapter] that reuses [ViewHolder]s and keeps the view state of each page. */
abstract class PhotoPagerAdapter<VH : PhotoPagerAdapter.ViewHolder> : PagerAdapter() {
  private val viewPools = SparseArray<ViewCache<VH>>()
  private var savedStates = SparseArray<Parcelable>()

  final override fun getCount(): Int {
    return pageCount
  }

  /**
   * instantiateItem returns the holder as the page key, so a page matches only by identity of its
   * PhotoView.
   */
  final override fun isViewFromObject(view: View, obj: Any): Boolean {
    return obj is ViewHolder && obj.photoView === view
  }

  /**
   * Returning POSITION_NONE makes every data-set change destroy and re-instantiate all pages.
   */
  final override fun getItemPosition(item: Any): Int {
    return POSITION_NONE
  }

  final override fun instantiateItem(parent: ViewGroup, position: Int): Any {
    // Only pool key 0 is ever used, so all pages share one pool.
    val viewPool = viewPools[0, null] ?: ViewCache(this).also { viewPools.put(0, it) }
    val holders = viewPool.views
    var viewHolder: ViewHolder? = null

    // Find first view that's not in use.
    for (i in holders.indices) {
      val existing = holders[i]
      // Holders released in destroyItem stay pooled and are reused here instead of creating new
      // views.
      if (!existing.inUse) {
        viewHolder = existing
        break
      }
    }

    // Couldn't find an unused view, so create a new one.
    if (viewHolder == null) {
      viewHolder = viewPool.adapter.createHolder(parent)
      holders.add(viewHolder)
    }

    val v: View = viewHolder.photoView
    viewHolder.inUse = true
    viewHolder.position = position
    parent.addView(v)
    // Binding runs before restoring, so saved hierarchy state overrides what binding set on the
    // view.
    bindPage(viewHolder as VH, position)

    // Restore any state for the current position.
    val savedState: Parcelable? = savedStates[position]
    var savedViewState: SparseArray<Parcelable?>? = null
    if (savedState is Bundle) {
      val bundle = savedState
      if (bundle.containsKey(SAVED_KEY_STATE)) {
        savedViewState = bundle.getSparseParcelableArray(SAVED_KEY_STATE)
      }
    }
    if (savedViewState != null) {
      v.restoreHierarchyState(savedViewState)
    }
    return viewHolder
  }

  final override fun destroyItem(parent: ViewGroup, i: Int, item: Any) {
    // The holder stays in the pool for reuse. Its view state is saved here so the page can be
    // restored when it is instantiated again.
    if (item is ViewHolder) {
      val viewStates = SparseArray<Parcelable?>()
      item.photoView.saveHierarchyState(viewStates)
      val viewState = Bundle()
      viewState.putSparseParcelableArray(SAVED_KEY_STATE, viewStates)
      savedStates.put(item.position, viewState)
      parent.removeView(item.photoView)
      item.inUse = false
    }
  }

  final override fun saveState(): Parcelable? {
    // Save the state of all active views.
    val activeViews =
      ArrayList<ViewHolder>()
    val poolCount = viewPools.size()
    for (i in 0 until poolCount) {
      // The pool count is checked on every pass, so a change during the walk fails fast instead of
      // skipping or overrunning pools.
      if (poolCount != viewPools.size()) {
        throw ConcurrentModificationException()
      }
      val viewPool = viewPools.valueAt(i)
      for (viewHolder in viewPool.views) {
        if (viewHolder.inUse) {
          activeViews.add(viewHolder)
        }
      }
    }
    for (activeView in activeViews) {
      val position = activeView.position
      val viewStates = SparseArray<Parcelable?>()
      activeView.photoView.saveHierarchyState(viewStates)
      val viewState = Bundle()
      viewState.putSparseParcelableArray(SAVED_KEY_STATE, viewStates)
      // Always trust the latest view state.
      savedStates.put(position, viewState)
    }
    val pagerState = Bundle()
    pagerState.putSparseParcelableArray(SAVED_KEY_SAVED_STATES, savedStates)
    return pagerState
  }

  final override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
    if (parcelable != null && parcelable is Bundle) {
      val pagerState = parcelable
      // The class loader is set before reading so the saved parcelables can be unmarshalled. A
      // missing key resets to an empty array.
      pagerState.classLoader = loader
      savedStates =
        pagerState.getSparseParcelableArray(SAVED_KEY_SAVED_STATES)
          ?: SparseArray<Parcelable>()
    }
    super.restoreState(parcelable, loader)
  }

  /** Total number of pages. */
  protected abstract val pageCount: Int

  /** Create and return a new [PhotoGalleryAdapter.PhotoViewHolder]. */
  protected abstract fun createHolder(parent: ViewGroup): PhotoGalleryAdapter.PhotoViewHolder

  /** Bind the item at `position` to `holder`. */
  protected abstract fun bindPage(holder: VH, position: Int)

  /** Pool of view holders created by [adapter]. */
  private class ViewCache<VH : ViewHolder>(val adapter: PhotoPagerAdapter<VH>) {
    val views = ArrayList<ViewHolder>()
  }

  /** Holds a page's [PhotoView] together with its position and whether it is in use. */
  abstract class ViewHolder(val photoView: PhotoView) {
    var position: Int = 0
    var inUse: Boolean = false
  }

  companion object {
    private const val SAVED_KEY_STATE = "a\$b"
    private const val SAVED_KEY_SAVED_STATES = "a"
  }
}
