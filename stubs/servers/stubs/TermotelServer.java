/*
 * Stand-in for the temperatures server, which cannot be had here. The seed (termotel-seed.json) names
 * the vehicles, their cold engine zones and their probes, each probe with a base value and a step.
 * Readings are stored every intervalMinutes from `days` days before the start up to the current time,
 * and further readings are added as time passes: a probe reads base + step * n, with n going 0..6 and
 * back over twelve readings, and its medium value is the mean of its last six readings. The vehicle
 * status gives the latest stored reading; temperaturesdownloads cuts the stored readings by start and
 * end (UTC, dd/MM/yyyy HH:mm, as the app sends them) and by the comma-separated aliases.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class TermotelServer extends StubServer {

    private static final int MEDIUM_OF = 6;

    /** The readings of one vehicle at one time, in the order of its probes. */
    private static final class Reading {
        final long time;
        final double[] values;
        final double[] mediums;

        Reading(long time, double[] values, double[] mediums) {
            this.time = time;
            this.values = values;
            this.mediums = mediums;
        }
    }

    private final long interval;
    private final Map<Integer, JsonObject> vehicles = new LinkedHashMap<>();
    private final Map<Integer, List<Reading>> readings = new LinkedHashMap<>();

    public TermotelServer() {
        this("termotel-seed.json");
    }

    public TermotelServer(String seedResource) {
        JsonObject seed = seed(seedResource);
        interval = seed.get("intervalMinutes").getAsLong() * 60_000L;
        long first = (System.currentTimeMillis() - seed.get("days").getAsLong() * 86_400_000L) / interval * interval;
        for (JsonElement v : seed.getAsJsonArray("vehicles")) {
            JsonObject vehicle = v.getAsJsonObject();
            int id = vehicle.get("Id").getAsInt();
            vehicles.put(id, vehicle);
            List<Reading> list = new ArrayList<>();
            list.add(reading(vehicle, first, null));
            readings.put(id, list);
        }
    }

    /** Test-side: the time of the latest stored reading of a vehicle (what its status gives). */
    public synchronized long latestReadingTime(int vehicleId) {
        return latest(vehicleId).time;
    }

    /** Test-side: alias -> value of the latest stored reading of a vehicle. */
    public synchronized Map<String, Double> latestValues(int vehicleId) {
        Reading last = latest(vehicleId);
        Map<String, Double> values = new LinkedHashMap<>();
        JsonArray probes = vehicles.get(vehicleId).getAsJsonArray("probes");
        for (int p = 0; p < probes.size(); p++) {
            values.put(probes.get(p).getAsJsonObject().get("Alias").getAsString(), last.values[p]);
        }
        return values;
    }

    /** Test-side: alias -> value (or medium value) of the stored reading of a vehicle at a time, null if none. */
    public synchronized Map<String, Double> valuesAt(int vehicleId, long time, boolean medium) {
        catchUp();
        JsonArray probes = vehicles.get(vehicleId).getAsJsonArray("probes");
        for (Reading reading : readings.get(vehicleId)) {
            if (reading.time != time) continue;
            Map<String, Double> values = new LinkedHashMap<>();
            for (int p = 0; p < probes.size(); p++) {
                values.put(probes.get(p).getAsJsonObject().get("Alias").getAsString(), medium ? reading.mediums[p] : reading.values[p]);
            }
            return values;
        }
        return null;
    }

    private Reading latest(int vehicleId) {
        catchUp();
        List<Reading> list = readings.get(vehicleId);
        return list.get(list.size() - 1);
    }

    private void catchUp() {
        long now = System.currentTimeMillis();
        for (Map.Entry<Integer, List<Reading>> e : readings.entrySet()) {
            List<Reading> list = e.getValue();
            for (Reading last = list.get(list.size() - 1); last.time + interval <= now; last = list.get(list.size() - 1)) {
                list.add(reading(vehicles.get(e.getKey()), last.time + interval, list));
            }
        }
    }

    private Reading reading(JsonObject vehicle, long time, List<Reading> before) {
        JsonArray probes = vehicle.getAsJsonArray("probes");
        double[] values = new double[probes.size()];
        double[] mediums = new double[probes.size()];
        int n = (int) ((time / interval) % 12);
        n = n <= 6 ? n : 12 - n;
        for (int p = 0; p < values.length; p++) {
            JsonObject probe = probes.get(p).getAsJsonObject();
            values[p] = probe.get("base").getAsDouble() + probe.get("step").getAsDouble() * n;
            double sum = values[p];
            int count = 1;
            for (int i = before == null ? -1 : before.size() - 1; i >= 0 && count < MEDIUM_OF; i--, count++) {
                sum += before.get(i).values[p];
            }
            mediums[p] = Math.round(sum / count * 100) / 100.0;
        }
        return new Reading(time, values, mediums);
    }

    @Override
    protected Reply handle(Request r) throws ParseException {
        catchUp();
        if (r.is("GET", "api", "vehicles", "*", "status")) {
            JsonObject vehicle = vehicles.get(r.intAt(2));
            if (vehicle == null) return null;
            Reading last = latest(r.intAt(2));
            JsonObject data = new JsonObject();
            data.add("Registration", vehicle.get("Registration"));
            data.add("Thermograph", vehicle.get("Thermograph"));
            data.addProperty("Time", utc(new Date(last.time)));
            JsonArray probes = new JsonArray();
            JsonArray seedProbes = vehicle.getAsJsonArray("probes");
            for (int p = 0; p < seedProbes.size(); p++) {
                JsonObject s = seedProbes.get(p).getAsJsonObject();
                JsonObject probe = new JsonObject();
                for (String key : Arrays.asList("Id", "Alias", "Type", "Attributes")) probe.add(key, s.get(key));
                probe.addProperty("Value", last.values[p]);
                probe.addProperty("MediumValue", last.mediums[p]);
                probes.add(probe);
            }
            data.add("Probes", probes);
            for (String zone : Arrays.asList("ColdEngineZone1", "ColdEngineZone2", "ColdEngineZone3")) {
                if (vehicle.has(zone)) data.add(zone, vehicle.get(zone));
            }
            JsonArray dataList = new JsonArray();
            dataList.add(data);
            JsonObject status = new JsonObject();
            status.add("Id", vehicle.get("Id"));
            status.add("Registration", vehicle.get("Registration"));
            status.add("Trailer", vehicle.get("Trailer"));
            status.add("Data", dataList);
            return json(status);
        }
        if (r.is("GET", "api", "vehicles", "*", "temperaturesdownloads")) {
            JsonObject vehicle = vehicles.get(r.intAt(2));
            if (vehicle == null) return null;
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            String start = r.query.get("start");
            String end = r.query.get("end");
            if (start == null || end == null) return error(400, 2, "start and end are required");
            long from = format.parse(start).getTime();
            long to = format.parse(end).getTime();
            List<String> aliases = Arrays.asList(r.query.getOrDefault("alias", "").split(","));
            JsonArray seedProbes = vehicle.getAsJsonArray("probes");
            JsonArray downloads = new JsonArray();
            for (Reading reading : readings.get(r.intAt(2))) {
                if (reading.time < from || reading.time > to) continue;
                JsonArray list = new JsonArray();
                for (int p = 0; p < seedProbes.size(); p++) {
                    String alias = seedProbes.get(p).getAsJsonObject().get("Alias").getAsString();
                    if (!aliases.contains(alias)) continue;
                    JsonObject one = new JsonObject();
                    one.addProperty("Alias", alias);
                    one.addProperty("Temperature", reading.values[p]);
                    one.addProperty("MediumTemperature", reading.mediums[p]);
                    list.add(one);
                }
                if (list.size() == 0) continue;
                JsonObject download = new JsonObject();
                download.addProperty("Date", utc(new Date(reading.time)));
                download.add("Readings", list);
                downloads.add(download);
            }
            return json(downloads);
        }
        return null;
    }
}
