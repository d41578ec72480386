// Stand-in for the rule execution server's class of the same name; the host is not to be had here.
package ilog.rules.res.session.rawdata.internal.marshal;

import ilog.rules.res.session.rawdata.internal.runtime.MarshallerException;

public final class NumberValidator {

	private NumberValidator() {
	}

	/**
	 * Refuses a value that the field's picture cannot hold.
	 */
	public static void validate(long value, long min, long max, String path) throws MarshallerException {
		if (value < min || value > max) {
			throw new MarshallerException(
					new IllegalArgumentException(value + " is outside " + min + ".." + max), path);
		}
	}
}
