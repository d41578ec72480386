// Stand-in for the rule execution server's class of the same name; the host is not to be had here.
package ilog.rules.res.session.rawdata.internal.runtime;

import java.util.Map;

/**
 * Converts one business object to and from its fixed-layout record in a byte buffer.
 */
public abstract class AbstractMarshaller {

	public abstract Object unmarshal(Map<String, Integer> context, byte[] buffer, int offset)
			throws MarshallerException;

	public abstract void marshal(Map<String, Integer> context, Object jobject, byte[] buffer, int offset)
			throws MarshallerException;

	public abstract String print(String propertyName, int level, Object jobject);
}
