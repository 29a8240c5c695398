// Stand-in for the networking library's empty byte array constant.
package common;

public final class ByteConstants {
    public static final byte[] bytes = new byte[0];
}
