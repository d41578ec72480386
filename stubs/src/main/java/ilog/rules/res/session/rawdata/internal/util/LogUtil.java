// Stand-in for the rule execution server's class of the same name; the host is not to be had here.
package ilog.rules.res.session.rawdata.internal.util;

public final class LogUtil {

	private LogUtil() {
	}

	/**
	 * Appends two spaces a level.
	 */
	public static void indent(StringBuilder text, int level) {
		for (int i = 0; i < level; i++) {
			text.append("  ");
		}
	}

	public static void newLine(StringBuilder text) {
		text.append('\n');
	}
}
