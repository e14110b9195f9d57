/*
 * Shows a dialog inflated from the start_fasting_dialog layout, whose OK button and close icon
 * both dismiss it. A FastingViewModel is created lazily from the injected provider through
 * ViewModelFactory and scoped to this fragment.
 */
package com.jalvivo.obvibex.today.screens.today.fasting

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.core.shared.common.di.factories.ViewModelFactory
import app.core.shared.common.di.markers.Injectable
import app.core.shared.common.dialogs.BaseDialogFragment
import app.core.shared.common.lazyValue
import app.core.shared.today.screens.main.fasting.FastingViewModel
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider

@SuppressLint("InflateParams")
class BelneTiaDialogFragment : BaseDialogFragment(), Injectable {

    @Inject
    public lateinit var viewModelProvider: Provider<FastingViewModel>
    /**
     * The provider is read only on first access, so viewModelProvider must already be injected by
     * then.
     */
    val viewModel by lazyValue {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))[FastingViewModel::class.java]
    }

    override fun onCreateDialog(savedViewState: Bundle?): Dialog {
        // Inflating with a null root ignores the layout root's own layout params, which the
        // InflateParams suppression above allows.
        dialogView = LayoutInflater.from(activity).inflate(R.layout.start_fasting_dialog, null, false)

        return buildDialog(dialogView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both controls only dismiss the dialog; requireView() throws if no view is attached to
        // the fragment at this point.
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener { dismiss() }
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}
