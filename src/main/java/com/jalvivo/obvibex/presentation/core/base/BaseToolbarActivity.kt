package com.jalvivo.obvibex.presentation.core.base

/**
 * The older screens' base for the screens with a toolbar of their own: the same base as
 * BaseActivity.
 */
abstract class BaseToolbarActivity : BaseActivity()
