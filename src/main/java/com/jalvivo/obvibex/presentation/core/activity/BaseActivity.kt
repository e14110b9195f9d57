package com.jalvivo.obvibex.presentation.core.activity

/**
 * The older screens' base under the package the settings, subscription and update screens name:
 * the same base as core.base.BaseActivity.
 */
abstract class BaseActivity : com.jalvivo.obvibex.presentation.core.base.BaseActivity()
