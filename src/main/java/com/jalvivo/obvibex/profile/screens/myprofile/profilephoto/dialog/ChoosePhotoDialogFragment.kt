/*
 * Shows a dialog with two buttons for taking a profile photo, one from the camera and one from the
 * gallery. Each button gets a ChoosePhotoClickListener built from this fragment, acting as
 * ChoosePhotoView, plus a number for its source. The fragment also exposes a ProfilePhotoViewModel
 * that is shared across the profile navigation graph.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navGraphViewModels
import com.jalvivo.obvibex.profile.databinding.ChooseProfilePhotoDialogBinding
import com.jalvivo.workoutme.R
import gg.BaseBindingDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import lg.ChoosePhotoView
import mg.ViewModelFactory
import uv.ProfilePhotoViewModel
import vv.ChoosePhotoClickListener

class ChoosePhotoDialogFragment :
    BaseBindingDialogFragment<ChooseProfilePhotoDialogBinding>(
        ChooseProfilePhotoDialogBinding::inflate
    ), ChoosePhotoView {

    @Inject
    lateinit var profilePhotoVmProvider: Provider<ProfilePhotoViewModel>
    /**
     * Scoping to R.id.profile_graph means every destination in that graph gets the same instance.
     * profilePhotoVmProvider must be injected before first access, because the factory is built
     * only when the view model is first created.
     */
    val viewModel by navGraphViewModels<ProfilePhotoViewModel>(R.id.profile_graph) {
        ViewModelFactory(profilePhotoVmProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnTakeFromCamera.setOnClickListener(
                ChoosePhotoClickListener(
                    this@ChoosePhotoDialogFragment,
                    CAMERA_PHOTO_VALUE
                )
            )
            btnTakeFromGallery.setOnClickListener(
                ChoosePhotoClickListener(
                    this@ChoosePhotoDialogFragment,
                    GALLERY_PHOTO_VALUE
                )
            )
        }
    }

    companion object {

        private const val CAMERA_PHOTO_VALUE = 1
        private const val GALLERY_PHOTO_VALUE = 0
    }
}
