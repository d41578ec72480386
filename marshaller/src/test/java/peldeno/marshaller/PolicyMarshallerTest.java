/*
 * Tests the marshaller that converts a Policy to and from its fixed-width EBCDIC record (IBM-037
 * is an EBCDIC code page). RECORD and policy() describe the same data, so unmarshalling one must
 * give the other and marshalling the other must give back the one. Further tests check that
 * out-of-range values are refused, that print indents correctly, and that the annotated field
 * widths add up to maxLength.
 */
package peldeno.marshaller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.rules.bom.annotations.CustomProperties;
import ilog.rules.res.session.rawdata.internal.runtime.MarshallerException;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import peldeno.Policy;

class PolicyMarshallerTest {

	// The 17 fields in record order, at their widths: numbers zero-filled, text padded with spaces.
	private static final String RECORD = "RQ1   07000001234500000678902026-01-152036-01-14"
			+ "2026-01-15-10.30.00.000000" + "0000000042BRK-77    000150YNYGROWTH    10250000"
			+ "JANE Q SAMPLE                  ";

	private final PolicyMarshaller marshaller = new PolicyMarshaller();

	private static byte[] ebcdic(String text) {
		return text.getBytes(Charset.forName("IBM-037"));
	}

	private static Policy policy() {
		Policy policy = new Policy();
		policy.setRequest_id("RQ1");
		policy.setRet_code((short) 7);
		policy.setCustomer_num(12345L);
		policy.setPolicy_num(67890L);
		policy.setIssue_date("2026-01-15");
		policy.setExpiry_date("2036-01-14");
		policy.setLastchanged("2026-01-15-10.30.00.000000");
		policy.setBrokerid(42L);
		policy.setBrokersref("BRK-77");
		policy.setPayment(150);
		policy.setWith_profits("Y");
		policy.setEquities("N");
		policy.setManaged_fund("Y");
		policy.setFund_name("GROWTH");
		policy.setTerm((short) 10);
		policy.setSum_assured(250000);
		policy.setLife_assured("JANE Q SAMPLE");
		return policy;
	}

	@Test
	void unmarshalReadsEveryFieldAtTheOffset() throws Exception {
		// Puts 5 bytes before the record and 3 after it, so the test fails unless unmarshal
		// honours the offset and reads no further than the record.
		byte[] buffer = new byte[5 + RECORD.length() + 3];
		System.arraycopy(ebcdic(RECORD), 0, buffer, 5, RECORD.length());
		Policy policy = (Policy) marshaller.unmarshal(new HashMap<>(), buffer, 5);
		assertEquals("RQ1", policy.getRequest_id());
		assertEquals(7, policy.getRet_code());
		assertEquals(12345L, policy.getCustomer_num());
		assertEquals(67890L, policy.getPolicy_num());
		assertEquals("2026-01-15", policy.getIssue_date());
		assertEquals("2036-01-14", policy.getExpiry_date());
		assertEquals("2026-01-15-10.30.00.000000", policy.getLastchanged());
		assertEquals(42L, policy.getBrokerid());
		assertEquals("BRK-77", policy.getBrokersref());
		assertEquals(150, policy.getPayment());
		assertEquals("Y", policy.getWith_profits());
		assertEquals("N", policy.getEquities());
		assertEquals("Y", policy.getManaged_fund());
		assertEquals("GROWTH", policy.getFund_name());
		assertEquals(10, policy.getTerm());
		assertEquals(250000, policy.getSum_assured());
		assertEquals("JANE Q SAMPLE", policy.getLife_assured());
	}

	@Test
	void marshalWritesThePaddedZeroFilledRecordAtTheOffset() throws Exception {
		// The buffer is exactly 3 plus maxLength bytes, so comparing the tail to RECORD also
		// proves that maxLength equals the record's width.
		byte[] buffer = new byte[3 + marshaller.maxLength()];
		marshaller.marshal(new HashMap<>(), policy(), buffer, 3);
		// These 3 bytes lie before the offset and must stay zero.
		assertArrayEquals(new byte[3], Arrays.copyOfRange(buffer, 0, 3));
		assertArrayEquals(ebcdic(RECORD), Arrays.copyOfRange(buffer, 3, buffer.length));
	}

	@Test
	void marshalRefusesWhatTheFieldCannotHoldNamingItsPath() {
		// Each case is one unit over its field: term 100 needs three digits where RECORD gives
		// term two ("10"), and "RQ00001" is seven characters where request-id is six wide ("RQ1
		// ").
		Policy term = policy();
		term.setTerm((short) 100);
		Policy requestId = policy();
		requestId.setRequest_id("RQ00001");
		for (Object[] refused : List.of(new Object[] { term, "REQUEST.POLICY.TERM" },
				new Object[] { requestId, "REQUEST.POLICY.REQUEST-ID" })) {
			MarshallerException ex = assertThrows(MarshallerException.class,
					() -> marshaller.marshal(new HashMap<>(), refused[0], new byte[marshaller.maxLength()], 0));
			// Tests for the path with contains(), since the message also carries the cause's text
			// after the path.
			assertTrue(ex.getMessage().contains((String) refused[1]), ex.getMessage());
		}
	}

	@Test
	void printListsEachFieldOneLevelDeeper() {
		Policy policy = policy();
		// A null field must print as "null" rather than be skipped, so the line count stays at one
		// per field.
		policy.setRequest_id(null);
		String[] lines = marshaller.print("policy", 1, policy).split("\n");
		// One header line plus one line for each of the 17 fields. Level 1 indents the header two
		// spaces and the fields four, and lines[15] is term, the fifteenth field.
		assertEquals(18, lines.length);
		assertEquals("  policy: peldeno.Policy", lines[0]);
		assertEquals("    request_id: java.lang.String = null", lines[1]);
		assertEquals("    term: short = 10", lines[15]);
	}

	@Test
	void policyPicturesAddUpToMaxLength() {
		// Matches X or 9, optionally followed by a width in parentheses; a bare X or 9 counts as
		// width 1.
		Pattern picture = Pattern.compile("[X9](?:\\((\\d+)\\))?");
		int width = 0;
		for (Method getter : Policy.class.getMethods()) {
			CustomProperties properties = getter.getAnnotation(CustomProperties.class);
			if (properties == null) {
				continue;
			}
			// names and values are parallel arrays, so the position of "cobol_picture" in names
			// locates its picture in values.
			int index = Arrays.asList(properties.names()).indexOf("cobol_picture");
			Matcher matcher = picture.matcher(properties.values()[index]);
			assertTrue(matcher.matches(), properties.values()[index]);
			width += matcher.group(1) == null ? 1 : Integer.parseInt(matcher.group(1));
		}
		assertEquals(marshaller.maxLength(), width);
	}
}
