/*
 * Stand-in for the app's download servers (part of the backend stand-in, see BackendServer): the update
 * description MainActivity hands to UpdateChecker (server.example/.../update, JSON url / versionCode /
 * updateMessage), the apk it names, and the images the seed names (img.app.example: /img/NAME from
 * stubs/server/backend/img, /qr/UID.png the user's invite QR, /upload/... uploaded heads).
 */
package backend;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

class UpdateActions {

    static void register(BackendServer s) {
        s.on("server.example", "/wangzhuan/update", null, (req, st) -> BackendServer.json("url", st.update.url,
                "versionCode", st.update.versionCode, "updateMessage", st.update.updateMessage));
        s.on("server.example", "/*", null, (req, st) -> req.path.equals(URI.create(st.update.url).getPath())
                ? BackendServer.file("application/vnd.android.package-archive",
                ("stand-in apk, version " + st.update.versionCode).getBytes(StandardCharsets.UTF_8))
                : null);
        s.on("img.app.example", "/*", null, UpdateActions::image);
    }

    private static Object image(BackendServer.Request req, State st) {
        String path = req.path;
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
        try {
            return name == null ? null : BackendServer.file("image/png", Files.readAllBytes(Paths.get(BackendServer.IMG_DIR, name)));
        } catch (IOException e) {
            return null;
        }
    }
}
