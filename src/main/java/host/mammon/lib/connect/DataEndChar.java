/*
 * String constants for choosing how data ends: no terminator, a NUL character, a newline, or
 * CR-LF.
 */
package host.mammon.lib.connect;

public class DataEndChar {
    // 数据结束字符
    public static final String NONE = "";           // 无
    public static final String ZERO = "\0";         // ASCII为0的字符
    public static final String N = "\n";            // 换行符
    public static final String RN = "\r\n";         // DOS行结束符
}
