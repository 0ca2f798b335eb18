/*
 * Replacement for the realtime database's reference (short name chosen here: d.c.c.n.e), as the
 * server can't be reached: the database is a JSON tree in the file that the system property
 * database.file names, read anew for each listener.
 */
package d.c.c.n;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

import d.c.c.n.x.y0.i;
import d.c.c.n.x.y0.n;

public class e {
    private final String path;

    e(String path) {
        this.path = path;
    }

    /** A reference to a path, its parts split by "/". */
    public static e a(String path) {
        return new e(path);
    }

    /** Adds a value listener: it gets the node at the path, or an error when the file can't be read. */
    public void b(t listener) {
        String file = System.getProperty("database.file");
        if (file == null) {
            listener.a(new d_2("No database file: set the system property database.file"));
            return;
        }
        Object node;
        try {
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException ex) {
            listener.a(new d_2("Can't read " + file + ": " + ex.getMessage()));
            return;
        }
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        listener.b(new c_2(new i(new n(node))));
    }
}
