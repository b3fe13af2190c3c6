// Stand-in for the hospital's API server (tests only): one API's handler.
package hospital.server;

import org.json.JSONObject;

@FunctionalInterface
public interface Api {
    void handle(Request req, JSONObject out) throws Exception;
}
