// Stand-in for the rule execution server's class of the same name; the host is not to be had here.
package ilog.rules.res.session.rawdata.internal.runtime;

/**
 * A field that could not be converted, named by its record path.
 */
public class MarshallerException extends Exception {

	private static final long serialVersionUID = 1L;

	public MarshallerException(Throwable cause, String path) {
		super(path + ": " + cause.getMessage(), cause);
	}
}
