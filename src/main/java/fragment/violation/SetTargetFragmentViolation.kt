/*
 * Exception for setting a target fragment, keeping the possibly null target and its request code.
 */
package fragment.violation

import androidx.fragment.app.Fragment

class SetTargetFragmentViolation(
    fragment: Fragment,
    val targetFragment: Fragment?,
    val requestCode: Int
) : TargetViolation(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment"
)
