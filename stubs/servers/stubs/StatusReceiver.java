/*
 * Stand-in for the status server, which cannot be had here: a UDP receiver on 127.0.0.1 that reads the
 * app's 12-byte location frame [tab id 2][latitude * 1e6 4][longitude * 1e6 4][CRC16 2] (big-endian),
 * checks the CRC16 (taken over the ten data bytes followed by the row bytes 0x98 0x06) and records each
 * good frame; frames of another size or with a wrong CRC are counted as rejected.
 */
package stubs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class StatusReceiver {

    public static final class Frame {
        public final int tabId;
        public final double latitude;
        public final double longitude;

        Frame(int tabId, double latitude, double longitude) {
            this.tabId = tabId;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            return "Frame{tabId=" + tabId + ", latitude=" + latitude + ", longitude=" + longitude + "}";
        }
    }

    private final List<Frame> frames = new ArrayList<>();
    private int rejected;
    private DatagramSocket socket;

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public synchronized StatusReceiver start(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(this::receive, "status-receiver");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public synchronized int port() {
        return socket.getLocalPort();
    }

    public String host() {
        return "127.0.0.1";
    }

    public synchronized void stop() {
        if (socket != null) socket.close();
    }

    public synchronized List<Frame> frames() {
        return new ArrayList<>(frames);
    }

    public synchronized int rejected() {
        return rejected;
    }

    /** Waits until at least count good frames are in, or the time is up; returns the frames. */
    public synchronized List<Frame> awaitFrames(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (frames.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return frames();
    }

    private void receive() {
        DatagramSocket s;
        synchronized (this) {
            s = socket;
        }
        byte[] buffer = new byte[512];
        while (!s.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                s.receive(packet);
            } catch (IOException e) {
                return;
            }
            record(packet.getData(), packet.getLength());
        }
    }

    private synchronized void record(byte[] data, int length) {
        if (length != 12) {
            rejected++;
            return;
        }
        byte[] checked = new byte[12];
        System.arraycopy(data, 0, checked, 0, 10);
        checked[10] = (byte) 0x98;
        checked[11] = 0x06;
        int crc = ((data[10] & 0xFF) << 8) | (data[11] & 0xFF);
        if (Crc16.of(checked) != crc) {
            rejected++;
            return;
        }
        ByteBuffer frame = ByteBuffer.wrap(data, 0, 10);
        int tabId = frame.getShort() & 0xFFFF;
        frames.add(new Frame(tabId, frame.getInt() / 1e6, frame.getInt() / 1e6));
        notifyAll();
    }
}
