// Stand-in for the JPush Android client (cn.jpush.android.api): no push service here; it keeps the alias, the
// tags and the stopped state per application and answers TagAliasCallback with code 0 on the main looper.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class JPushInterface {

    private static class State {
        String alias;
        Set<String> tags = Collections.emptySet();
        boolean stopped;
    }

    private static final Map<Context, State> STATES = new WeakHashMap<Context, State>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static synchronized void init(Context context) {
        state(context);
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    /** A null alias or null tags leaves that part as it was. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            State state = state(context);
            if (alias != null) {
                state.alias = alias;
            }
            if (tags != null) {
                state.tags = Collections.unmodifiableSet(new LinkedHashSet<String>(tags));
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
        }
    }

    public static synchronized void stopPush(Context context) {
        state(context).stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        state(context).stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return state(context).stopped;
    }

    /** The alias last set for this application (lets a test see what the app registered). */
    public static synchronized String getAlias(Context context) {
        return state(context).alias;
    }

    /** The tags last set for this application (lets a test see what the app registered). */
    public static synchronized Set<String> getTags(Context context) {
        return state(context).tags;
    }

    private static State state(Context context) {
        Context app = context.getApplicationContext();
        State state = STATES.get(app);
        if (state == null) {
            state = new State();
            STATES.put(app, state);
        }
        return state;
    }
}
