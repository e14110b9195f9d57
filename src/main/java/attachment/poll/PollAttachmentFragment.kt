/*
 * Opens the poll-creation dialog as soon as this picker tab's view exists and passes its outcome
 * to the tab listener. onCreateView inflates the poll layout. onViewCreated looks up a fragment
 * manager from the context and shows a new CreatePollDialogFragment, whose callbacks forward a
 * PollConfig when a poll is created or null when the dialog is dismissed.
 */
package attachment.poll

import polls.CreatePollDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import chat.ui.extensions.findFragmentManager
import chat.ui.extensions.inflaterFor
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.PollConfig
import attachments.AttachmentsPickerTabListener

internal class PollAttachmentFragment : Fragment() {

    /**
     * This is read when a dialog callback fires, not when the dialog is built. It can be assigned
     * at any point before the user finishes; if it is still null, the result is dropped.
     */
    var listener: AttachmentsPickerTabListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?,

        ): View =
        inflaterFor(requireContext()).inflate(
            R.layout.stream_ui_fragment_attachment_poll,
            container,
            false

        ) as ConstraintLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no fragment manager is found, no dialog opens and the listener is never called.
        findFragmentManager(context)?.let { findFragmentManager ->

            val createPollDialogFragment = CreatePollDialogFragment().apply {
                listener = object : CreatePollDialogFragment.Listener {
                    override fun onPollCreated(pollConfig: PollConfig) {
                        this@PollAttachmentFragment.listener?.onPollResult(pollConfig)
                    }

                    override fun onDismiss() {
                        this@PollAttachmentFragment.listener?.onPollResult(null)
                    }
                }
            }

            createPollDialogFragment.show(findFragmentManager, "create_poll_dialog_fragment")
        }
    }


}
