/*
 * Fragment base class carrying a raw HashMap, created per instance, that subclasses can use.
 */
package app.ui.widgets;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class CachingFragment extends Fragment {
    public final HashMap viewCache = new HashMap();
}
