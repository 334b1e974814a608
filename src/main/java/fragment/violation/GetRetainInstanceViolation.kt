/*
 * Exception reporting a read of a fragment's retain-instance setting.
 */
package fragment.violation

import androidx.fragment.app.Fragment

class GetRetainInstanceViolation(fragment: Fragment) :
    RetainInstanceViolation(fragment, "Attempting to get retain instance for fragment $fragment")
