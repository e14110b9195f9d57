/*
 * Shows a dialog that asks to confirm clearing the shopping list. The yes button asks the view
 * model to clear every entry, while the close icon and the no button only dismiss the dialog. The
 * view model is built lazily from an injected provider, so injection must finish before the first
 * tap on yes.
 */
package com.jalvivo.obvibex.food.screens.shopping.list.confirm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.common.core.base.di.factory.DelegatingViewModelFactory
import app.common.core.base.di.inject.Injectable
import app.common.core.base.dialog.BaseDialogFragment
import app.common.core.food.shopping.ClearShoppingListViewModel
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider

class ClearShoppingListDialogFragment : BaseDialogFragment(), Injectable {

  @Inject lateinit var viewModelProvider: Provider<ClearShoppingListViewModel>
  /**
   * Built on first access through ViewModelProvider, so it is scoped to this fragment's
   * ViewModelStore rather than recreated on each use.
   */
  private val viewModel: ClearShoppingListViewModel by lazy {
    ViewModelProvider(this, DelegatingViewModelFactory(viewModelProvider))[ClearShoppingListViewModel::class.java]
  }

  override fun onCreateDialog(savedViewState: Bundle?): Dialog {
    // Inflated with no parent; the base class then wraps this dialogView in the returned dialog.
    dialogView = LayoutInflater.from(activity).inflate(R.layout.clear_shopping_list_dialog, null, false)
    return super.createDialog(dialogView)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each !! throws if the view is null or the layout lacks the id.
    this.view?.findViewById<TextView>(R.id.btnYes)!!.setOnClickListener {
      viewModel.clearAllShoppingList()
    }

    this.view?.findViewById<AppCompatImageView>(R.id.ivClose)!!
        .setOnClickListener {
          dismiss()
        }

    this.view?.findViewById<AppCompatButton>(R.id.btnNo)!!
        .setOnClickListener {
          dismiss()
        }
  }

  companion object {
    const val requestCode = 0
  }
}
