/*
 * Thin static wrappers over Commons Codec Base64. encode builds its String with the platform
 * default charset.
 */
package com.ixlenix.lionkingalarm.util;

import org.apache.commons.codec.binary.Base64;

public class Base64Util {
	
	public static byte[] decode(byte[] bytes){
		byte[] b = Base64.decodeBase64(bytes);
		return b;
	}
	
	public static String encode(byte[] bytes){
		return new String(Base64.encodeBase64(bytes));
	}

}
