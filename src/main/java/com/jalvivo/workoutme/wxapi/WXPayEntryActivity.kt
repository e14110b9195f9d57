/*
 * An Activity that implements HasAndroidInjector by handing out an injected Dagger dispatcher. Its
 * onCreate does nothing beyond the base Activity setup.
 */
package com.jalvivo.workoutme.wxapi

import android.app.Activity
import android.os.Bundle

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import dagger.android.HasAndroidInjector

import javax.inject.Inject

class WXPayEntryActivity : Activity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher itself. Calling this before injection throws because the
     * lateinit field is still unset.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
