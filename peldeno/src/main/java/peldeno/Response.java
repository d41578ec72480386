/*
 * Carries the outcome back as two level-03 COBOL items: a processed flag and a text message.
 */
package peldeno;

import ilog.rules.bom.annotations.CustomProperties;

@CustomProperties(names={"cobol_type"}, values={"true"})
public class Response {
	
	private boolean processed;
    
	private String msg;
    
	// The boolean maps to one character, T for true and F for false; valueInfo is left empty here.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_bool_true", "cobol_bool_false", "valueInfo"}, values={"03", "PROCESSED", "X", "T", "F", ""})
	public boolean getProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	// The message item is forty characters wide; the setter stores any length.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"03", "MSG", "X(40)", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
