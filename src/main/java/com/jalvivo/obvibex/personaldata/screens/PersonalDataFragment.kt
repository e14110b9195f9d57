/*
 * Hosts the personal data screen in a Compose-based fragment. Each read of content calls
 * PersonalDataContentLambda, built with this fragment, inside the current composition.
 */
package com.jalvivo.obvibex.personaldata.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import app.foodscore2.PersonalDataContentLambda
import app.personaldata.ui.PersonalDataViewModelFactory2
import app.personaldata.ui.ViewModelFactory
import kotlin.lazy

class PersonalDataFragment : ComposeFragment() {

    lateinit var presenter: ViewModelFactory

    /**
     * The initializer runs once, on the first read of value, and later reads return that same
     * result.
     */
    @JvmField val lazyViewModel = lazy(PersonalDataViewModelFactory2(this))

    // Screen content as a tracked composable lambda.
    override val content: @Composable () -> Unit
        get() = { PersonalDataContentLambda(this).invoke(currentComposer, 0) }
}
