/*
 * Starts the four server stand-ins (planning, temperatures, updates, status) on free ports of
 * 127.0.0.1 and gives their addresses under the names of the app's settings in utils/Constants.kt.
 */
package stubs;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Servers {

    public final PlanningServer planning = new PlanningServer();
    public final TermotelServer termotel = new TermotelServer();
    public final UpdateServer update;
    public final StatusReceiver status = new StatusReceiver();

    private Servers(int updateVersion) {
        update = new UpdateServer(updateVersion);
    }

    /** Starts all four; the update server offers updateVersion as app 5's latest version. */
    public static Servers start(int updateVersion) throws IOException {
        Servers servers = new Servers(updateVersion);
        servers.planning.start(0);
        servers.termotel.start(0);
        servers.update.start(0);
        servers.status.start(0);
        return servers;
    }

    /** The addresses, keyed by the names of the app's settings. */
    public Map<String, String> properties() {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("PLANNING_API_URL", planning.url());
        p.put("TERMOTEL_API_URL", termotel.url());
        p.put("UPDATE_API_URL", update.url());
        p.put("STATUS_SERVICE_HOST", status.host());
        p.put("STATUS_SERVICE_PORT", String.valueOf(status.port()));
        return p;
    }

    /** Sets each address as a JVM system property of its setting's name. */
    public Servers setSystemProperties() {
        properties().forEach(System::setProperty);
        return this;
    }

    public void stop() {
        planning.stop();
        termotel.stop();
        update.stop();
        status.stop();
    }
}
