/*
 * Converts a Policy object to and from one fixed-layout record of 152 bytes inside a byte buffer,
 * starting at a caller-given offset. unmarshal reads each field from offset plus a fixed
 * displacement and width and sets it on a new Policy. marshal writes the same fields at the same
 * displacements, checking each number against a range and wrapping text errors in
 * MarshallerException with that field's path. print renders an indented dump for logging.
 * unmarshal, marshal and maxLength all hard-code one layout, so a change to any offset or width
 * must be made in all three.
 */
package peldeno.marshaller;

import ilog.rules.bom.annotations.NotBusiness;
import ilog.rules.res.session.rawdata.internal.marshal.ExternalDecimalMarshaller;
import ilog.rules.res.session.rawdata.internal.marshal.NumberValidator;
import ilog.rules.res.session.rawdata.internal.marshal.StringMarshaller;
import ilog.rules.res.session.rawdata.internal.runtime.AbstractMarshaller;
import ilog.rules.res.session.rawdata.internal.runtime.MarshallerException;
import ilog.rules.res.session.rawdata.internal.util.LogUtil;

import java.util.Map;

import peldeno.Policy;

/**
 * The class has no fields, so calls share no state; the whole record layout lives in the offset
 * and width literals of each method.
 */
@NotBusiness
public class PolicyMarshaller extends AbstractMarshaller {

