/*
 * Shared parent for target-fragment violations, requiring a non-null message.
 */
package fragment.violation

import androidx.fragment.app.Fragment

abstract class TargetViolation(
    fragment: Fragment,
    message: String
) : FragmentViolation(fragment, message)
