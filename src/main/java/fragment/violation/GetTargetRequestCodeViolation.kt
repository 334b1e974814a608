/*
 * Exception reporting a read of a fragment's target request code.
 */
package fragment.violation

import androidx.fragment.app.Fragment

class GetTargetRequestCodeViolation(fragment: Fragment) :
    TargetViolation(
        fragment,
        "Attempting to get target request code from fragment $fragment"
    )
