/*
 * Callbacks for a UDP client's open, close and errors, for received data as text or bytes, and for
 * sends with target IP and port. Each passes the client, so one listener can serve several
 * clients.
 */
package host.mammon.lib.connect;

public interface OnUdpClientListener {
    /* 基础状态 */
    // 打开UDP
    void onOpen(UdpClient client);
    // 断开UDP
    void onClosed(UdpClient client);
    // 错误
    void onError(String error, UdpClient client);

    /* 收到数据 */
    // 收到文本数据
    void onData(String data, UdpClient client);
    // 收到字节数据
    void onData(byte[] data, UdpClient client);

    /* 发送数据 */
    // 发送文本数据
    void onSend(String ip, int port, String data, UdpClient client);
    // 发送字节数据
    void onSend(String ip, int port, byte[] data, UdpClient client);
}
