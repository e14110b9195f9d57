/*
 * Shows a Compose gallery preview screen. The fragment gets a ViewStateStore from the injected
 * factory and reads its navigation arguments, then passes both to
 * CalorieTrackerGalleryPreviewContent when content is read.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.gallery

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.ui.actions.DependencyFactory as GalleryPreviewViewModelFactory
import common.viewmodel.SimpleViewModelProviderFactory
import calorie.gallery.preview.CalorieTrackerGalleryPreviewFragmentArgs
import calorie.gallery.preview.ViewStateStore

class CalorieTrackerGalleryPreviewFragment : ComposeFragment() {

    /**
     * Must be assigned before viewModel is first read, or the delegate's factory lambda throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: GalleryPreviewViewModelFactory

    /**
     * The viewModels delegate creates the store lazily and keeps it for the fragment's lifetime.
     * The cast throws if get returns a type other than ViewStateStore.
     */
    private val viewModel: ViewStateStore by viewModels { SimpleViewModelProviderFactory { viewModelFactory.get() as ViewStateStore } }
    private val arguments: CalorieTrackerGalleryPreviewFragmentArgs by navArgs()

    override val content: @Composable () -> Unit
        get() = { CalorieTrackerGalleryPreviewContent(viewModel = viewModel, navigationArgs = arguments) }
}
