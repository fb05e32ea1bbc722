package androidx.databinding;

/** The mapper DataBindingUtil builds (normally generated): merges the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalrolix.vtt.vn.emoneyagent.EmoneyAgentDataBinderMapper());
    }
}
