/*
 * Binds a UDP socket to a local port and receives datagrams on a background thread, passing each
 * to the listener both as bytes and as a string; send transmits a string or bytes to any address.
 * open must be called before send or close.
 */
package host.mammon.lib.connect;

import java.io.*;
import java.net.*;

public class UdpClient {
    private final OnUdpClientListener listener;
    private DatagramSocket socket;

    public UdpClient(OnUdpClientListener listener) {
        this.listener = listener;
    }

    public void open(int port) throws IOException {
        socket = new DatagramSocket(port);
        listener.onOpen(this);
        new Thread(this::receive).start();
    }

    private void receive() {
        try {
            while (true) {
                // A 65536-byte buffer is at least as large as any UDP payload, so a received
                // datagram is not cut short.
                DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
                socket.receive(packet);
                // Trims the buffer to the received length before the listener sees it.
                byte[] data = java.util.Arrays.copyOf(packet.getData(), packet.getLength());
                listener.onData(data, this);
                listener.onData(new String(data), this);
            }
        } catch (IOException e) {
            if (!socket.isClosed()) listener.onError(e.getMessage(), this);
        }
    }

    public void send(String ip, int port, String data) throws IOException {
        byte[] bytes = data.getBytes();
        socket.send(new DatagramPacket(bytes, bytes.length, new InetSocketAddress(ip, port)));
        listener.onSend(ip, port, data, this);
    }

    public void send(String ip, int port, byte[] data) throws IOException {
        socket.send(new DatagramPacket(data, data.length, new InetSocketAddress(ip, port)));
        listener.onSend(ip, port, data, this);
    }

    public void close() {
        socket.close();
        listener.onClosed(this);
    }
}
