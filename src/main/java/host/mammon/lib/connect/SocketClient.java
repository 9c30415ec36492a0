/*
 * Keeps one TCP connection: connect opens it and starts a reader thread that reports each raw
 * chunk and each endChar-terminated string, send appends endChar to outgoing strings, and close
 * ends it.
 */
package host.mammon.lib.connect;

import java.io.*;
import java.net.*;

public class SocketClient {
    private final String endChar;
    private final OnSocketClientListener listener;
    private Socket socket;

    public SocketClient(String endChar, OnSocketClientListener listener) {
        this.endChar = endChar;
        this.listener = listener;
    }

    public void connect(String ip, int port) throws IOException {
        socket = new Socket(ip, port);
        listener.onConnected(this);
        new Thread(this::read).start();
    }

    private void read() {
        try {
            byte[] buffer = new byte[4096];
            String text = "";
            for (int n; (n = socket.getInputStream().read(buffer)) > 0; ) {
                listener.onData(java.util.Arrays.copyOf(buffer, n), this);
                // The text carried over from the last chunk is prefixed, then split on endChar as
                // a regex; with "\r\n", "a\r\n\r" yields "a" plus a kept remainder "\r".
                String[] pieces = (text + new String(buffer, 0, n)).split(endChar.isEmpty() ? "\\z" : endChar, -1);
                for (int i = 0; i < pieces.length - 1; i++) listener.onData(pieces[i], this);
                text = pieces[pieces.length - 1];
            }
            close();
        } catch (IOException e) {
            // Skips errors caused by close() unblocking the read.
            if (!socket.isClosed()) listener.onError(e.getMessage(), this);
        }
    }

    public void send(String string) throws IOException {
        socket.getOutputStream().write((string + endChar).getBytes());
        listener.onSend(string, this);
    }

    public void close() throws IOException {
        socket.close();
        listener.onClosed(this);
    }
}
