// Stand-in for the data-binding runtime's (androidx.databinding) DataBinderMapper, which no registry here serves;
// written from the app's callers: a mapper lists the mappers it depends on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
