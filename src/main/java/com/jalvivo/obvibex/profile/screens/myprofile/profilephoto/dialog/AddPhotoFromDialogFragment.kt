/*
 * Dialog that lets the user add a photo from the gallery or the camera. Each button first records
 * its own analytics event and then asks the view model to navigate to that source.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.dialog

import addphoto.AddPhotoViewModel
import app.analytics8.AnalyticsTracker as Analytics
import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import bindingfragment.BaseBindingFragment
import com.jalvivo.obvibex.profile.R
import com.jalvivo.obvibex.profile.databinding.AddPhotoFromDialogBinding
import javax.inject.Inject
import policydialog.PolicyDialogScreen

internal class AddPhotoFromDialogFragment :
    BaseBindingFragment<AddPhotoFromDialogBinding>(AddPhotoFromDialogBinding::inflate), PolicyDialogScreen {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to the add_photo_dialog navigation graph, so other destinations in that graph share
     * this AddPhotoViewModel instance. That graph must be on the back stack when the view model is
     * first read.
     */
    private val viewModel by navGraphViewModels<AddPhotoViewModel>(R.id.add_photo_dialog) { defaultViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            addPhotoLibrary.setOnClickListener {
                analytics.trackGalleryAdded()
                viewModel.navigateToGallery()
            }
            addPhotoCamera.setOnClickListener {
                analytics.trackPhotoAdded()
                viewModel.navigateToCamera()
            }
        }
    }
}
