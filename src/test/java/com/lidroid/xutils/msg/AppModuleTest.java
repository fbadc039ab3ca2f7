/*
 * Checks the message bus reached through AppModule.instace(). broadcast delivers to every
 * registered handler in registration order. sendMessage delivers only to handlers whose class is
 * exactly the given one, and returns whether one of them reported handling. Each handler logs what
 * it receives into one shared list. Every registration made through register is undone after each
 * test, because the bus keeps its handlers from one call to the next.
 */
package com.lidroid.xutils.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class AppModuleTest {
    /**
     * Gets one "name:what:obj" entry per delivery from every handler, in delivery order, and is
     * emptied after each test.
     */
    private static final List<String> heard = new ArrayList<String>();

    static class Screen implements IMsgHandler {
        final String name;
        final boolean handles;

        Screen(String name, boolean handles) {
            this.name = name;
            this.handles = handles;
        }

        public boolean handleMessage(Context context, int what, Object obj) {
            heard.add(name + ":" + what + ":" + obj);
            return handles;
        }
    }

    /**
     * A subclass that always reports handling; it shows that sendMessage(Screen.class, ...) does
     * not reach subclasses.
     */
    static class OtherScreen extends Screen {
        OtherScreen(String name) {
            super(name, true);
        }
    }

    private final List<IMsgHandler> registered = new ArrayList<IMsgHandler>();

    private <T extends IMsgHandler> T register(T handler) {
        AppModule.instace().RegisterMsg(handler);
        registered.add(handler);
        return handler;
    }

    @After
    public void unregisterAll() {
        for (IMsgHandler handler : registered) {
            AppModule.instace().UnRegisterMsg(handler);
        }
        heard.clear();
    }

    @Test
    public void broadcastReachesEveryHandlerInOrderButNotUnregisteredOnes() {
        register(new Screen("a", false));
        Screen b = register(new Screen("b", true));
        for (int i = 0; i < 20; i++) {
            register(new Screen("n" + i, false));
        }
        register(new OtherScreen("c"));
        // With b removed, 22 of the 23 registered handlers remain: a, n0 to n19, and c.
        AppModule.instace().UnRegisterMsg(b);

        AppModule.instace().broadcast(null, 4097, "login");

        assertEquals(22, heard.size());
        assertEquals("a:4097:login", heard.get(0));
        assertEquals("n0:4097:login", heard.get(1));
        assertEquals("c:4097:login", heard.get(21));
    }

    @Test
    public void sendMessageReachesOnlyTheExactClassAndReportsHandling() {
        register(new Screen("quiet", false));
        register(new OtherScreen("sub"));

        assertFalse(AppModule.instace().sendMessage(Screen.class, null, 4100, 1));
        assertEquals(1, heard.size());
        assertEquals("quiet:4100:1", heard.get(0));

        assertTrue(AppModule.instace().sendMessage(OtherScreen.class, null, 1101, 5));
        assertEquals("sub:1101:5", heard.get(1));

        // No handler of that class is registered, so nothing is heard and false comes back.
        assertFalse(AppModule.instace().sendMessage(String.class, null, 4099, null));
        assertEquals(2, heard.size());
    }
}
