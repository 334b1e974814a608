/*
 * Lets an implementer report the Glide request managers beneath it.
 */
package lifecycle;

import java.util.Set;

public interface Descendable {

    Set<com.bumptech.glide.RequestManager> getDescendants();
}
