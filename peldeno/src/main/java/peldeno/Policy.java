/*
 * Holds one policy record as a plain bean whose getters carry rules object-model annotations that
 * map each property onto a COBOL data item. Every getter's annotation gives level 05, the COBOL
 * name, a picture and a value-check class, so these items sit beneath a level-03 group such as
 * POLICY in Request. Setters only assign; item widths and digit counts appear solely in the
 * pictures.
 */
package peldeno;

import ilog.rules.bom.annotations.CustomProperties;

/**
 * Flags the whole class as a COBOL-mapped type; the per-item details live on the getters.
 */
@CustomProperties(names={"cobol_type"}, values={"true"})
public class Policy {

	private String request_id;
	
	private short ret_code;
	
	private long customer_num;
	
	private long policy_num;
	
	private String issue_date;
	
	private String expiry_date;
	
	private String lastchanged;
	
	private long brokerid;
	
	private String brokersref;
	
	private int payment;
	
	private String with_profits;
	
	private String equities;
	
	private String managed_fund;
	
	private String fund_name;
	
	private short term;
	
	private int sum_assured;
	
	private String life_assured;

	// X(6) is a six-character alphanumeric item; setRequest_id stores a string of any length
	// unchanged, because only this annotation records the width.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "REQUEST-ID", "X(6)", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getRequest_id() {
		return request_id;
	}

	public void setRequest_id(String request_id) {
		this.request_id = request_id;
	}

	// 9(2) is an unsigned two-digit number, 0 to 99, which fits in a short; numeric items use
	// IntValueInfo for their checks whatever their Java type.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "valueInfo"}, values={"05", "RET-CODE", "9(2)", "ilog.rules.extension.cobol.valuecheck.IntValueInfo"})
	public short getRet_code() {
		return ret_code;
	}

	public void setRet_code(short ret_code) {
		this.ret_code = ret_code;
	}

    // 9(10) can reach 9,999,999,999, above the int maximum of 2,147,483,647, so this and the other
    // ten-digit items, policy_num and brokerid, are longs.
    @CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "valueInfo"}, values={"05", "CUSTOMER-NUM", "9(10)", "ilog.rules.extension.cobol.valuecheck.IntValueInfo"})
	public long getCustomer_num() {
		return customer_num;
	}

	public void setCustomer_num(long customer_num) {
		this.customer_num = customer_num;
	}

    @CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "valueInfo"}, values={"05", "POLICY-NUM", "9(10)", "ilog.rules.extension.cobol.valuecheck.IntValueInfo"})
	public long getPolicy_num() {
		return policy_num;
	}

	public void setPolicy_num(long policy_num) {
		this.policy_num = policy_num;
	}

	// Dates are kept as ten-character text with no parsing, so any format the caller supplies
	// passes through.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "ISSUE-DATE", "X(10)", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getIssue_date() {
		return issue_date;
	}

	public void setIssue_date(String issue_date) {
		this.issue_date = issue_date;
	}

	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "EXPIRY-DATE", "X(10)", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getExpiry_date() {
		return expiry_date;
	}

	public void setExpiry_date(String expiry_date) {
		this.expiry_date = expiry_date;
	}

	// X(26) makes this the second-widest text item, after life_assured's X(31).
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "LASTCHANGED", "X(26)", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getLastchanged() {
		return lastchanged;
	}

	public void setLastchanged(String lastchanged) {
		this.lastchanged = lastchanged;
	}

	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "valueInfo"}, values={"05", "BROKERID", "9(10)", "ilog.rules.extension.cobol.valuecheck.IntValueInfo"})
	public long getBrokerid() {
		return brokerid;
	}

	public void setBrokerid(long brokerid) {
		this.brokerid = brokerid;
	}

	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "BROKERSREF", "X(10)", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getBrokersref() {
		return brokersref;
	}

	public void setBrokersref(String brokersref) {
		this.brokersref = brokersref;
	}

	// 9(6) tops out at 999,999, well inside int range, which is why payment and sum_assured are
	// ints rather than longs.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "valueInfo"}, values={"05", "PAYMENT", "9(6)", "ilog.rules.extension.cobol.valuecheck.IntValueInfo"})
	public int getPayment() {
		return payment;
	}

	public void setPayment(int payment) {
		this.payment = payment;
	}

	// Picture X is a single character; this flag, like equities and managed_fund, stays a String,
	// so nothing stops a longer or empty value being set.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "WITH-PROFITS", "X", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getWith_profits() {
		return with_profits;
	}

	public void setWith_profits(String with_profits) {
		this.with_profits = with_profits;
	}

	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "EQUITIES", "X", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getEquities() {
		return equities;
	}

	public void setEquities(String equities) {
		this.equities = equities;
	}

	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "MANAGED-FUND", "X", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getManaged_fund() {
		return managed_fund;
	}

	public void setManaged_fund(String managed_fund) {
		this.managed_fund = managed_fund;
	}

	// Ten-character text item, the same width as brokersref.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "FUND-NAME", "X(10)", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getFund_name() {
		return fund_name;
	}

	public void setFund_name(String fund_name) {
		this.fund_name = fund_name;
	}

	// Another two-digit item held in a short, as with ret_code.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "valueInfo"}, values={"05", "TERM", "9(2)", "ilog.rules.extension.cobol.valuecheck.IntValueInfo"})
	public short getTerm() {
		return term;
	}

	public void setTerm(short term) {
		this.term = term;
	}

	// Six-digit amount, same picture and Java type as payment.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "valueInfo"}, values={"05", "SUM-ASSURED", "9(6)", "ilog.rules.extension.cobol.valuecheck.IntValueInfo"})
	public int getSum_assured() {
		return sum_assured;
	}

	public void setSum_assured(int sum_assured) {
		this.sum_assured = sum_assured;
	}

	// X(31) is the widest item in the record.
	@CustomProperties(names={"cobol_level", "cobol_name", "cobol_picture", "cobol_text_type", "valueInfo"}, values={"05", "LIFE-ASSURED", "X(31)", "X", "ilog.rules.extension.cobol.valuecheck.StringValueInfo"})
	public String getLife_assured() {
		return life_assured;
	}

	public void setLife_assured(String life_assured) {
		this.life_assured = life_assured;
	}
}
