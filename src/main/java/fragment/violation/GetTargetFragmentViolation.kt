/*
 * Exception reporting a read of a fragment's target fragment.
 */
package fragment.violation

import androidx.fragment.app.Fragment

class GetTargetFragmentViolation(fragment: Fragment) :
    TargetViolation(
        fragment,
        "Attempting to get target fragment from fragment $fragment"
    )
