package host.mammon.lib.connect;

import java.nio.channels.SocketChannel;

/**
 * Data arrives here only as bytes with an address string; onStart and onStop take no channel.
 */
public interface OnSocketServerListener {
    /* 基础状态 */
    // 服务器启动
    void onStart();
    // 服务器停止
    void onStop();
    // 错误
    void onError(String err, SocketChannel client);

    /* 连接状态 */
    // 连接到服务器
    void onConnected(SocketChannel client);
    // 断开连接
    void onClosed(SocketChannel client);

    /* 收到数据 */
    // 收到字节数据
    void onData(String address, SocketChannel client, byte[] bytes);

    /* 发送数据 */
    // 发送是文本数据
    void onSend(String string, SocketChannel client);
    // 发送字节数据
    void onSend(byte[] bytes, SocketChannel client);
}
