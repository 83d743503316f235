/*
 * The mapper DataBindingUtil creates: it holds the app's mapper (and, through it, the data binding
 * adapters library's), so bindings of the app's layouts are found by layout id.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.calrilia.szj.DataBinderMapperImpl());
    }
}
