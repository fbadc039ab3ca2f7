// Stand-in for the JPush Android client (cn.jpush.android.api): no push service here; it keeps the tags set for
// each application (getTags lets a test see what the app registered) and answers TagAliasCallback with code 0 on
// the main looper.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class JPushInterface {

    private static final Map<Context, Set<String>> TAGS = new WeakHashMap<Context, Set<String>>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Does nothing here; the real JPush init starts the push service.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    /** Null tags leave the tags as they were. */
    public static synchronized void setAliasAndTags(Context context, String alias, Set<String> tags,
                                                    TagAliasCallback callback) {
        if (tags != null) {
            TAGS.put(context.getApplicationContext(), tags);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static synchronized Set<String> getTags(Context context) {
        Set<String> tags = TAGS.get(context.getApplicationContext());
        return tags == null ? Collections.<String>emptySet() : tags;
    }
}
