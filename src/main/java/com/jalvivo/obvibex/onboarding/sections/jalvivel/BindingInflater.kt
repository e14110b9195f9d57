/*
 * Gives the fragment base class a three-argument function object that inflates the onboarding
 * binding. invoke passes the layout inflater, the optional parent and the attach flag straight to
 * the binding's static inflate. The reference superclass records arity 3, the owning class, the
 * name and the signature.
 */
package com.jalvivo.obvibex.onboarding.sections.jalvivel

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.JalviVelOnboardingFragmentBinding
import inflater.InflaterFunctionType
import kotlin.jvm.internal.FunctionReferenceImpl

public object BindingInflater :
    FunctionReferenceImpl(3, JalviVelOnboardingFragmentBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalvivo/obvibex/onboarding/databinding/JalviVelOnboardingFragmentBinding;", 0),
    InflaterFunctionType {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): JalviVelOnboardingFragmentBinding = JalviVelOnboardingFragmentBinding.inflate(p1, p2, p3)
}
