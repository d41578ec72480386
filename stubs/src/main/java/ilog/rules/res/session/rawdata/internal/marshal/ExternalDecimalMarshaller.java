// Stand-in for the rule execution server's class of the same name; the host is not to be had here.
package ilog.rules.res.session.rawdata.internal.marshal;

/**
 * Unsigned zoned (external) decimal: one EBCDIC digit, 0xF0 to 0xF9, a byte. Every caller passes
 * signed false and the two trailing ints 1 and 0; this stand-in takes only that form and does not
 * read them.
 */
public final class ExternalDecimalMarshaller {

	private static final int ZONE = 0xF0;

	private ExternalDecimalMarshaller() {
	}

	public static short unmarshallShortFromBuffer(byte[] buffer, int offset, int length, boolean signed,
			int first, int second) {
		return (short) unmarshallLongFromBuffer(buffer, offset, length, signed, first, second);
	}

	public static int unmarshallIntFromBuffer(byte[] buffer, int offset, int length, boolean signed, int first,
			int second) {
		return (int) unmarshallLongFromBuffer(buffer, offset, length, signed, first, second);
	}

	public static long unmarshallLongFromBuffer(byte[] buffer, int offset, int length, boolean signed, int first,
			int second) {
		long value = 0;
		for (int i = offset; i < offset + length; i++) {
			int digit = (buffer[i] & 0xFF) - ZONE;
			if (digit < 0 || digit > 9) {
				throw new NumberFormatException(
						String.format("byte 0x%02X at %d is not a zoned decimal digit", buffer[i] & 0xFF, i));
			}
			value = value * 10 + digit;
		}
		return value;
	}

	/**
	 * Writes value as length digits, zero-filled on the left.
	 */
	public static void marshallExternalDecimalIntoBuffer(long value, byte[] buffer, int offset, int length,
			boolean signed, int first, int second) {
		for (int i = offset + length - 1; i >= offset; i--) {
			buffer[i] = (byte) (ZONE + value % 10);
			value /= 10;
		}
	}
}
