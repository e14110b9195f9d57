package pelvitra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pagination.BaseDialogFragment
import app.ui.binding.FooterBinding
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.d_2

/**
 * Dialog with the delete, edit and send anyway options for a moderated message.
 */
public class ModeratedMessageDialogFragment : BaseDialogFragment() {
    /**
     * Held only between onCreateView and onDestroyView; the click setup reads it with !! inside
     * that window.
     */
    private var binding: FooterBinding? = null
    public var listener: d_2? = null
    /**
     * Must be assigned before the view is created, or the dialog dismisses itself at once.
     */
    public lateinit var message: Message

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FooterBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    public override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view tree alive.
        binding = null
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // message and listener are plain fields that are not written to the Bundle, so a recreated
        // dialog has nothing to act on.
        super.onViewCreated(view, savedInstanceState)
        // We can't show the dialog without a Message object
        if (savedInstanceState == null && this::message.isInitialized) {
            // Cancel action
            binding!!.rootFrame.setOnClickListener(
                DismissClickListener(
                    this
                )
            )

            // Send message anyway
            binding!!.thirdText.setOnClickListener(
                SendAnywayClickListener(
                    this
                )
            )

            // Edit message
            binding!!.secondText.setOnClickListener(
                EditMessageClickListener(
                    this
                )
            )

            // Delete message
            binding!!.firstText.setOnClickListener(
                DeleteMessageClickListener(
                    this
                )
            )
        } else {
            // Dismiss when restored from saved state or when there is no message
            dismissDialog(false, false, false)
        }
    }
}
