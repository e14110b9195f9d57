package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.profile.photo.PhotoPreviewViewState
import app.profile.photo.PhotoPreviewViewStateFactory
import app.profile.photo.TempPhotoUriProvider
import app.profile.photopreview.PhotoPreviewFragmentContent

class ProfilePhotoPreviewFragment : ComposeFragment() {

    /**
     * lateinit: must be assigned before any read, or the read throws.
     */
    lateinit var tempPhotoUriProvider: TempPhotoUriProvider

    lateinit var viewStateFactory: PhotoPreviewViewStateFactory
    /**
     * The factory lambda runs on first access, so viewStateFactory must already be assigned then.
     */
    val viewModel: PhotoPreviewViewState by viewModels { viewStateFactory }

    override val content: @Composable () -> Unit
        get() = { PhotoPreviewFragmentContent(this).invoke(currentComposer, 0) }
}
