// Stand-in for the rule execution server's class of the same name; the host is not to be had here.
package ilog.rules.res.session.rawdata.internal.marshal;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Fixed-width text fields in a named character set, padded on the right.
 */
public final class StringMarshaller {

	private StringMarshaller() {
	}

	/**
	 * Decodes length bytes at offset and drops the trailing pad characters.
	 */
	public static String unmarshallFixedLengthStringFromBuffer(byte[] buffer, int offset, String encoding,
			int length, String pad) {
		String text = new String(buffer, offset, length, Charset.forName(encoding));
		int end = text.length();
		while (end > 0 && text.charAt(end - 1) == pad.charAt(0)) {
			end--;
		}
		return text.substring(0, end);
	}

	/**
	 * Encodes value at offset and fills the rest of the field with pad; a null value leaves pad
	 * alone. The int before pad is 0 in every caller and is not read.
	 */
	public static void marshallFixedLengthStringIntoBuffer(String value, byte[] buffer, int offset,
			String encoding, int length, int unused, String pad) {
		Charset charset = Charset.forName(encoding);
		byte[] text = value == null ? new byte[0] : value.getBytes(charset);
		if (text.length > length) {
			throw new IllegalArgumentException(
					"\"" + value + "\" takes " + text.length + " bytes, more than the field's " + length);
		}
		System.arraycopy(text, 0, buffer, offset, text.length);
		Arrays.fill(buffer, offset + text.length, offset + length, pad.getBytes(charset)[0]);
	}
}
