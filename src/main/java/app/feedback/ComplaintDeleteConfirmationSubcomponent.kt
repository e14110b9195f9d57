package app.feedback

import com.jalvivo.obvibex.feedback.screens.deleteconfirmation.ComplaintDeleteConfirmationDialogFragment
import complaint.DeleteConfirmationStoreFactory
import dagger.android.AndroidInjector

/**
 * The complaint delete confirmation's members injector: hands the store factory that its
 * subcomponent factory sets to the dialog.
 */
internal class ComplaintDeleteConfirmationSubcomponent : AndroidInjector<ComplaintDeleteConfirmationDialogFragment> {
    @JvmField
    var viewModelFactory: DeleteConfirmationStoreFactory? = null

    override fun inject(instance: ComplaintDeleteConfirmationDialogFragment) {
        instance.viewModelFactory = viewModelFactory!!
    }
}