	/**
	 * Each field is read at its own absolute displacement from offset, so reading order does not
	 * matter. The buffer must hold at least offset + 0x98 bytes for the last field to be read.
	 */
	@Override
	public Object unmarshal(Map<String, Integer> context, byte[] buffer, int offset) throws MarshallerException {
		// A new Policy is built on every call, so returned objects never share state with earlier
		// results.
		Policy object = new Policy();
		// request_id
		// Text fields are decoded from the IBM-037 EBCDIC code page at a fixed width, with space
		// as the pad character.
		String requestIdFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset, "IBM-037", 0x06, " ");
		object.setRequest_id(requestIdFieldValue);
		// ret_code
		// Numeric fields are zoned (external) decimal with one digit per byte, so the width in
		// bytes equals the digit count. This 2-byte field holds 0 to 99.
		short retCodeFieldValue = ExternalDecimalMarshaller.unmarshallShortFromBuffer(buffer, offset + 0x06, 0x02,
				false, 1, 0);
		object.setRet_code(retCodeFieldValue);
		// customer_num
		// Ten digits can exceed Integer.MAX_VALUE, so 10-byte fields go into a long. The 6-byte
		// fields, at most 999999, fit an int.
		long customerNumFieldValue = ExternalDecimalMarshaller.unmarshallLongFromBuffer(buffer, offset + 0x08, 0x0a,
				false, 1, 0);
		object.setCustomer_num(customerNumFieldValue);
		// policy_num
		long policyNumFieldValue = ExternalDecimalMarshaller.unmarshallLongFromBuffer(buffer, offset + 0x12, 0x0a,
				false, 1, 0);
		// The fields sit back to back with no gaps: policy_num starts at 0x08 + 0x0a = 0x12, right
		// where customer_num ends.
		object.setPolicy_num(policyNumFieldValue);
		// issue_date
		String issueDateFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x1c, "IBM-037", 0x0a, " ");
		// 0x12 + 0x0a = 0x1c, so issue_date directly follows policy_num, and expiry_date at 0x26
		// follows it in turn.
		object.setIssue_date(issueDateFieldValue);
		// expiry_date
		String expiryDateFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x26, "IBM-037", 0x0a, " ");
		object.setExpiry_date(expiryDateFieldValue);
		// lastchanged
		// lastchanged is the widest text field but one, at 0x1a (26) bytes, spanning 0x30 up to
		// 0x4a where brokerid begins.
		String lastchangedFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x30, "IBM-037", 0x1a, " ");
		object.setLastchanged(lastchangedFieldValue);
		// brokerid
		long brokeridFieldValue = ExternalDecimalMarshaller.unmarshallLongFromBuffer(buffer, offset + 0x4a, 0x0a,
				false, 1, 0);
		// brokerid covers 0x4a to 0x54, where brokersref begins.
		object.setBrokerid(brokeridFieldValue);
		// brokersref
		String brokersrefFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x54, "IBM-037", 0x0a, " ");
		object.setBrokersref(brokersrefFieldValue);
		// payment
		int paymentFieldValue = ExternalDecimalMarshaller
				.unmarshallIntFromBuffer(buffer, offset + 0x5e, 0x06, false, 1, 0);
		// payment covers 0x5e to 0x64, and the three one-byte text fields follow at 0x64, 0x65 and
		// 0x66.
		object.setPayment(paymentFieldValue);
		// with_profits
		String withProfitsFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x64, "IBM-037", 0x01, " ");
		// A width of 0x01 makes this a one-character string.
		object.setWith_profits(withProfitsFieldValue);
		// equities
		String equitiesFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x65, "IBM-037", 0x01, " ");
		object.setEquities(equitiesFieldValue);
		// managed_fund
		String managedFundFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x66, "IBM-037", 0x01, " ");
		object.setManaged_fund(managedFundFieldValue);
		// fund_name
		String fundNameFieldValue = StringMarshaller
				.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x67, "IBM-037", 0x0a, " ");
		// fund_name covers 0x67 to 0x71, where the two-digit term begins.
		object.setFund_name(fundNameFieldValue);
		// term
		short termFieldValue = ExternalDecimalMarshaller
				.unmarshallShortFromBuffer(buffer, offset + 0x71, 0x02, false, 1, 0);
		object.setTerm(termFieldValue);
		// sum_assured
		int sumAssuredFieldValue = ExternalDecimalMarshaller.unmarshallIntFromBuffer(buffer, offset + 0x73, 0x06,
				false, 1, 0);
		// sum_assured covers 0x73 to 0x79, where life_assured begins.
		object.setSum_assured(sumAssuredFieldValue);
		// life_assured
		// This is the last field: 0x79 (121) plus 0x1f (31) ends at 0x98 (152), the value
		// maxLength returns.
		String lifeAssuredFieldValue = StringMarshaller.unmarshallFixedLengthStringFromBuffer(buffer, offset + 0x79,
				"IBM-037", 0x1f, " ");
		object.setLife_assured(lifeAssuredFieldValue);
		return object;
	}

	/**
	 * Writes fields in the same order and at the same displacements that unmarshal reads them.
	 * Each field is checked just before it is written, so a failure on a later field leaves the
	 * earlier fields already written in the buffer.
	 */
	@Override
	public void marshal(Map<String, Integer> context, Object jobject, byte[] buffer, int offset)
			throws MarshallerException {
		// A jobject that is not a Policy fails this cast with ClassCastException rather than
		// MarshallerException.
		Policy object = (Policy) jobject;
		// Only IllegalArgumentException from the getter or the string write is caught. It is
		// rethrown as MarshallerException tagged with the field's path, so the error names the
		// failing field; other exceptions pass through unchanged.
		try {
			String requestIdFieldValue = object.getRequest_id();
			StringMarshaller.marshallFixedLengthStringIntoBuffer(requestIdFieldValue, buffer, offset, "IBM-037",
					0x06, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.REQUEST-ID");
		}
		short retCodeFieldValue = object.getRet_code();
		// Each range check uses 0 up to the largest value the field's digit count can hold. Here
		// that is 99 for 2 digits; the 10-digit fields use 9999999999 and the 6-digit fields use
		// 999999.
		NumberValidator.validate(retCodeFieldValue, 0L, 99L, "REQUEST.POLICY.RET-CODE");
		ExternalDecimalMarshaller.marshallExternalDecimalIntoBuffer(retCodeFieldValue, buffer, offset + 0x06, 0x02,
				false, 1, 0);
		long customerNumFieldValue = object.getCustomer_num();
		// The upper bound needs the L suffix because 9999999999 exceeds the int range.
		NumberValidator.validate(customerNumFieldValue, 0L, 9999999999L, "REQUEST.POLICY.CUSTOMER-NUM");
		ExternalDecimalMarshaller.marshallExternalDecimalIntoBuffer(customerNumFieldValue, buffer, offset + 0x08,
				0x0a, false, 1, 0);
		long policyNumFieldValue = object.getPolicy_num();
		NumberValidator.validate(policyNumFieldValue, 0L, 9999999999L, "REQUEST.POLICY.POLICY-NUM");
		ExternalDecimalMarshaller.marshallExternalDecimalIntoBuffer(policyNumFieldValue, buffer, offset + 0x12,
				0x0a, false, 1, 0);
		try {
			String issueDateFieldValue = object.getIssue_date();
			StringMarshaller.marshallFixedLengthStringIntoBuffer(issueDateFieldValue, buffer, offset + 0x1c,
					"IBM-037", 0x0a, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.ISSUE-DATE");
		}
		try {
			String expiryDateFieldValue = object.getExpiry_date();
			StringMarshaller.marshallFixedLengthStringIntoBuffer(expiryDateFieldValue, buffer, offset + 0x26,
					"IBM-037", 0x0a, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.EXPIRY-DATE");
		}
		try {
			String lastchangedFieldValue = object.getLastchanged();
			// lastchanged is written with width 0x1a, matching the width unmarshal reads it with.
			StringMarshaller.marshallFixedLengthStringIntoBuffer(lastchangedFieldValue, buffer, offset + 0x30,
					"IBM-037", 0x1a, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.LASTCHANGED");
		}
		long brokeridFieldValue = object.getBrokerid();
		NumberValidator.validate(brokeridFieldValue, 0L, 9999999999L, "REQUEST.POLICY.BROKERID");
		ExternalDecimalMarshaller.marshallExternalDecimalIntoBuffer(brokeridFieldValue, buffer, offset + 0x4a, 0x0a,
				false, 1, 0);
		try {
			String brokersrefFieldValue = object.getBrokersref();
			StringMarshaller.marshallFixedLengthStringIntoBuffer(brokersrefFieldValue, buffer, offset + 0x54,
					"IBM-037", 0x0a, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.BROKERSREF");
		}
		int paymentFieldValue = object.getPayment();
		// payment is an int, but it is limited here to 0..999999 so it fits the 6 bytes at 0x5e.
		NumberValidator.validate(paymentFieldValue, 0L, 999999L, "REQUEST.POLICY.PAYMENT");
		ExternalDecimalMarshaller.marshallExternalDecimalIntoBuffer(paymentFieldValue, buffer, offset + 0x5e,
				0x06, false, 1, 0);
		try {
			String withProfitsFieldValue = object.getWith_profits();
			// The three flag fields at 0x64, 0x65 and 0x66 are each written with width 0x01, the
			// same width unmarshal reads them with.
			StringMarshaller.marshallFixedLengthStringIntoBuffer(withProfitsFieldValue, buffer, offset + 0x64,
					"IBM-037", 0x01, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.WITH-PROFITS");
		}
		try {
			String equitiesFieldValue = object.getEquities();
			StringMarshaller.marshallFixedLengthStringIntoBuffer(equitiesFieldValue, buffer, offset + 0x65,
					"IBM-037", 0x01, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.EQUITIES");
		}
		try {
			String managedFundFieldValue = object.getManaged_fund();
			StringMarshaller.marshallFixedLengthStringIntoBuffer(managedFundFieldValue, buffer, offset + 0x66,
					"IBM-037", 0x01, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.MANAGED-FUND");
		}
		try {
			String fundNameFieldValue = object.getFund_name();
			StringMarshaller.marshallFixedLengthStringIntoBuffer(fundNameFieldValue, buffer, offset + 0x67,
					"IBM-037", 0x0a, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.FUND-NAME");
		}
		short termFieldValue = object.getTerm();
		// term shares the 0..99 bound with ret_code because both are 2-digit fields.
		NumberValidator.validate(termFieldValue, 0L, 99L, "REQUEST.POLICY.TERM");
		ExternalDecimalMarshaller.marshallExternalDecimalIntoBuffer(termFieldValue, buffer, offset + 0x71, 0x02,
				false, 1, 0);
		int sumAssuredFieldValue = object.getSum_assured();
		NumberValidator.validate(sumAssuredFieldValue, 0L, 999999L, "REQUEST.POLICY.SUM-ASSURED");
		ExternalDecimalMarshaller.marshallExternalDecimalIntoBuffer(sumAssuredFieldValue, buffer, offset + 0x73,
				0x06, false, 1, 0);
		try {
			String lifeAssuredFieldValue = object.getLife_assured();
			// The last write ends at 0x79 + 0x1f, which is the length maxLength reports.
			StringMarshaller.marshallFixedLengthStringIntoBuffer(lifeAssuredFieldValue, buffer, offset + 0x79,
					"IBM-037", 0x1f, 0, " ");
		}
		catch (IllegalArgumentException ex) {
			throw new MarshallerException(ex, "REQUEST.POLICY.LIFE-ASSURED");
		}
	}

	/**
	 * Output has a header line "propertyName: peldeno.Policy" at the given indent level. Each
	 * field then gets its own line at level + 1 as "name: type = value", in the same order as the
	 * record layout.
	 */
	@Override
	public String print(String propertyName, int level, Object jobject) {
		Policy object = (Policy) jobject;
		StringBuilder text = new StringBuilder();
		LogUtil.indent(text, level);
		text.append(propertyName);
		text.append(": peldeno.Policy");
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("request_id");
		text.append(": java.lang.String");
		text.append(" = ");
		// StringBuilder.append writes the text "null" for a null String, so a missing value prints
		// rather than failing.
		text.append(object.getRequest_id());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("ret_code");
		text.append(": short");
		text.append(" = ");
		// Primitive getters such as this short are appended as plain decimal numbers.
		text.append(object.getRet_code());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("customer_num");
		text.append(": long");
		text.append(" = ");
		text.append(object.getCustomer_num());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("policy_num");
		text.append(": long");
		text.append(" = ");
		text.append(object.getPolicy_num());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("issue_date");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getIssue_date());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("expiry_date");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getExpiry_date());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("lastchanged");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getLastchanged());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("brokerid");
		text.append(": long");
		text.append(" = ");
		text.append(object.getBrokerid());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("brokersref");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getBrokersref());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("payment");
		text.append(": int");
		text.append(" = ");
		text.append(object.getPayment());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("with_profits");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getWith_profits());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("equities");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getEquities());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("managed_fund");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getManaged_fund());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("fund_name");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getFund_name());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("term");
		text.append(": short");
		text.append(" = ");
		text.append(object.getTerm());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("sum_assured");
		text.append(": int");
		text.append(" = ");
		text.append(object.getSum_assured());
		LogUtil.newLine(text);
		LogUtil.indent(text, level + 1);
		text.append("life_assured");
		text.append(": java.lang.String");
		text.append(" = ");
		text.append(object.getLife_assured());
		// Every field line, including the last, ends with LogUtil.newLine, so the returned text
		// ends with a line break.
		LogUtil.newLine(text);
		return text.toString();
	}

	/**
	 * Returns a fixed number rather than computing it from the fields. The widths
	 * 6+2+10+10+10+10+26+10+10+6+1+1+1+10+2+6+31 sum to 152, which is 0x98, so this must change
	 * with any field width or any field added after life_assured.
	 */
	public int maxLength() {
		return 0x98;
	}

}
