/*
 * Stand-in for the app's download servers (part of the backend stand-in, see BackendServer): the update
 * description MainActivity hands to UpdateChecker (server.example/wangzhuan/update, JSON url / versionCode /
 * updateMessage), the apk it names, and the images the seed names (img.app.example: /img/NAME from
 * stubs/server/backend/img, /qr/UID.png the user's invite QR, /upload/... uploaded heads).
 */
package backend;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class UpdateActions {

    static final String UPDATE_HOST = "server.example";
    static final String IMG_HOST = "img.app.example";

    static void register(BackendServer s) {
        s.on(UPDATE_HOST, "/wangzhuan/update", null, req -> {
            State.Update u = s.state().update;
            return BackendServer.json("url", u.url, "versionCode", u.versionCode, "updateMessage", u.updateMessage);
        });
        s.on(UPDATE_HOST, "/*", null, req -> {
            State.Update u = s.state().update;
            if (!req.path.equals(URI.create(u.url).getPath())) {
                return null;
            }
            String apk = "stand-in apk, version " + u.versionCode;
            return BackendServer.file("application/vnd.android.package-archive", apk.getBytes(StandardCharsets.UTF_8));
        });
        s.on(IMG_HOST, "/*", null, req -> image(s.state(), req.path));
    }

    private static Object image(State st, String path) {
        byte[] uploaded = st.uploads.get(path);
        if (uploaded != null) {
            return BackendServer.file("image/png", uploaded);
        }
        String name = null;
        if (path.startsWith("/img/")) {
            name = path.substring(5);
        } else if (path.startsWith("/qr/") && st.user(path.substring(4).replace(".png", "")) != null) {
            name = "qr.png";
        }
        if (name == null) {
            return null;
        }
        Path file = Paths.get(BackendServer.IMG_DIR, name);
        try {
            return Files.exists(file) ? BackendServer.file("image/png", Files.readAllBytes(file)) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
