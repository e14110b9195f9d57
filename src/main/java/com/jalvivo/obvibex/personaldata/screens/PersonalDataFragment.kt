package com.jalvivo.obvibex.personaldata.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import app.foodscore2.PersonalDataContentLambda
import app.personaldata.ui.PersonalDataViewModelFactory
import app.personaldata.ui.ViewModelFactory
import kotlin.lazy

class PersonalDataFragment : ComposeFragment() {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PersonalDataViewModelFactory

    val lazyViewModel by lazy(ViewModelFactory(this))

    // Screen content as a tracked composable lambda.
    override val content: @Composable () -> Unit
        get() = { PersonalDataContentLambda(this).invoke(currentComposer, 0) }
}
