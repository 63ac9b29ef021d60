// Stand-in for the SDK's websocket servers (room server, SFU signalling server): a minimal RFC 6455
// text-frame server on loopback; what it answers is decided by the handler it is given.
package standin.sdk;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class WsServer implements AutoCloseable {
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    /** Told of each connection that has ended, by either side. */
    public volatile Consumer<Conn> onEnded = c -> { };

    public WsServer(BiConsumer<Conn, String> handler) throws IOException {
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Conn c = new Conn(server.accept());
                    conns.add(c);
                    new Thread(() -> c.serve(handler)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getLocalPort();
    }

    /** Sends text to every open connection. */
    public void broadcast(String text) throws IOException {
        for (Conn c : conns) {
            c.send(text);
        }
    }

    /** Drops every connection, as a server going away does. */
    public void dropAll() throws IOException {
        for (Conn c : conns) {
            c.socket.close();
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        dropAll();
    }

    public class Conn {
        final Socket socket;
        /** The request path with its query, e.g. /signal?tokenId=t&userNumber=1 */
        public String path;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void serve(BiConsumer<Conn, String> handler) {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                String key = null;
                path = readLine(in).split(" ")[1];
                for (String line; !(line = readLine(in)).isEmpty(); ) {
                    // Only Sec-WebSocket-Key is read; unlike a full RFC 6455 server, the Upgrade
                    // and version headers go unchecked.
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                        key = line.substring(18).trim();
                    }
                }
                byte[] sha = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
                write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                while (true) {
                    // Only the opcode bits are kept: FIN is ignored, so a fragmented message
                    // reaches the handler as its first piece alone and continuation frames (opcode
                    // 0) are skipped, unlike a full RFC 6455 server.
                    int op = in.readUnsignedByte() & 0x0f;
                    int b = in.readUnsignedByte();
                    long len = b & 0x7f;
                    len = len == 126 ? in.readUnsignedShort() : len == 127 ? in.readLong() : len;
                    byte[] mask = new byte[(b & 0x80) != 0 ? 4 : 0];
                    in.readFully(mask);
                    byte[] data = new byte[(int) len];
                    in.readFully(data);
                    for (int i = 0; i < data.length && mask.length > 0; i++) {
                        data[i] ^= mask[i % 4];
                    }
                    // Only close (8) and text (1) frames are acted on; a ping (9) gets no pong
                    // here, which RFC 6455 requires.
                    if (op == 8) {
                        write(new byte[]{(byte) 0x88, 0});
                        socket.close();
                        return;
                    }
                    if (op == 1) {
                        String text = new String(data, StandardCharsets.UTF_8);
                        received.add(text);
                        handler.accept(this, text);
                    }
                }
            } catch (Exception e) {
                // the connection is gone
            } finally {
                conns.remove(this);
                onEnded.accept(this);
            }
        }

        public void send(String text) throws IOException {
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            byte[] head = data.length < 126 ? new byte[]{(byte) 0x81, (byte) data.length}
                    : new byte[]{(byte) 0x81, 126, (byte) (data.length >> 8), (byte) data.length};
            synchronized (this) {
                write(head);
                write(data);
            }
        }

        private void write(byte[] bytes) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write(bytes);
            out.flush();
        }

        private String readLine(DataInputStream in) throws IOException {
            StringBuilder sb = new StringBuilder();
            for (int c; (c = in.read()) != '\n'; ) {
                if (c < 0) {
                    throw new IOException("closed");
                }
                if (c != '\r') {
                    sb.append((char) c);
                }
            }
            return sb.toString();
        }
    }
}
