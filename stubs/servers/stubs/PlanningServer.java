/*
 * Stand-in for the planning server, which cannot be had here. State is kept in memory and starts from
 * the seed (planning-seed.json): the work orders with their services, service states and state files,
 * incidences, incidence types, message receivers, messages, boxes, files, and the mobile devices,
 * drivers and vehicles that identification checks against. Every endpoint of PlanningApi the app
 * calls works on that state. The licence check, GET /api/mobiledevices/{id}, always refuses.
 * Dates are strings as the app's DateJsonAdapter reads them (UTC, dd/MM/yyyy HH:mm:ss.SSS).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlanningServer extends StubServer {

    /** JSON names of the fields this server reads in ServiceInfo and Refueling. */
    static final String INFO_TYPE = "NombreTipoInfo";
    static final String REFUELING_ID = "Id";
    static final String REFUELING_FILE = "Fichero";

    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> incidences = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final JsonArray incidenceTypes;
    private final JsonArray receivers;
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final List<JsonObject> drivers = new ArrayList<>();
    private final List<JsonObject> vehicles = new ArrayList<>();
    private final Map<Integer, JsonObject> boxes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private final List<JsonObject> acceptanceRequests = new ArrayList<>();
    private final List<JsonObject> pointsOfInterest = new ArrayList<>();
    private final List<JsonObject> refuelings = new ArrayList<>();
    private final List<byte[]> refuelingFiles = new ArrayList<>();
    private int licenceChecks;
    private int nextFileId = 1;

    public PlanningServer() {
        this("planning-seed.json");
    }

    public PlanningServer(String seedResource) {
        JsonObject seed = seed(seedResource);
        addAll(orders, seed.getAsJsonArray("orders"));
        addAll(incidences, seed.getAsJsonArray("incidences"));
        addAll(messages, seed.getAsJsonArray("messages"));
        addAll(drivers, seed.getAsJsonArray("drivers"));
        addAll(vehicles, seed.getAsJsonArray("vehicles"));
        incidenceTypes = seed.getAsJsonArray("incidenceTypes");
        receivers = seed.getAsJsonArray("receivers");
        for (JsonElement d : seed.getAsJsonArray("devices")) devices.put(str(d.getAsJsonObject(), "Id"), d.getAsJsonObject());
        for (JsonElement b : seed.getAsJsonArray("boxes")) boxes.put(b.getAsJsonObject().get("IdServicio").getAsInt(), b.getAsJsonObject());
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            try (InputStream in = resource(f.getValue().getAsString())) {
                files.put(f.getKey(), in.readAllBytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---- test-side accessors (copies)

    public synchronized JsonObject order(int id) {
        JsonObject o = find(orders, "Id", id);
        return o == null ? null : withIncidences(o);
    }

    public synchronized JsonObject service(int id) {
        JsonObject s = findService(id);
        return s == null ? null : withIncidences(s);
    }

    public synchronized JsonObject serviceState(int serviceId, int stateTypeId) {
        JsonObject s = findState(serviceId, stateTypeId);
        return s == null ? null : s.deepCopy();
    }

    public synchronized JsonObject boxes(int serviceId) {
        JsonObject b = boxes.get(serviceId);
        return b == null ? null : b.deepCopy();
    }

    public synchronized JsonObject device(String id) {
        JsonObject d = devices.get(id);
        return d == null ? null : d.deepCopy();
    }

    public synchronized List<JsonObject> messages() {
        return copies(messages);
    }

    public synchronized List<JsonObject> incidences() {
        return copies(incidences);
    }

    public synchronized List<JsonObject> acceptanceRequests() {
        return copies(acceptanceRequests);
    }

    public synchronized List<JsonObject> pointsOfInterest() {
        return copies(pointsOfInterest);
    }

    /** The refuellings received, without their file; refuelingFile(i) is the i-th one's file, decoded. */
    public synchronized List<JsonObject> refuelings() {
        return copies(refuelings);
    }

    public synchronized byte[] refuelingFile(int index) {
        return refuelingFiles.get(index);
    }

    /** A stored file by id (order files, state files, incidence files, message attachments). */
    public synchronized byte[] file(String id) {
        return files.get(id);
    }

    public synchronized int licenceChecks() {
        return licenceChecks;
    }

    // ---- the API

    @Override
    protected Reply handle(Request r) {
        String[] p = r.path;
        if (p.length < 2 || !p[0].equalsIgnoreCase("api")) return null;
        switch (p[1].toLowerCase()) {
            case "mobiledevices": return mobileDevices(r);
            case "partes": return orders(r);
            case "servicios": return services(r);
            case "incidencias": return incidences(r);
            case "mensajes": return messages(r);
            case "fotos": return r.is("POST", "api", "fotos") ? addAttachment(r) : null;
            case "adjuntos": return r.is("GET", "api", "adjuntos", "*") ? bytes(files.get(p[2])) : null;
            case "tiposincidencias": return r.is("GET", "api", "tiposincidencias") ? json(incidenceTypes) : null;
            case "destinatarios": return r.is("GET", "api", "destinatarios") ? json(receivers) : null;
            case "pois": return r.is("POST", "api", "pois") ? record(pointsOfInterest, r.json()) : null;
            case "repostajes": return r.is("POST", "api", "repostajes") ? addRefueling(r.json()) : null;
            default: return null;
        }
    }

    private Reply mobileDevices(Request r) {
        if (r.is("GET", "api", "mobiledevices", "*")) {
            licenceChecks++;
            return error(401, 6, "Licencia no valida");
        }
        if (!r.is("PATCH", "api", "mobiledevices", "*")) return null;
        JsonObject device = devices.get(r.path[2]);
        if (device == null) return error(404, 6, "Dispositivo desconocido");
        JsonObject request = r.json();
        switch (request.get("RequestType").getAsInt()) {
            case 1:
                device.add("Token", request.get("Token"));
                return json(device);
            case 2:
                return identify(device, request);
            case 3:
                link(device, null, null);
                return json(device);
            default:
                return error(400, 2, "RequestType desconocido");
        }
    }

    /**
     * Identification types: 1 plate, 2 plate (the vehicle's driver goes with it), 3 PIN, 4 PIN (the
     * driver's vehicle goes with it), 5 PIN and plate. Error codes as the app reads them: 3 more than
     * one driver with the PIN, 4 plate not valid, 5 PIN not valid, 6 device in a bad state.
     */
    private Reply identify(JsonObject device, JsonObject request) {
        int type = device.get("IdentificationType").getAsInt();
        if (type < 1 || type > 5) return error(409, 6, "El dispositivo no admite identificación");
        JsonObject driver = null;
        JsonObject vehicle = null;
        if (type >= 3) {
            String pin = str(request, "DriverPin").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : drivers) if (!pin.isEmpty() && pin.equals(str(d, "Pin"))) found.add(d);
            if (found.size() > 1) return error(400, 3, "Más de un conductor con el mismo Pin");
            if (found.isEmpty()) return error(400, 5, "Pin de conductor no valido");
            driver = found.get(0);
        }
        if (type != 3 && type != 4) {
            String plate = plate(str(request, "VehiclePlate"));
            for (JsonObject v : vehicles) if (!plate.isEmpty() && plate.equals(plate(str(v, "Plate")))) vehicle = v;
            if (vehicle == null) return error(400, 4, "Matrícula no valida");
        }
        if (type == 2) driver = find(drivers, "Id", vehicle.get("DriverId").getAsInt());
        if (type == 4) vehicle = find(vehicles, "Id", driver.get("VehicleId").getAsInt());
        link(device, driver, vehicle);
        return json(device);
    }

    private static void link(JsonObject device, JsonObject driver, JsonObject vehicle) {
        device.addProperty("DriverId", driver == null ? 0 : driver.get("Id").getAsInt());
        device.addProperty("DriverName", driver == null ? "" : str(driver, "Name"));
        device.addProperty("VehicleId", vehicle == null ? 0 : vehicle.get("Id").getAsInt());
        device.addProperty("VehiclePlate", vehicle == null ? "" : str(vehicle, "Plate"));
    }

    private static String plate(String plate) {
        return plate.replaceAll("[\\s-]", "").toUpperCase();
    }

    private Reply orders(Request r) {
        if (r.is("GET", "api", "partes")) {
            JsonArray list = new JsonArray();
            for (JsonObject o : orders) list.add(withIncidences(o));
            return json(list);
        }
        JsonObject order = r.path.length > 2 ? find(orders, "Id", r.intAt(2)) : null;
        if (order == null) return null;
        if (r.is("PATCH", "api", "partes", "*")) {
            order.add("FechaAceptacion", r.json().get("FechaAceptacion"));
            order.addProperty("FecMod", utc(new Date()));
            return noContent();
        }
        if (r.is("POST", "api", "partes", "*", "solicitudaceptacion")) return record(acceptanceRequests, r.json());
        if (r.is("GET", "api", "partes", "*", "ficheros", "*")) {
            return r.path[4].equals(str(order, "IdFichero")) ? bytes(files.get(r.path[4])) : null;
        }
        return null;
    }

    private Reply services(Request r) {
        JsonObject service = r.path.length > 2 ? findService(r.intAt(2)) : null;
        if (service == null) return null;
        int serviceId = r.intAt(2);
        if (r.is("PUT", "api", "servicios", "*")) {
            copyFields(r.json(), service);
            return json(withIncidences(service));
        }
        if (r.is("GET", "api", "servicios", "*", "cajas")) {
            JsonObject b = boxes.get(serviceId);
            if (b == null) {
                b = new JsonObject();
                b.addProperty("IdServicio", serviceId);
                b.addProperty("Recogidas", 0);
                b.addProperty("Entregadas", 0);
                b.addProperty("Observaciones", "");
            }
            return json(b);
        }
        if (r.is("PUT", "api", "servicios", "*", "cajas")) {
            JsonObject b = r.json();
            b.addProperty("IdServicio", serviceId);
            boxes.put(serviceId, b);
            return noContent();
        }
        if (r.is("GET", "api", "servicios", "*", "infos")) return json(service.getAsJsonArray("Infos"));
        if (r.is("PUT", "api", "servicios", "*", "infos")) {
            JsonObject info = r.json();
            for (JsonElement i : service.getAsJsonArray("Infos")) {
                if (str(i.getAsJsonObject(), INFO_TYPE).equals(str(info, INFO_TYPE))) {
                    copyFields(info, i.getAsJsonObject());
                    return noContent();
                }
            }
            return null;
        }
        JsonObject state = r.path.length > 4 && r.path[3].equalsIgnoreCase("estados") ? findState(serviceId, r.intAt(4)) : null;
        if (state == null) return null;
        JsonArray stateFiles = state.getAsJsonArray("Ficheros");
        if (r.is("PATCH", "api", "servicios", "*", "estados", "*")) {
            copyFields(r.json(), state);
            completeWhenAllRealized(service, state);
            return json(state);
        }
        if (r.is("POST", "api", "servicios", "*", "estados", "*", "ficheros")) {
            Part file = r.parts().get("file");
            if (file == null) return error(400, 2, "Falta el fichero");
            String id = "S" + nextFileId++;
            files.put(id, file.data);
            JsonObject entry = new JsonObject();
            entry.addProperty("IdServicio", serviceId);
            entry.add("IdTipoEstado", state.get("IdTipoEstado"));
            entry.addProperty("IdFichero", id);
            entry.addProperty("Nombre", file.fileName == null ? id + ".pdf" : file.fileName);
            entry.addProperty("Tamano", file.data.length);
            stateFiles.add(entry);
            return json(201, entry);
        }
        if (r.is("DELETE", "api", "servicios", "*", "estados", "*", "ficheros")) {
            for (JsonElement f : stateFiles) files.remove(str(f.getAsJsonObject(), "IdFichero"));
            state.add("Ficheros", new JsonArray());
            return json(state);
        }
        if (r.is("GET", "api", "servicios", "*", "estados", "*", "ficheros", "*")) {
            for (JsonElement f : stateFiles) {
                if (r.path[6].equals(str(f.getAsJsonObject(), "IdFichero"))) return bytes(files.get(r.path[6]));
            }
        }
        return null;
    }

    private Reply incidences(Request r) {
        if (r.is("POST", "api", "incidencias")) {
            Map<String, Part> parts = r.parts();
            JsonObject incidence = parts.get("incidencia").json();
            incidence.addProperty("Id", nextId(incidences, "Id"));
            Part file = parts.get("file");
            if (file != null) {
                String id = str(incidence, "IdFichero").isEmpty() ? "I" + nextFileId++ : str(incidence, "IdFichero");
                incidence.addProperty("IdFichero", id);
                if (str(incidence, "NombreFichero").isEmpty()) incidence.addProperty("NombreFichero", file.fileName);
                files.put(id, file.data);
            }
            incidences.add(incidence);
            return json(201, incidence);
        }
        if (r.is("GET", "api", "incidencias", "*", "ficheros", "*")) {
            JsonObject incidence = find(incidences, "Id", r.intAt(2));
            if (incidence != null && r.path[4].equals(str(incidence, "IdFichero"))) return bytes(files.get(r.path[4]));
        }
        return null;
    }

    private Reply messages(Request r) {
        if (r.is("GET", "api", "mensajes")) {
            int lastId = Integer.parseInt(r.query.getOrDefault("lastId", "0"));
            JsonArray list = new JsonArray();
            for (JsonObject m : messages) if (m.get("Id").getAsInt() > lastId) list.add(m);
            return json(list);
        }
        if (r.is("POST", "api", "mensajes")) {
            JsonObject message = r.json();
            message.addProperty("Id", nextId(messages, "Id"));
            messages.add(message);
            return json(201, message);
        }
        if (r.is("PATCH", "api", "mensajes", "*")) {
            JsonObject message = find(messages, "Id", r.intAt(2));
            if (message == null) return null;
            message.add("Leido", r.json().get("Leido"));
            return json(message);
        }
        return null;
    }

    /** A message with a PDF: parts "foto" (the Attachment) and "file"; the file is kept under IdExterno. */
    private Reply addAttachment(Request r) {
        Map<String, Part> parts = r.parts();
        JsonObject attachment = parts.get("foto").json();
        Part file = parts.get("file");
        String fileId = str(attachment, "IdExterno");
        if (file != null) files.put(fileId, file.data);
        JsonObject message = new JsonObject();
        message.addProperty("Id", nextId(messages, "Id"));
        attachment.add("Id", message.get("Id"));
        message.addProperty("TabletId", 0);
        message.add("Texto", attachment.get("Mensaje"));
        message.addProperty("TabletAlias", "");
        message.addProperty("Entrante", true);
        message.addProperty("Estado", 0);
        message.addProperty("Fecha", utc(new Date()));
        message.addProperty("CodEmp", "");
        message.addProperty("CodDel", 0);
        message.add("CodUsu", attachment.get("IdDestinatario"));
        message.add("NombreUsu", attachment.get("Destinatario"));
        message.addProperty("Leido", false);
        message.addProperty("IdFicheroAdjunto", file == null ? "" : fileId);
        message.addProperty("NombreFicheroAdjunto", file == null ? "" : str(attachment, "Nombre"));
        messages.add(message);
        return json(201, attachment);
    }

    private Reply addRefueling(JsonObject refueling) {
        refueling.addProperty(REFUELING_ID, refuelings.size() + 1);
        String raw = str(refueling, REFUELING_FILE);
        JsonObject kept = refueling.deepCopy();
        kept.remove(REFUELING_FILE);
        refuelings.add(kept);
        refuelingFiles.add(Base64.getMimeDecoder().decode(raw));
        return json(201, refueling);
    }

    // ---- helpers

    private static Reply record(List<JsonObject> list, JsonObject body) {
        list.add(body);
        return json(201, body);
    }

    /** Copies the body's plain fields that the stored object has; lists and objects stay the server's. */
    private static void copyFields(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (to.has(e.getKey()) && !e.getValue().isJsonArray() && !e.getValue().isJsonObject()) to.add(e.getKey(), e.getValue());
        }
    }

    /** A copy of an order or a service, each service with its incidences. */
    private JsonObject withIncidences(JsonObject orderOrService) {
        JsonObject copy = orderOrService.deepCopy();
        JsonArray services = new JsonArray();
        if (copy.has("Servicios")) services = copy.getAsJsonArray("Servicios");
        else services.add(copy);
        for (JsonElement s : services) {
            JsonArray list = new JsonArray();
            int id = s.getAsJsonObject().get("Id").getAsInt();
            for (JsonObject i : incidences) if (i.get("IdServicio").getAsInt() == id) list.add(i.deepCopy());
            s.getAsJsonObject().add("Incidencias", list);
        }
        return copy;
    }

    /**
     * A service whose states are all realized becomes completed (Estado 3), dated by the state just
     * received when it has no real date yet (the app writes none as year 1).
     */
    private static void completeWhenAllRealized(JsonObject service, JsonObject state) {
        for (JsonElement s : service.getAsJsonArray("Estados")) {
            if (!s.getAsJsonObject().get("Realizado").getAsBoolean()) return;
        }
        service.addProperty("Estado", 3);
        String realDate = str(service, "FechaRealServicio");
        if (realDate.isEmpty() || realDate.startsWith("01/01/0001")) service.add("FechaRealServicio", state.get("FecMod"));
    }

    private JsonObject findService(int id) {
        for (JsonObject o : orders) {
            for (JsonElement s : o.getAsJsonArray("Servicios")) {
                if (s.getAsJsonObject().get("Id").getAsInt() == id) return s.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findState(int serviceId, int stateTypeId) {
        JsonObject service = findService(serviceId);
        if (service == null) return null;
        for (JsonElement s : service.getAsJsonArray("Estados")) {
            if (s.getAsJsonObject().get("IdTipoEstado").getAsInt() == stateTypeId) return s.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String key, int id) {
        for (JsonObject o : list) if (o.get(key).getAsInt() == id) return o;
        return null;
    }

    private static int nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject o : list) max = Math.max(max, o.get(key).getAsInt());
        return max + 1;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void addAll(List<JsonObject> list, JsonArray array) {
        for (JsonElement e : array) list.add(e.getAsJsonObject());
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : list) copy.add(o.deepCopy());
        return copy;
    }
}
