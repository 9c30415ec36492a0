package host.mammon.lib.connect;

/**
 * Each callback passes the client, so one listener can tell several clients apart.
 */
public interface OnSocketClientListener {
    /* 基础状态 */
    // 连接到服务器
    void onConnected(SocketClient client);
    // 断开连接
    void onClosed(SocketClient client);
    // 错误
    void onError(String err, SocketClient client);

    /* 收到数据 */
    // 收到文本数据
    void onData(String string, SocketClient client);
    // 收到字节数据
    void onData(byte[] bytes, SocketClient client);

    /* 发送数据 */
    // 发送是文本数据
    void onSend(String string, SocketClient client);
}
