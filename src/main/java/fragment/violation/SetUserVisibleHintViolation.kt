/*
 * Exception for setting a user-visible hint, exposing the requested value alongside the fragment.
 */
package fragment.violation

import androidx.fragment.app.Fragment

class SetUserVisibleHintViolation(
    fragment: Fragment,
    val isVisibleToUser: Boolean
) : FragmentViolation(
    fragment,
    "Attempting to set user visible hint to $isVisibleToUser for fragment $fragment"
)
