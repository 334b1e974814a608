// Stand-in for the data-binding adapters' (androidx.databinding.library.baseAdapters) mapper, which no registry here
// serves; written from the app's callers. It maps no layouts and depends on no other mapper.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
