/*
 * Stand-in for the update server, which cannot be had here. It serves app 5 with the version number
 * the test sets, that version's description (its blocks with their CRC16 and the CRC16 of the whole
 * file) and each block's bytes. The file of a version is generated deterministically from the
 * version number (FILE_SIZE bytes cut into BLOCK_SIZE blocks; even blocks change from one version to
 * the next, odd ones stay), and a block that is byte for byte the same as in the previous version is
 * marked type 1, the type the app may take from its copy of the previous version.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UpdateServer extends StubServer {

    public static final int APP_ID = 5;
    public static final int FILE_SIZE = 5000;
    public static final int BLOCK_SIZE = 1024;

    private int version;
    private JsonObject versionJson;
    private final Map<Integer, byte[]> blocks = new HashMap<>();

    public UpdateServer(int version) {
        setVersion(version);
    }

    /** The latest version of app 5 that the server offers. */
    public synchronized void setVersion(int version) {
        this.version = version;
        byte[] file = file(version);
        byte[] previous = version > 1 ? file(version - 1) : new byte[0];
        JsonArray list = new JsonArray();
        blocks.clear();
        for (int offset = 0, index = 0; offset < file.length; offset += BLOCK_SIZE, index++) {
            byte[] block = Arrays.copyOfRange(file, offset, Math.min(offset + BLOCK_SIZE, file.length));
            int id = versionId() * 100 + index;
            blocks.put(id, block);
            boolean same = offset + block.length <= previous.length
                    && Arrays.equals(block, Arrays.copyOfRange(previous, offset, offset + block.length));
            JsonObject b = new JsonObject();
            b.addProperty("id", id);
            b.addProperty("type", same ? 1 : 0);
            b.addProperty("crc", Crc16.of(block));
            b.addProperty("offset", offset);
            list.add(b);
        }
        versionJson = new JsonObject();
        versionJson.addProperty("id", versionId());
        versionJson.addProperty("name", "version " + version);
        versionJson.addProperty("size", file.length);
        versionJson.addProperty("crc", Crc16.of(file));
        versionJson.add("blocks", list);
        versionJson.addProperty("blockSize", BLOCK_SIZE);
    }

    /** Test-side control: the version's description gives a wrong CRC for the block at this index. */
    public synchronized void corruptBlockCrc(int index) {
        JsonObject block = versionJson.getAsJsonArray("blocks").get(index).getAsJsonObject();
        block.addProperty("crc", block.get("crc").getAsInt() ^ 0x5A5A);
    }

    /** The bytes of the file of a version, as served. */
    public static byte[] file(int version) {
        byte[] file = new byte[FILE_SIZE];
        for (int i = 0; i < FILE_SIZE; i++) {
            int block = i / BLOCK_SIZE;
            int seed = block * 7919 + (block % 2 == 0 ? version * 104729 : 0);
            file[i] = (byte) ((seed + i * 31 + (i * i) / 7) ^ (seed >>> 3));
        }
        return file;
    }

    private int versionId() {
        return 1000 + version;
    }

    @Override
    protected Reply handle(Request r) {
        if (r.is("GET", "api", "apps", "*")) {
            if (r.intAt(2) != APP_ID) return null;
            JsonObject app = new JsonObject();
            app.addProperty("id", APP_ID);
            app.addProperty("name", "driver app");
            app.addProperty("version", version);
            app.addProperty("versionId", versionId());
            return json(app);
        }
        if (r.is("GET", "api", "versions", "*")) {
            return r.intAt(2) == versionId() ? json(versionJson) : null;
        }
        if (r.is("GET", "api", "blocks", "*")) {
            return bytes(blocks.get(r.intAt(2)));
        }
        return null;
    }
}
