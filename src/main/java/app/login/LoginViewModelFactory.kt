/*
 * Wraps a LoginViewModel, created by the fragment's provider from its email argument, in a
 * ViewModelFactory; the fragment's arguments must be readable when invoked.
 */
package app.login

import com.jalvivo.obvibex.emailauth.screens.login.LoginFragment
import com.jalvivo.obvibex.emailauth.screens.login.LoginViewModel
import common.viewmodel.ViewModelFactory

class LoginViewModelFactory(
  private val fragment: LoginFragment
) : () -> ViewModelFactory<LoginViewModel> {

  override fun invoke(): ViewModelFactory<LoginViewModel> {
    val viewModel = fragment.viewModelProvider.create(fragment.args.email)
    return ViewModelFactory(viewModel)
  }
}
