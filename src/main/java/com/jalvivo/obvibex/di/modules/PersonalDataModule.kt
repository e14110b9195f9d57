package com.jalvivo.obvibex.di.modules

import androidx.fragment.app.FragmentManager
import com.jalvivo.obvibex.presentation.core.base.BaseActivity

/**
 * The personal data screen and its fragment manager, that its component is built with.
 */
class PersonalDataModule(
    val activity: BaseActivity,
    val fragmentManager: FragmentManager
)
