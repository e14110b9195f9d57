package app.contactus

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.feedback.screens.contactus.ContactUsDialogFragment
import common.viewmodel.ViewModelProviderFactory

/**
 * The contact-us dialog's view-model factory producer: the injected feature factory creates the
 * feature for the dialog's source, read when the factory is requested.
 */
class ContactUsScreenFactory(
    private val fragment: ContactUsDialogFragment,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelProviderFactory(fragment.featureFactory.create(fragment.args.source))
}
