/*
 * Byte-array helpers for slicing buffers and reading big-endian integers.
 */
package com.evrefen.msg;

public class ByteUtils {

	public static byte[] copyBytes(byte[] bytes, int offset, int len) {
		byte [] ret = new byte[len];
		System.arraycopy(bytes, offset, ret, 0, len);
		return ret;
	}

	public static int bytesToInt(byte[] bytes){   
        int value = 0;   
        //由高位到低位   
        for (int i = 0; i < bytes.length; i++) {   
            // Example: {0x01, 0x02} gives (0x01 << 8) + 0x02 = 258.
            int shift = (bytes.length - 1 - i) * 8;   
            value +=(bytes[i] & 0xFF) << shift;   
        }   
        return value;   
	}   
}
