/*
 * Exception for adding a fragment through a <fragment> tag, keeping the container named in its
 * message.
 */
package fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class UseFragmentTagViolation(
    fragment: Fragment,
    val parentContainer: ViewGroup
) : FragmentViolation(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $parentContainer"
)
