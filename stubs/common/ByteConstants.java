package common;

// Stand-in for the networking library's empty byte array constant.
public final class ByteConstants {
    public static final byte[] bytes = new byte[0];
}
