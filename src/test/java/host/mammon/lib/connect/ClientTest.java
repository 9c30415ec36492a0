/*
 * Tests both clients over loopback through one dynamic proxy listener that queues the first
 * argument of every two-argument call whose first argument is a String, such as onSend and string
 * onData.
 */
package host.mammon.lib.connect;

import java.lang.reflect.Proxy;
import java.net.*;
import java.util.concurrent.*;

public class ClientTest {
    private final BlockingQueue<Object> texts = new LinkedBlockingQueue<>();
    private final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{OnSocketClientListener.class, OnUdpClientListener.class}, (proxy, method, args) -> {
        if (args.length == 2 && args[0] instanceof String) texts.add(args[0]);
        return null;
    });

    private void expect(String... values) throws Exception {
        // Waits up to five seconds per value; a timeout yields null, which fails when assertions
        // are enabled.
        for (String value : values) assert value.equals(texts.poll(5, TimeUnit.SECONDS));
    }

    public void testSocketClient() throws Exception {
        ServerSocket server = new ServerSocket(47813);
        SocketClient client = new SocketClient(DataEndChar.RN, (OnSocketClientListener) listener);
        client.connect("127.0.0.1", 47813);
        Socket peer = server.accept();
        client.send("hi");
        byte[] sent = new byte[9];
        assert new String(sent, 0, peer.getInputStream().read(sent)).equals("hi\r\n");
        peer.getOutputStream().write("a\r\n\r".getBytes());
        expect("hi", "a");
        // The buffered "\r" becomes the terminator "\r\n" that ends an empty piece, then "b"
        // follows.
        peer.getOutputStream().write("\nb\r\n".getBytes());
        expect("", "b");
    }

    public void testUdpClient() throws Exception {
        UdpClient client = new UdpClient((OnUdpClientListener) listener);
        client.open(47813);
        client.send("127.0.0.1", 47813, "hi");
        // Only the received "hi" is queued, because UDP onSend takes four arguments.
        expect("hi");
    }
}
