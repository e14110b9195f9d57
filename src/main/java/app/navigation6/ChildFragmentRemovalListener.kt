package app.navigation6

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import app.navigation6.b_2

class ChildFragmentRemovalListener(private val owner: b_2) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        // Only fragments whose tag was still pending get the lifecycle observer
        if (owner.e.remove(childFragment.tag)) {
            childFragment.lifecycle.a(owner.f)
        }
        // The tag leaves g on every attach, whether or not it was pending in e.
        owner.g.remove(childFragment.tag)
    }
}
