// Stand-in for the JPush Android client (cn.jpush.android.api): told the outcome of setAlias/setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** code 0 is success; alias and tags are what was set. */
    void gotResult(int code, String alias, Set<String> tags);
}
