/*
 * Shared parent for retain-instance violations; unlike its base, it requires a non-null message.
 */
package fragment.violation

import androidx.fragment.app.Fragment

abstract class RetainInstanceViolation(
    fragment: Fragment,
    message: String
) : FragmentViolation(fragment, message)
