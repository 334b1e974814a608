/*
 * Exception reporting an attempt to change a fragment's retain-instance setting.
 */
package fragment.violation

import androidx.fragment.app.Fragment

class SetRetainInstanceViolation(fragment: Fragment) :
    RetainInstanceViolation(fragment, "Attempting to set retain instance for fragment $fragment")
