/*
 * Wraps a single Policy as the level-03 group POLICY, whose level-05 items come from Policy's own
 * annotations.
 */
package peldeno;

import ilog.rules.bom.annotations.CustomProperties;

@CustomProperties(names={"cobol_type"}, values={"true"})
public class Request {
	
	private Policy policy;

	@CustomProperties(names = { "cobol_level", "cobol_name", "valueInfo" }, values = {"03", "POLICY", "" })
	public Policy getPolicy() {
		return policy;
	}

	public void setPolicy(Policy policy) {
		this.policy = policy;
	}

}
