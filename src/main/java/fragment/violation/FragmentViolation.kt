/*
 * Base exception for fragment misuse reports, carrying the offending fragment and a message.
 */
package fragment.violation

import androidx.fragment.app.Fragment

abstract class FragmentViolation(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
