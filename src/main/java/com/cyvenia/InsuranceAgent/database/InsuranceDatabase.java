package com.cyvenia.InsuranceAgent.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyvenia.InsuranceAgent.R;
import com.cyvenia.InsuranceAgent.model.Agent;
import com.cyvenia.InsuranceAgent.model.Appointment;
import com.cyvenia.InsuranceAgent.model.Claim;
import com.cyvenia.InsuranceAgent.model.Client;
import com.cyvenia.InsuranceAgent.model.Company;
import com.cyvenia.InsuranceAgent.model.Contact;
import com.cyvenia.InsuranceAgent.model.Payment;
import com.cyvenia.InsuranceAgent.model.Policy;
import com.cyvenia.InsuranceAgent.model.PolicyImage;
import com.cyvenia.InsuranceAgent.model.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Database for Insurance app
 */
public class InsuranceDatabase extends SQLiteOpenHelper {
	public static final String LOG_FILE_NAME = "Insurance.log";
	//****************************** BEGIN SCHEMA *****************************************
	//****************************** - DATABASE ******************************************
	public static final String DATABASE_NAME = "Insurance.db";
	/**
	 * Table names are public and are concatenated straight into the SQL text throughout the class.
	 * Any name passed to countRows must be one of these, or another existing table.
	 */
	public static final String TABLE_COMPANY = "company";
	public static final String TABLE_CONTACT = "contact";
	public static final String TABLE_APPOINTMENT = "appointment";
	public static final String TABLE_AGENT = "agent";
	public static final String TABLE_CLIENT = "client";
	public static final String TABLE_POLICY = "policy";
	public static final String TABLE_CLAIM = "claim";
	public static final String TABLE_PAYMENT = "payment";
	public static final String TABLE_PRODUCT = "product";
	/**
	 * SQLiteOpenHelper compares this number with the version stored in the database file. When the
	 * stored version is lower, onUpgrade runs with it as oldVersion. Raising this number means
	 * adding a matching case to the switch in onUpgrade.
	 */
	private static final int DATABASE_VERSION = 3;
	//****************************** - TABLE COMPANY ******************************************
	private static final String COMPANY_ID = "id";
	private static final String COMPANY_NAME = "name";
	private static final String COMPANY_ADDRESS = "address";
	private static final String COMPANY_WEB_PAGE = "web_page";
	private static final String COMPANY_NOTES = "notes";
/**
 * SQLite does not enforce the lengths in TEXT(n), so longer strings are stored whole. An id
 * declared as INTEGER PRIMARY KEY becomes the rowid, so an insert that leaves out id gets the next
 * free value, and the save methods rely on that by never putting an id into ContentValues.
 */
private static final String CREATE_COMPANY_TABLE = "CREATE TABLE " + TABLE_COMPANY + "(id INTEGER PRIMARY KEY, name TEXT(50), address TEXT(200), web_page TEXT(100), notes TEXT(500) )";
	//****************************** - TABLE CONTACT ******************************************
	private static final String CONTACT_ID = "id";
	private static final String CONTACT_COMPANY_ID = "company_id";
	private static final String CONTACT_NAME = "name";
	private static final String CONTACT_PHONE = "phone";
	private static final String CONTACT_EMAIL = "email";
/**
 * company_id must be set, but nothing checks that it names an existing company. Contacts are
 * removed together with their company only because deleteCompany deletes them one by one.
 */
private static final String CREATE_CONTACT_TABLE = "CREATE TABLE " + TABLE_CONTACT + "(id INTEGER PRIMARY KEY, company_id INTEGER(10) NOT NULL, name TEXT(50), phone TEXT(100), email TEXT(100) )";
	//****************************** - TABLE APPOINTMENT ******************************************
	private static final String APPOINTMENT_ID = "id";
	private static final String APPOINTMENT_AGENT_ID = "agent_id";
	private static final String APPOINTMENT_CLIENT_ID = "client_id";
	private static final String APPOINTMENT_DATE_TIME = "date_time";
	private static final String APPOINTMENT_NOTES = "notes";
/**
 * agent_id and client_id may be NULL here. getAppointments joins both to their tables, so an
 * appointment whose agent or client row is absent does not appear in that list.
 */
private static final String CREATE_APPOINTMENT_TABLE = "CREATE TABLE " + TABLE_APPOINTMENT + "(id INTEGER PRIMARY KEY, agent_id INTEGER(10), client_id INTEGER(10), date_time TEXT(20), notes TEXT(500) )";
	//****************************** - TABLE AGENT ******************************************
	private static final String AGENT_ID = "id";
	private static final String AGENT_NAME = "name";
	private static final String AGENT_PHONE = "phone";
	private static final String AGENT_ADDRESS = "address";
	private static final String AGENT_NOTES = "notes";
/**
 * Agent ids stored in policy.agent_id and appointment.agent_id point here. deleteAgent removes
 * those rows before it deletes the agent.
 */
private static final String CREATE_AGENT_TABLE = "CREATE TABLE " + TABLE_AGENT + "(id INTEGER PRIMARY KEY, name TEXT(100), phone TEXT(100), address TEXT(250), notes TEXT(500) )";
	//****************************** - TABLE CLIENT ******************************************
	private static final String CLIENT_ID = "id";
	private static final String CLIENT_TYPE_CLIENT_ID = "type_client_id";
	private static final String CLIENT_CID = "cid";
	private static final String CLIENT_NAME = "name";
	private static final String CLIENT_BIRTHDAY = "birthday";
	private static final String CLIENT_GENDER_ID = "gender_id";
	private static final String CLIENT_MARITAL_STATUS_ID = "marital_status_id";
	private static final String CLIENT_ADDRESS = "address";
	private static final String CLIENT_EMAIL = "email";
	private static final String CLIENT_CELL_PHONE = "cell_phone";
	private static final String CLIENT_HOME_PHONE = "home_phone";
	private static final String CLIENT_WORK_PHONE = "work_phone";
	private static final String CLIENT_EMERGENCY_CONTACT = "emergency_contact";
	private static final String CLIENT_EMERGENCY_PHONE = "emergency_phone";
	private static final String CLIENT_NOTES = "notes";
/**
 * type_client_id, gender_id and marital_status_id are stored as numbers. buildClientMaps uses them
 * as indexes into string arrays from resources, so they must be within the length of those arrays.
 * The birthday is kept as text of at most ten characters.
 */
private static final String CREATE_CLIENT_TABLE = "CREATE TABLE " + TABLE_CLIENT + "(id INTEGER PRIMARY KEY, type_client_id INTEGER(10) NOT NULL, cid TEXT(25), name TEXT(100), birthday TEXT(10), gender_id INTEGER(10) NOT NULL, marital_status_id INTEGER(10) NOT NULL, address TEXT(250), email TEXT(100), cell_phone TEXT(100), home_phone TEXT(100), work_phone TEXT(100), emergency_contact TEXT(100), emergency_phone TEXT(100), notes TEXT(500) )";
	//****************************** - TABLE POLICY ******************************************
	private static final String POLICY_ID = "id";
	private static final String POLICY_CLIENT_ID = "client_id";
	private static final String POLICY_AGENT_ID = "agent_id";
	private static final String POLICY_COMPANY_ID = "company_id";
	private static final String POLICY_TYPE_POLICY_ID = "type_policy_id";
	private static final String POLICY_DETAILS = "details";
	private static final String POLICY_NUMBER = "number";
	private static final String POLICY_EFFECTIVE_DATE = "effective_date";
	private static final String POLICY_EXPIRATION_DATE = "expiration_date";
	private static final String POLICY_TERM_LENGTH = "term_length";
	private static final String POLICY_INSURED_SUMMARY = "insured_summary";
	private static final String POLICY_PREMIUM = "premium";
	private static final String POLICY_DOWNPAYMENT = "downpayment";
	private static final String POLICY_COMMISSION = "commission";
	private static final String POLICY_DEDUCTIBLE = "deductible";
	private static final String POLICY_TYPE_PAYMENT_ID = "type_payment_id";
	private static final String POLICY_TYPE_FRECUENCY_PAYMENT_ID = "type_frecuency_payment_id";
	private static final String POLICY_STATUS_ID = "status_id";
	private static final String POLICY_CHARGE = "charge";
	private static final String POLICY_CREDIT = "credit";
	private static final String POLICY_BALANCE = "balance";
/**
 * downpayment is declared REAL(12,0), unlike the other amounts. SQLite ignores the scale, so it
 * still holds fractions.
 */
private static final String CREATE_POLICY_TABLE = "CREATE TABLE " + TABLE_POLICY + "(id INTEGER PRIMARY KEY, client_id INTEGER(10) NOT NULL, agent_id INTEGER(10) NOT NULL, company_id INTEGER(10) NOT NULL, type_policy_id INTEGER(10) NOT NULL, details TEXT(1000), number TEXT(50), effective_date TEXT(10), expiration_date TEXT(10), term_length INTEGER(10), insured_summary REAL(12,2) DEFAULT 0, premium REAL(12,2) DEFAULT 0, downpayment REAL(12,0) DEFAULT 0, commission REAL(12,2) DEFAULT 0, deductible REAL(12,2) DEFAULT 0, type_payment_id INTEGER(10), type_frecuency_payment_id INTEGER(10), status_id INTEGER(10), charge REAL(12,2) DEFAULT 0, credit REAL(12,2) DEFAULT 0, balance REAL(12,2) DEFAULT 0 )";
	//****************************** - TABLE CLAIM ******************************************
	private static final String CLAIM_ID = "id";
	private static final String CLAIM_POLICY_ID = "policy_id";
	private static final String CLAIM_DATE = "date";
	private static final String CLAIM_AMOUNT = "amount";
	private static final String CLAIM_AMOUNT_PAID = "amount_paid";
	private static final String CLAIM_NOTES = "notes";
	private static final String CLAIM_STATUS_ID = "status_id";
	private static final String CLAIM_DATE_FULFILLED = "date_fulfilled";
/**
 * Each claim belongs to one policy through policy_id. getClaims reaches the client only through
 * that policy's client_id, so a claim has no client column of its own.
 */
private static final String CREATE_CLAIM_TABLE = "CREATE TABLE " + TABLE_CLAIM + "(id INTEGER PRIMARY KEY, policy_id INTEGER(10) NOT NULL, date TEXT(10), amount REAL(12,2) DEFAULT 0, amount_paid REAL(12,2) DEFAULT 0, notes TEXT(500), status_id INTEGER(10), date_fulfilled TEXT(10) )";
	//****************************** - TABLE PAYMENT ******************************************
	private static final String PAYMENT_ID = "id";
	private static final String PAYMENT_POLICY_ID = "policy_id";
	private static final String PAYMENT_CHARGE = "charge";
	private static final String PAYMENT_CREDIT = "credit";
	private static final String PAYMENT_DATE_CHARGE = "date_charge";
	private static final String PAYMENT_DATE_CREDIT = "date_credit";
	private static final String PAYMENT_NOTES = "notes";
/**
 * charge and credit amounts of a payment. updatePolicyBalance sums the credit column of every
 * payment of a policy to derive the policy's credit and balance.
 */
private static final String CREATE_PAYMENT_TABLE = "CREATE TABLE " + TABLE_PAYMENT + "(id INTEGER PRIMARY KEY, policy_id INTEGER(10) NOT NULL, charge REAL(12,2) DEFAULT 0, credit REAL(12,2) DEFAULT 0, date_charge TEXT(10), date_credit TEXT(10), notes TEXT(200) )";
	//****************************** - TABLE PRODUCT ******************************************
	private static final String PRODUCT_ID = "id";
	private static final String PRODUCT_NAME = "name";
	private static final String PRODUCT_DETAILS = "details";
/**
 * A product id is the value stored in policy.type_policy_id: buildPolicyMaps looks up the product
 * name with it, and deleteProduct finds the policies to delete by it.
 */
private static final String CREATE_PRODUCT_TABLE = "CREATE TABLE " + TABLE_PRODUCT + "(id INTEGER PRIMARY KEY, name TEXT(100), details TEXT(1000) )";
	//****************************** - TABLE POLICY_IMAGE ******************************************
	private static final String TABLE_POLICY_IMAGE = "policy_image";
	private static final String POLICY_IMAGE_ID = "id";
	private static final String POLICY_IMAGE_POLICY_ID = "policy_id";
	private static final String POLICY_IMAGE_CLAIM_ID = "claim_id";
	private static final String POLICY_IMAGE_IMG = "img";
	private static final String POLICY_IMAGE_NOTES = "notes";
/**
 * An image is tied to a policy and, optionally, to one of its claims through claim_id. The picture
 * bytes are stored directly in the img BLOB column, so each getPolicyImages row loads the whole
 * image into memory.
 */
private static final String CREATE_POLICY_IMAGE_TABLE = "CREATE TABLE " + TABLE_POLICY_IMAGE + "(id INTEGER PRIMARY KEY, policy_id INTEGER(10), claim_id INTEGER(10), img BLOB, notes TEXT(100) )";
	//****************************** END DATABASE SCHEMA **********************************************
	Context context;
	/**
	 * The Context is passed to SQLiteOpenHelper and also kept in the field context, which the
	 * build*Maps methods use to read string arrays, labels and date formats.
	 */
	public InsuranceDatabase(Context context) {
		// A null CursorFactory makes the helper use the default cursors. Opening the database is
		// delayed until the first get...Database call, which is when onCreate or onUpgrade runs.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}
	/**
	 * DDL command
	 * - Create PRODUCT table
	 */
	public void createProductTable() {
		// Rewrites the stored statement into CREATE TABLE IF NOT EXISTS, so calling this on a
		// database that already has the product table changes nothing. The replace depends on the
		// exact prefix "CREATE TABLE " in CREATE_PRODUCT_TABLE.
		getReadableDatabase().execSQL(CREATE_PRODUCT_TABLE.replace("CREATE TABLE ", "CREATE TABLE IF NOT EXISTS "));
	}
	/**
	 * DATABASE CREATION
	 * - Create COMPANY table
	 * - Create CONTACT table
	 * - Create APPOINTMENT table
	 * - Create AGENT table
	 * - Create CLIENT table
	 * - Create POLICY table
	 * - Create CLAIM table
	 * - Create PAYMENT table
	 * - Create PRODUCT table
	 * - Create POLICY_IMAGE table
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the helper finds a database with no version set, that is on the first
		// open. Existing installs never pass through here, so every later schema change also needs
		// a step in onUpgrade. Because no foreign keys are declared, the order of these statements
		// does not matter.
		db.execSQL(CREATE_COMPANY_TABLE);
		db.execSQL(CREATE_CONTACT_TABLE);
		db.execSQL(CREATE_APPOINTMENT_TABLE);
		db.execSQL(CREATE_AGENT_TABLE);
		db.execSQL(CREATE_CLIENT_TABLE);
		db.execSQL(CREATE_POLICY_TABLE);
		db.execSQL(CREATE_CLAIM_TABLE);
		db.execSQL(CREATE_PAYMENT_TABLE);
		db.execSQL(CREATE_PRODUCT_TABLE);
		db.execSQL(CREATE_POLICY_IMAGE_TABLE);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The cases have no break between them, so a database at version 1 runs the version 1
		// steps and then falls into case 2. Upgrading from 1 to 3 therefore applies both steps in
		// order, while a version 2 database applies only the last step. Any other oldVersion does
		// nothing.
		switch(oldVersion) {
		case 1:
			// fixing typo on policy <BEGIN>
			db.execSQL("ALTER TABLE "+TABLE_POLICY+" RENAME TO "+TABLE_POLICY+"_TMP;");
			// Creates policy with the current column list, which includes insured_summary under
			// that spelling.
			db.execSQL(CREATE_POLICY_TABLE);
			// Copies every row, id included, from the renamed table into the new one. The column
			// lists match by position, and the only differing column is the old insured_sumary,
			// which is read into insured_summary. The other columns keep their names, so each
			// value lands in the column of the same name.
			String querySQL = "INSERT INTO "+TABLE_POLICY+"("+
					POLICY_ID+", "+
					POLICY_CLIENT_ID+", "+
					POLICY_AGENT_ID+", "+
					POLICY_COMPANY_ID+", "+
					POLICY_TYPE_POLICY_ID+", "+
					POLICY_DETAILS+", "+
					POLICY_NUMBER+", "+
					POLICY_EFFECTIVE_DATE+", "+
					POLICY_EXPIRATION_DATE+", "+
					POLICY_TERM_LENGTH+", "+
					POLICY_INSURED_SUMMARY+", "+
					POLICY_PREMIUM+", "+
					POLICY_DOWNPAYMENT+", "+
					POLICY_COMMISSION+", "+
					POLICY_DEDUCTIBLE+", "+
					POLICY_TYPE_PAYMENT_ID+", "+
					POLICY_TYPE_FRECUENCY_PAYMENT_ID+", "+
					POLICY_STATUS_ID+", "+
					POLICY_CHARGE+", "+
					POLICY_CREDIT+", "+
					POLICY_BALANCE+") "+
					"SELECT "+
					POLICY_ID+", "+
					POLICY_CLIENT_ID+", "+
					POLICY_AGENT_ID+", "+
					POLICY_COMPANY_ID+", "+
					POLICY_TYPE_POLICY_ID+", "+
					POLICY_DETAILS+", "+
					POLICY_NUMBER+", "+
					POLICY_EFFECTIVE_DATE+", "+
					POLICY_EXPIRATION_DATE+", "+
					POLICY_TERM_LENGTH+", "+
					"insured_sumary"+", "+
					POLICY_PREMIUM+", "+
					POLICY_DOWNPAYMENT+", "+
					POLICY_COMMISSION+", "+
					POLICY_DEDUCTIBLE+", "+
					POLICY_TYPE_PAYMENT_ID+", "+
					POLICY_TYPE_FRECUENCY_PAYMENT_ID+", "+
					POLICY_STATUS_ID+", "+
					POLICY_CHARGE+", "+
					POLICY_CREDIT+", "+
					POLICY_BALANCE+
					" FROM "+TABLE_POLICY+"_TMP;";
			db.execSQL(querySQL);
			// Removes the renamed table only after the copy, so its rows exist in one of the two
			// tables at every step.
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_POLICY+"_TMP;");
			// fixing typo on policy <END>
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_PRODUCT);
			// The product table was dropped just before, so any products stored at version 1 are
			// gone after this. It is recreated empty with the current definition.
			db.execSQL(CREATE_PRODUCT_TABLE);
		// Reached directly from version 2, or by falling through from case 1.
		case 2:
			// Dropping policy_image before creating it works whether or not the table exists yet.
			// Any images already stored are discarded.
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_POLICY_IMAGE);
			db.execSQL(CREATE_POLICY_IMAGE_TABLE);
			break;
		}
	}
	// REPORTS QUERIES BEGIN
	/**
	 * SQL query listing company ids and names
	 */
	public String getCompanyListSql() {
		// These list methods only build and return SQL text, and the caller runs it. Each query
		// returns two columns, the id first and the display text second, sorted by name.
		return "SELECT "+
				COMPANY_ID+",  "+
				COMPANY_NAME+
				" FROM "+TABLE_COMPANY+
				" ORDER BY "+COMPANY_NAME+" ASC";
	}
	/**
	 * SQL query listing agent ids and names
	 */
	public String getAgentListSql() {
		return "SELECT "+
				AGENT_ID+",  "+
				AGENT_NAME+
				" FROM "+TABLE_AGENT+
				" ORDER BY "+AGENT_NAME+" ASC";
	}
	/**
	 * SQL query listing client ids and names
	 */
	public String getClientListSql() {
		return "SELECT "+
				CLIENT_ID+",  "+
				CLIENT_NAME+
				" FROM "+TABLE_CLIENT+
				" ORDER BY "+CLIENT_NAME+" ASC";
	}
	/**
	 * SQL query listing product ids and names
	 */
	public String getProductListSql() {
		// Unlike the other list queries, products are sorted by id rather than by name, so they
		// appear in the order they were inserted.
		return "SELECT "+
				PRODUCT_ID+",  "+
				PRODUCT_NAME+
				" FROM "+TABLE_PRODUCT+
				" ORDER BY "+PRODUCT_ID+" ASC";
	}
	/**
	 * SQL query listing policy ids and numbers
	 */
	public String getPolicyListSql() {
		// Policies are listed by number, which is TEXT, so the sort is by characters: "10" comes
		// before "9".
		return "SELECT "+
				POLICY_ID+",  "+
				POLICY_NUMBER+
				" FROM "+TABLE_POLICY+
				" ORDER BY "+POLICY_NUMBER+" ASC";
	}
	// REPORTS BEGIN
	/**
	 * Commission and policy count per agent
	 * @param dateFrom start of the effective date range, empty for no range
	 * @param dateTo end of the effective date range, empty for no range
	 * @param companyId company to filter by, zero for all
	 * @return list of maps, one per agent
	 */
	public List getCommissionByAgent(String dateFrom, String dateTo, int companyId) {
		// Returns one HashMap per agent that has at least one matching policy, since agents are
		// joined to policies and grouped by agent id. Values are strings: the commission sum, the
		// policy count and the agent name. For example, an agent with two policies carrying
		// commissions 100 and 50 gives policy_sum_commission "150.0" and policy_count "2.0".
		List list = new ArrayList();
		// START BUILD WHERE CLAUSE
		String where = " WHERE p."+POLICY_AGENT_ID+"=a."+AGENT_ID+" ";
		String dateFilter = "";
		String companyFilter = "";
		// The date range is applied only when both bounds are non-empty after trimming. Giving
		// just one bound leaves the result unfiltered by date.
		if (dateFrom.trim().length() > 0 && dateTo.trim().length() > 0) {
			// SQLite's date() turns both the stored effective_date text and the bounds into
			// comparable dates, and BETWEEN includes both ends. Single quotes in a bound are
			// doubled so the value stays inside its SQL string literal. A text that date() cannot
			// parse yields NULL, and the row then does not match.
			dateFilter = "( date("+POLICY_EFFECTIVE_DATE+") BETWEEN date('"+dateFrom.trim().replace("'", "''")+"') AND date('"+dateTo.trim().replace("'", "''")+"') )";
		}
		// Zero or a negative id means no company filter. A positive id becomes an equality test
		// written straight into the SQL.
		if (companyId > 0) {
			companyFilter = POLICY_COMPANY_ID+" = "+String.valueOf(companyId);
		}
		// The combined length check only tells whether any filter exists, and each non-empty
		// filter is then appended on its own. With company 3 and no dates, where ends as " WHERE
		// p.agent_id=a.id  and company_id = 3".
		if ((dateFilter + companyFilter).trim().length() > 0) {
			if (!dateFilter.equals("")) {
				where += " and " + dateFilter;
			}
			if (!companyFilter.equals("")) {
				where += " and " + companyFilter;
			}
		}
		// END BUILD WHERE CLAUSE
		String sql = "SELECT "+POLICY_TYPE_POLICY_ID+", "+
				" sum(p."+POLICY_COMMISSION+") as sum_commission, "+
				"count(p."+POLICY_ID+") as count_policy, "+
				"a."+AGENT_NAME+" as agent_name "+
				"FROM "+TABLE_POLICY+" p, "+TABLE_AGENT+" a "+
				where+
				" GROUP BY a."+AGENT_ID+" ORDER BY a."+AGENT_NAME+" asc";
		SQLiteDatabase db = getReadableDatabase();
		// Passing null selection arguments is fine because every value was already written into
		// the SQL text.
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					HashMap map = new HashMap();
					// getDouble reads both aggregates, so String.valueOf gives forms like "150.0"
					// and, for the count, "2.0" rather than "2".
					map.put("policy_sum_commission", String.valueOf(c.getDouble(c.getColumnIndex("sum_commission"))));
					map.put("policy_count", String.valueOf(c.getDouble(c.getColumnIndex("count_policy"))));
					map.put("policy_agent_name", c.getString(c.getColumnIndex("agent_name")));
					list.add(map);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * Totals of premium, downpayment, commission and policy count
	 * @param dateFrom start of the effective date range, empty for no range
	 * @param dateTo end of the effective date range, empty for no range
	 * @param agentId agent to filter by, zero for all
	 * @param companyId company to filter by, zero for all
	 * @return list with a single map of totals
	 */
	public List getPolicyTotals(String dateFrom, String dateTo, int agentId, int companyId) {
		// Always queries a single aggregate row over the whole policy table or the filtered part
		// of it. A SQL aggregate without GROUP BY returns one row even when no policy matches: the
		// count is then 0 and the sums are NULL.
		List list = new ArrayList();
		// START BUILD WHERE CLAUSE
		String where = "";
		String dateFilter = "";
		String agentFilter = "";
		String companyFilter = "";
		if (dateFrom.trim().length() > 0 && dateTo.trim().length() > 0) {
			dateFilter = "( date("+POLICY_EFFECTIVE_DATE+") BETWEEN date('"+dateFrom.trim().replace("'", "''")+"') AND date('"+dateTo.trim().replace("'", "''")+"') )";
		}
		if (agentId > 0) {
			agentFilter = POLICY_AGENT_ID+" = "+String.valueOf(agentId);
		}
		if (companyId > 0) {
			companyFilter = POLICY_COMPANY_ID+" = "+String.valueOf(companyId);
		}
		// Builds the clause so that only the first present filter has no leading " and ". With no
		// dates, agent 5 and company 2, where becomes " WHERE agent_id = 5 and company_id = 2".
		// With only company 2 it becomes " WHERE company_id = 2".
		if ((dateFilter + agentFilter + companyFilter).trim().length() > 0) {
			where = " WHERE ";
			if (!dateFilter.equals("")) {
				where = " WHERE " + dateFilter;
			}
			if (!agentFilter.equals("")) {
				where += (dateFilter.equals("") ? agentFilter : " and " + agentFilter);
			}
			if (!companyFilter.equals("")) {
				where += (dateFilter.equals("") && agentFilter.equals("") ? companyFilter : " and " + companyFilter);
			}
		}
		// END BUILD WHERE CLAUSE
		String sql = "SELECT "+
				" sum("+POLICY_PREMIUM+") as sum_premium, "+
				"sum("+POLICY_DOWNPAYMENT+") as sum_downpayment, "+
				" sum("+POLICY_COMMISSION+") as sum_commission, "+
				"count("+POLICY_ID+") as count_policy "+
				" FROM "+TABLE_POLICY+
				where;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			// Only the first row is read, because an aggregate without GROUP BY returns exactly
			// one. The returned list therefore holds one map, or none if the cursor is empty.
			if (c.moveToFirst()) {
				HashMap map = new HashMap();
				map.put("policy_sum_premium", String.valueOf(c.getDouble(c.getColumnIndex("sum_premium"))));
				map.put("policy_sum_commission", String.valueOf(c.getDouble(c.getColumnIndex("sum_commission"))));
				map.put("policy_sum_downpayment", String.valueOf(c.getDouble(c.getColumnIndex("sum_downpayment"))));
				// The count is read with getDouble, so the string is something like "4.0".
				map.put("policy_count_policy", String.valueOf(c.getDouble(c.getColumnIndex("count_policy"))));
				list.add(map);
			}
			c.close();
		}
		return list;
	}
	/**
	 * Totals of premium, downpayment, commission and policy count per policy type
	 * @param dateFrom start of the effective date range, empty for no range
	 * @param dateTo end of the effective date range, empty for no range
	 * @param agentId agent to filter by, zero for all
	 * @param companyId company to filter by, zero for all
	 * @return list of maps, one per policy type
	 */
	public List getPolicyTotalsByType(String dateFrom, String dateTo, int agentId, int companyId) {
		// Same filters and clause building as getPolicyTotals, but the sums and the count are
		// grouped by type_policy_id, which holds a product id. One map comes back per type that
		// has matching policies, in ascending type order.
		List list = new ArrayList();
		// START BUILD WHERE CLAUSE
		String where = "";
		String dateFilter = "";
		String agentFilter = "";
		String companyFilter = "";
		if (dateFrom.trim().length() > 0 && dateTo.trim().length() > 0) {
			dateFilter = "( date("+POLICY_EFFECTIVE_DATE+") BETWEEN date('"+dateFrom.trim().replace("'", "''")+"') AND date('"+dateTo.trim().replace("'", "''")+"') )";
		}
		if (agentId > 0) {
			agentFilter = POLICY_AGENT_ID+" = "+String.valueOf(agentId);
		}
		if (companyId > 0) {
			companyFilter = POLICY_COMPANY_ID+" = "+String.valueOf(companyId);
		}
		// Clause building is identical to getPolicyTotals: " WHERE " is followed by the first
		// present filter, and each later one is prefixed with " and ".
		if ((dateFilter + agentFilter + companyFilter).trim().length() > 0) {
			where = " WHERE ";
			if (!dateFilter.equals("")) {
				where = " WHERE " + dateFilter;
			}
			if (!agentFilter.equals("")) {
				where += (dateFilter.equals("") ? agentFilter : " and " + agentFilter);
			}
			if (!companyFilter.equals("")) {
				where += (dateFilter.equals("") && agentFilter.equals("") ? companyFilter : " and " + companyFilter);
			}
		}
		// END BUILD WHERE CLAUSE
		String sql = "SELECT "+POLICY_TYPE_POLICY_ID+", "+
				" sum("+POLICY_PREMIUM+") as sum_premium, "+
				"sum("+POLICY_DOWNPAYMENT+") as sum_downpayment, "+
				" sum("+POLICY_COMMISSION+") as sum_commission, "+
				"count("+POLICY_ID+") as count_policy "+
				" FROM "+TABLE_POLICY+
				where+
				" GROUP BY "+POLICY_TYPE_POLICY_ID+" ORDER BY "+POLICY_TYPE_POLICY_ID+" asc";
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					HashMap map = new HashMap();
					// The type id is read with getInt, so this key holds a whole number such as
					// "3", unlike the double-formatted totals.
					map.put("policy_type_policy_id", String.valueOf(c.getInt(c.getColumnIndex(POLICY_TYPE_POLICY_ID))));
					map.put("policy_sum_premium", String.valueOf(c.getDouble(c.getColumnIndex("sum_premium"))));
					map.put("policy_sum_commission", String.valueOf(c.getDouble(c.getColumnIndex("sum_commission"))));
					map.put("policy_sum_downpayment", String.valueOf(c.getDouble(c.getColumnIndex("sum_downpayment"))));
					map.put("policy_count_policy", String.valueOf(c.getDouble(c.getColumnIndex("count_policy"))));
					list.add(map);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * Total of payment credits
	 * @param dateFrom start of the credit date range, empty for no range
	 * @param dateTo end of the credit date range, empty for no range
	 * @param agentId agent to filter by, zero for all
	 * @param companyId company to filter by, zero for all
	 * @return list with a single map holding the total
	 */
	public List getPaymentCreditTotal(String dateFrom, String dateTo, int agentId, int companyId) {
		// Sums the credit of payments joined to their policy, so agent and company filters are
		// applied to the policy columns while the date range is applied to the payment's
		// date_credit. The result is a list with one map holding payment_sum_credit.
		List list = new ArrayList();
		// START BUILD WHERE CLAUSE
		String where = "";
		String dateFilter = "";
		String agentFilter = "";
		String companyFilter = "";
		if (dateFrom.trim().length() > 0 && dateTo.trim().length() > 0) {
			// This report filters on payment.date_credit, not on the policy effective date used by
			// the policy reports.
			dateFilter = "( date("+PAYMENT_DATE_CREDIT+") BETWEEN date('"+dateFrom.trim().replace("'", "''")+"') AND date('"+dateTo.trim().replace("'", "''")+"') )";
		}
		if (agentId > 0) {
			agentFilter = POLICY_AGENT_ID+" = "+String.valueOf(agentId);
		}
		if (companyId > 0) {
			companyFilter = POLICY_COMPANY_ID+" = "+String.valueOf(companyId);
		}
		// Builds a bare condition list. With dates set and agent 7, where is the date condition
		// followed by " and agent_id = 7". Without dates, it starts directly with the agent
		// condition.
		if ((dateFilter + agentFilter + companyFilter).trim().length() > 0) {
			if (!dateFilter.equals("")) {
				where = "" + dateFilter;
			}
			if (!agentFilter.equals("")) {
				where += (dateFilter.equals("") ? agentFilter : " and " + agentFilter);
			}
			if (!companyFilter.equals("")) {
				where += (dateFilter.equals("") && agentFilter.equals("") ? companyFilter : " and " + companyFilter);
			}
		}
		// END BUILD WHERE CLAUSE
		String sql = "SELECT "+
				" sum(pm."+PAYMENT_CREDIT+") as sum_credit "+
				" FROM "+TABLE_PAYMENT+" pm, "+TABLE_POLICY+" p "+
				" WHERE  pm."+PAYMENT_POLICY_ID+" = p."+POLICY_ID+
				(where.length() > 0 ? " and " + where : "");
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				HashMap map = new HashMap();
				map.put("payment_sum_credit", String.valueOf(c.getDouble(c.getColumnIndex("sum_credit"))));
				list.add(map);
			}
			c.close();
		}
		return list;
	}
	/**
	 * Total of payment credits, also filtered by policy type
	 * @param dateFrom start of the credit date range, empty for no range
	 * @param dateTo end of the credit date range, empty for no range
	 * @param agentId agent to filter by, zero for all
	 * @param companyId company to filter by, zero for all
	 * @param typePolicyId policy type to filter by, zero for all
	 * @return list with a single map holding the total
	 */
	public List getPaymentCreditTotalByType(String dateFrom, String dateTo, int agentId, int companyId, int typePolicyId) {
		// Same as getPaymentCreditTotal with one more filter: a positive typePolicyId keeps only
		// payments whose policy has that type_policy_id.
		List list = new ArrayList();
		// START BUILD WHERE CLAUSE
		String where = "";
		String dateFilter = "";
		String agentFilter = "";
		String companyFilter = "";
		String typeFilter = "";
		if (dateFrom.trim().length() > 0 && dateTo.trim().length() > 0) {
			dateFilter = "( date("+PAYMENT_DATE_CREDIT+") BETWEEN date('"+dateFrom.trim().replace("'", "''")+"') AND date('"+dateTo.trim().replace("'", "''")+"') )";
		}
		if (agentId > 0) {
			agentFilter = POLICY_AGENT_ID+" = "+String.valueOf(agentId);
		}
		if (companyId > 0) {
			companyFilter = POLICY_COMPANY_ID+" = "+String.valueOf(companyId);
		}
		if (typePolicyId > 0) {
			typeFilter = POLICY_TYPE_POLICY_ID+" = "+String.valueOf(typePolicyId);
		}
		// Each filter is prefixed with " and " unless every filter before it is empty. Example:
		// agent 0, company 2 and type 4 with no dates give "company_id = 2 and type_policy_id =
		// 4", which the query then appends after " and ".
		if ((dateFilter + agentFilter + companyFilter + typeFilter).trim().length() > 0) {
			if (!dateFilter.equals("")) {
				where = "" + dateFilter;
			}
			if (!agentFilter.equals("")) {
				where += (dateFilter.equals("") ? agentFilter : " and " + agentFilter);
			}
			if (!companyFilter.equals("")) {
				where += (dateFilter.equals("") && agentFilter.equals("") ? companyFilter : " and " + companyFilter);
			}
			if (!typeFilter.equals("")) {
				where += (dateFilter.equals("") && 
						agentFilter.equals("") && 
						companyFilter.equals("") ? typeFilter : " and " + typeFilter);
			}
		}
		// END BUILD WHERE CLAUSE
		String sql = "SELECT sum(pm."+PAYMENT_CREDIT+") as sum_credit "+
				" FROM "+TABLE_PAYMENT+" pm, "+TABLE_POLICY+" p "+
				" WHERE  pm."+PAYMENT_POLICY_ID+" = p."+POLICY_ID+
				(where.length() > 0 ? " and " + where : "");
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				HashMap map = new HashMap();
				map.put("payment_sum_credit", String.valueOf(c.getDouble(c.getColumnIndex("sum_credit"))));
				list.add(map);
			}
			c.close();
		}
		return list;
	}
	// REPORTS END
	// QUERIES - BEGIN
	/**
	 * Count rows of a table
	 * @param tableName
	 * @return number of rows
	 */
	public int countRows(String tableName) {
		// COUNT(*) always returns one row, so count is only left at 0 when the cursor is null or
		// empty. tableName goes into the SQL as-is and must be an existing table, since rawQuery
		// throws for an unknown one.
		int count = 0;
		String sql = "SELECT COUNT(*) FROM "+tableName;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				count = c.getInt(0);
		    }
			c.close();
		}
		return count;
	}
	/**
	 * Close database
	 */
	public void closeDatabase(){
		// getReadableDatabase opens the database if it is closed, so this call may open it only to
		// close it again. Any later get...Database call on this helper reopens it.
		SQLiteDatabase db = getReadableDatabase();
		if (db != null && db.isOpen()) {
			db.close();
		}
	}
	// //// GENERIC AGENT TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list agents to convert
	 * @return list of maps
	 */
	public List buildAgentMaps(List list) {
		// Each Agent becomes one HashMap keyed by "agent_" field names, with the id turned into a
		// string, and the order of the input list is kept. The list must hold only Agent objects,
		// or the cast throws ClassCastException.
		List ret = new ArrayList();
		Agent obj;
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Agent)itr.next();
    		HashMap map = new HashMap();
    		map.put("agent_id", String.valueOf(obj.getId()));
    		map.put("agent_name", obj.getName());
    		map.put("agent_phone", obj.getPhone());
    		map.put("agent_address", obj.getAddress());
    		map.put("agent_notes", obj.getNotes());
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get all details
	 */
	public List getAllAgents() {
		// An empty filter makes getAgents leave out the WHERE clause, so every agent is returned.
		return getAgents("");
	}
	/**
	 * get details filtered by criteria
	 * @param filterSql text to search for in the name, empty for all
	 */
	public List getAgents(String filterSql) {
		List list = new ArrayList();
		Agent obj;
		// A non-empty filter becomes a LIKE '%text%' test on the name after trimming, with single
		// quotes doubled. SQLite's LIKE ignores case for ASCII letters, so "ann" also matches
		// "Ann". No ORDER BY is given, so the row order is whatever SQLite returns.
		String sql = "SELECT * FROM "+TABLE_AGENT+(filterSql.trim().length() > 0 ? " WHERE "+AGENT_NAME+" like '%"+filterSql.trim().replace("'", "''")+"%'" : "");
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Agent();
					obj.setId(c.getInt(c.getColumnIndex(AGENT_ID)));
					obj.setName(c.getString(c.getColumnIndex(AGENT_NAME)));
					obj.setPhone(c.getString(c.getColumnIndex(AGENT_PHONE)));
					obj.setAddress(c.getString(c.getColumnIndex(AGENT_ADDRESS)));
					obj.setNotes(c.getString(c.getColumnIndex(AGENT_NOTES)));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Agent getAgent(long id) {
		Agent obj = null;
		// The numeric id is written into the SQL, and at most one row can match because id is the
		// primary key.
		String sql = "SELECT * FROM "+TABLE_AGENT+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Agent();
				obj.setId(c.getInt(c.getColumnIndex(AGENT_ID)));
				obj.setName(c.getString(c.getColumnIndex(AGENT_NAME)));
				obj.setPhone(c.getString(c.getColumnIndex(AGENT_PHONE)));
				obj.setAddress(c.getString(c.getColumnIndex(AGENT_ADDRESS)));
				obj.setNotes(c.getString(c.getColumnIndex(AGENT_NOTES)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete an agent
	 * Cascade deletes for
	 * - policy
	 * - appointment
	 * @param id agent id
	 */
	public void deleteAgent(long id) {
		// Ids of zero or below do nothing. Policies are deleted first, each through deletePolicy
		// so their images, claims and payments go too, then appointments, and the agent row last.
		if (id > 0) {
			SQLiteDatabase db = getWritableDatabase();
			List list = new ArrayList();
			// Delete policy related
			list = getPolicies("", (int)id, 0, 0, 0);
			Iterator itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deletePolicy(((Policy)itr.next()).getId());
	    	}
	    	// Delete appointment related
			list = getAppointments("", 0, (int)id);
			itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deleteAppointment(((Appointment)itr.next()).getId());
	    	}
			String where = AGENT_ID + "=?";
			// The id is bound as a "?" argument, so it is not written into the SQL text.
			db.delete(TABLE_AGENT, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long saveAgent(Agent obj) {
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(AGENT_NAME, obj.getName());
		values.put(AGENT_PHONE, obj.getPhone());
		values.put(AGENT_ADDRESS, obj.getAddress());
		values.put(AGENT_NOTES, obj.getNotes());
		// A positive id means the row already exists and is updated, and the id given is returned
		// even if no row matched. Otherwise a new row is inserted and the id SQLite assigns is
		// returned, or -1 if the insert fails.
		if (obj.getId() > 0) {
			String where = AGENT_ID + "=?";
			db.update(TABLE_AGENT, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_AGENT, null, values);
		}
		return ret;
	}
	// //// GENERIC AGENT TABLE END ////////

	// //// GENERIC COMPANY TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list companies to convert
	 * @return list of maps
	 */
	public List buildCompanyMaps(List list) {
		// Works like buildAgentMaps for Company objects, adding the web page under
		// "company_web_page".
		List ret = new ArrayList();
		Company obj;
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Company)itr.next();
    		HashMap map = new HashMap();
    		map.put("company_id", String.valueOf(obj.getId()));
    		map.put("company_name", obj.getName());
    		map.put("company_address", obj.getAddress());
    		map.put("company_web_page", obj.getWebPage());
    		map.put("company_notes", obj.getNotes());
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get all details
	 */
	public List getAllCompanies() {
		return getCompanies("");
	}
	/**
	 * get details filtered by criteria
	 * @param filterSql text to search for in the name, empty for all
	 */
	public List getCompanies(String filterSql) {
		List list = new ArrayList();
		Company obj;
		// Matches the filter text anywhere in the company name, with single quotes doubled. An
		// empty or blank filter returns every company.
		String sql = "SELECT * FROM "+TABLE_COMPANY+(filterSql.trim().length() > 0 ? " WHERE "+COMPANY_NAME+" like '%"+filterSql.trim().replace("'", "''")+"%'" : "");
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Company();
					obj.setId(c.getInt(c.getColumnIndex(COMPANY_ID)));
					obj.setName(c.getString(c.getColumnIndex(COMPANY_NAME)));
					obj.setAddress(c.getString(c.getColumnIndex(COMPANY_ADDRESS)));
					obj.setWebPage(c.getString(c.getColumnIndex(COMPANY_WEB_PAGE)));
					obj.setNotes(c.getString(c.getColumnIndex(COMPANY_NOTES)));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Company getCompany(long id) {
		Company obj = null;
		String sql = "SELECT * FROM "+TABLE_COMPANY+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Company();
				obj.setId(c.getInt(c.getColumnIndex(COMPANY_ID)));
				obj.setName(c.getString(c.getColumnIndex(COMPANY_NAME)));
				obj.setAddress(c.getString(c.getColumnIndex(COMPANY_ADDRESS)));
				obj.setWebPage(c.getString(c.getColumnIndex(COMPANY_WEB_PAGE)));
				obj.setNotes(c.getString(c.getColumnIndex(COMPANY_NOTES)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete a company
	 * Cascade deletes for
	 * - contact
	 * - policy
	 * @param id company id
	 */
	public void deleteCompany(long id) {
		// Contacts are removed before the company's policies, and the company row last. Each
		// policy goes through deletePolicy so its images, claims and payments are deleted as well.
		if (id > 0) {
			SQLiteDatabase db = getWritableDatabase();
			List list = new ArrayList();
			// Delete contact related
			list = getContactsByCompany((int)id);
			Iterator itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deleteContact(((Contact)itr.next()).getId());
	    	}
	    	// Delete policy related
			list = getPolicies("", 0, (int)id, 0, 0);
			itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deletePolicy(((Policy)itr.next()).getId());
	    	}
			String where = COMPANY_ID + "=?";
			db.delete(TABLE_COMPANY, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long saveCompany(Company obj) {
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(COMPANY_NAME, obj.getName());
		values.put(COMPANY_ADDRESS, obj.getAddress());
		values.put(COMPANY_WEB_PAGE, obj.getWebPage());
		values.put(COMPANY_NOTES, obj.getNotes());
		if (obj.getId() > 0) {
			String where = COMPANY_ID + "=?";
			db.update(TABLE_COMPANY, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_COMPANY, null, values);
		}
		return ret;
	}
	// //// GENERIC COMPANY TABLE END ////////

	// //// GENERIC CLIENT TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list clients to convert
	 * @return list of maps
	 */
	public List buildClientMaps(List list) {
		List ret = new ArrayList();
		Client obj;
		// retrieve lists
		String[] optionsTypeClient = context.getResources().getStringArray(R.array.options_type_client);
		String[] optionsGender = context.getResources().getStringArray(R.array.options_gender);
		String[] optionsMaritalStatus = context.getResources().getStringArray(R.array.options_marital_status);
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Client)itr.next();
    		HashMap map = new HashMap();
    		map.put("client_id", String.valueOf(obj.getId()));
    		// Uses the stored type id directly as an array index, so it must be between 0 and the
    		// array length minus 1, or an ArrayIndexOutOfBoundsException is thrown. The same rule
    		// holds for gender and marital status below.
    		map.put("client_type_client_id", optionsTypeClient[obj.getTypeClientId()]);
    		map.put("client_cid", obj.getCid());
    		map.put("client_name", obj.getName());
    		// The birthday is stored as text and turned into display form with the date format
    		// AppSettings gives for this context.
    		map.put("client_birthday", AppSettings.formatDate(obj.getBirthday(), AppSettings.getDateFormat(context)));
    		map.put("client_gender_id", optionsGender[obj.getGenderId()]);
    		map.put("client_marital_status_id", optionsMaritalStatus[obj.getMaritalStatusId()]);
    		map.put("client_address", obj.getAddress());
    		map.put("client_email", obj.getEmail());
    		map.put("client_cell_phone", obj.getCellPhone());
    		map.put("client_home_phone", obj.getHomePhone());
    		map.put("client_work_phone", obj.getWorkPhone());
    		map.put("client_emergency_contact", obj.getEmergencyContact());
    		map.put("client_emergency_phone", obj.getEmergencyPhone());
    		map.put("client_notes", obj.getNotes());
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get all details
	 */
	public List getAllClients() {
		return getClients("");
	}
	/**
	 * get details filtered by criteria
	 * @param filterSql text to search for in the cid or name, empty for all
	 */
	public List getClients(String filterSql) {
		List list = new ArrayList();
		Client obj;
		// A filter matches either the cid or the name, with single quotes doubled in both. Results
		// come newest first because ids are assigned in increasing order.
		String sql = "SELECT * FROM "+TABLE_CLIENT+(filterSql.trim().length() > 0 ? " WHERE ("+CLIENT_CID+" like '%"+filterSql.trim().replace("'", "''")+"%' or "+CLIENT_NAME+" like '%"+filterSql.trim().replace("'", "''")+"%')" : "")+" ORDER BY id DESC";
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Client();
					obj.setId(c.getInt(c.getColumnIndex(CLIENT_ID)));
					obj.setTypeClientId(c.getInt(c.getColumnIndex(CLIENT_TYPE_CLIENT_ID)));
					obj.setCid(c.getString(c.getColumnIndex(CLIENT_CID)));
					obj.setName(c.getString(c.getColumnIndex(CLIENT_NAME)));
					obj.setBirthday(c.getString(c.getColumnIndex(CLIENT_BIRTHDAY)));
					obj.setGenderId(c.getInt(c.getColumnIndex(CLIENT_GENDER_ID)));
					obj.setMaritalStatusId(c.getInt(c.getColumnIndex(CLIENT_MARITAL_STATUS_ID)));
					obj.setAddress(c.getString(c.getColumnIndex(CLIENT_ADDRESS)));
					obj.setEmail(c.getString(c.getColumnIndex(CLIENT_EMAIL)));
					obj.setCellPhone(c.getString(c.getColumnIndex(CLIENT_CELL_PHONE)));
					obj.setHomePhone(c.getString(c.getColumnIndex(CLIENT_HOME_PHONE)));
					obj.setWorkPhone(c.getString(c.getColumnIndex(CLIENT_WORK_PHONE)));
					obj.setEmergencyContact(c.getString(c.getColumnIndex(CLIENT_EMERGENCY_CONTACT)));
					obj.setEmergencyPhone(c.getString(c.getColumnIndex(CLIENT_EMERGENCY_PHONE)));
					obj.setNotes(c.getString(c.getColumnIndex(CLIENT_NOTES)));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Client getClient(long id) {
		Client obj = null;
		String sql = "SELECT * FROM "+TABLE_CLIENT+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Client();
				obj.setId(c.getInt(c.getColumnIndex(CLIENT_ID)));
				obj.setTypeClientId(c.getInt(c.getColumnIndex(CLIENT_TYPE_CLIENT_ID)));
				obj.setCid(c.getString(c.getColumnIndex(CLIENT_CID)));
				obj.setName(c.getString(c.getColumnIndex(CLIENT_NAME)));
				obj.setBirthday(c.getString(c.getColumnIndex(CLIENT_BIRTHDAY)));
				obj.setGenderId(c.getInt(c.getColumnIndex(CLIENT_GENDER_ID)));
				obj.setMaritalStatusId(c.getInt(c.getColumnIndex(CLIENT_MARITAL_STATUS_ID)));
				obj.setAddress(c.getString(c.getColumnIndex(CLIENT_ADDRESS)));
				obj.setEmail(c.getString(c.getColumnIndex(CLIENT_EMAIL)));
				obj.setCellPhone(c.getString(c.getColumnIndex(CLIENT_CELL_PHONE)));
				obj.setHomePhone(c.getString(c.getColumnIndex(CLIENT_HOME_PHONE)));
				obj.setWorkPhone(c.getString(c.getColumnIndex(CLIENT_WORK_PHONE)));
				obj.setEmergencyContact(c.getString(c.getColumnIndex(CLIENT_EMERGENCY_CONTACT)));
				obj.setEmergencyPhone(c.getString(c.getColumnIndex(CLIENT_EMERGENCY_PHONE)));
				obj.setNotes(c.getString(c.getColumnIndex(CLIENT_NOTES)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete a client
	 * Cascade deletes for
	 * - policy
	 * - appointment
	 * @param id client id
	 */
	public void deleteClient(long id) {
		// Policies go first, each through deletePolicy with its own dependants, then the client's
		// appointments, and the client row last.
		if (id > 0) {
			SQLiteDatabase db = getWritableDatabase();
			List list = new ArrayList();
	    	// Delete policy related
			list = getPolicies("", 0, 0, 0, (int)id);
			Iterator itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deletePolicy(((Policy)itr.next()).getId());
	    	}
	    	// Delete appointment related
			list = getAppointments("", (int)id, 0);
			itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deleteAppointment(((Appointment)itr.next()).getId());
	    	}
			String where = CLIENT_ID + "=?";
			db.delete(TABLE_CLIENT, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long saveClient(Client obj) {
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		// type_client_id, gender_id and marital_status_id are NOT NULL in the schema. Putting
		// primitive ints means they always have a value, zero when unset.
		values.put(CLIENT_TYPE_CLIENT_ID, obj.getTypeClientId());
		values.put(CLIENT_CID, obj.getCid());
		values.put(CLIENT_NAME, obj.getName());
		values.put(CLIENT_BIRTHDAY, obj.getBirthday());
		values.put(CLIENT_GENDER_ID, obj.getGenderId());
		values.put(CLIENT_MARITAL_STATUS_ID, obj.getMaritalStatusId());
		values.put(CLIENT_ADDRESS, obj.getAddress());
		values.put(CLIENT_EMAIL, obj.getEmail());
		values.put(CLIENT_CELL_PHONE, obj.getCellPhone());
		values.put(CLIENT_HOME_PHONE, obj.getHomePhone());
		values.put(CLIENT_WORK_PHONE, obj.getWorkPhone());
		values.put(CLIENT_EMERGENCY_CONTACT, obj.getEmergencyContact());
		values.put(CLIENT_EMERGENCY_PHONE, obj.getEmergencyPhone());
		values.put(CLIENT_NOTES, obj.getNotes());
		if (obj.getId() > 0) {
			String where = CLIENT_ID + "=?";
			db.update(TABLE_CLIENT, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_CLIENT, null, values);
		}
		return ret;
	}
	// //// GENERIC CLIENT TABLE END ////////

	// //// GENERIC POLICY TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list policies to convert
	 * @return list of maps
	 */
	public List buildPolicyMaps(List list) {
		List ret = new ArrayList();
		Policy obj;
		// retrieve lists
		Map productNames = getProductNameMap();
		String[] optionsPolicyStatusId = context.getResources().getStringArray(R.array.options_policy_status_id);
		String labelPremium = context.getResources().getString(R.string.field_policy_premium);
		String labelInsuredSummary = context.getResources().getString(R.string.field_policy_insured_summary);
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Policy)itr.next();
    		HashMap map = new HashMap();
    		map.put("policy_id", String.valueOf(obj.getId()));
    		map.put("policy_client_id", String.valueOf(obj.getClientId()));
    		map.put("policy_agent_id", String.valueOf(obj.getAgentId()));
    		map.put("policy_company_id", String.valueOf(obj.getCompanyId()));
    		map.put("policy_type_policy_id", String.valueOf(obj.getTypePolicyId()));
    		// A type id with no matching product gives a null policy_type.
    		map.put("policy_type", productNames.get(String.valueOf(obj.getTypePolicyId())));
    		map.put("policy_details", obj.getDetails());
    		map.put("policy_number", obj.getNumber());
    		String ed = AppSettings.formatDate(obj.getEffectiveDate(), AppSettings.getDateFormat(context));
    		map.put("policy_effective_date", ed);
    		String xd = AppSettings.formatDate(obj.getExpirationDate(), AppSettings.getDateFormat(context));
    		map.put("policy_expiration_date", xd);
    		map.put("policy_term_length", String.valueOf(obj.getTermLength()));
    		map.put("policy_insured_summary", String.valueOf(obj.getInsuredSummary()));
    		map.put("policy_premium", String.valueOf(obj.getPremium()));
    		map.put("policy_downpayment", String.valueOf(obj.getDownpayment()));
    		map.put("policy_commission", String.valueOf(obj.getCommission()));
    		map.put("policy_deductible", String.valueOf(obj.getDeductible()));
    		map.put("policy_type_payment_id", String.valueOf(obj.getTypePaymentId()));
    		map.put("policy_type_frecuency_payment_id", String.valueOf(obj.getTypeFrecuencyPaymentId()));
    		map.put("policy_status_id", String.valueOf(obj.getStatusId()));
    		// The status id is used directly as an index into the status array and must fall
    		// inside it.
    		map.put("policy_status", optionsPolicyStatusId[obj.getStatusId()]);
    		map.put("policy_charge", String.valueOf(obj.getCharge()));
    		map.put("policy_credit", String.valueOf(obj.getCredit()));
    		map.put("policy_balance", String.valueOf(obj.getBalance()));
    		// Joins the two formatted dates with " / " for a single display field.
    		map.put("policy_dates", ed + " / " + xd);
    		// The aux fields are filled only by getPolicies and getPoliciesByType. getPolicy
    		// leaves them unset, so maps built from its result lack the client, company and agent
    		// names.
    		map.put("policy_title", obj.getNumber() + " - " + obj.auxClient);
    		map.put("policy_client", obj.auxClient);
    		map.put("policy_company", obj.auxCompany);
    		map.put("policy_agent", obj.auxAgent);
    		// The label strings come from resources, and the amounts are turned into text with
    		// String.valueOf, for example "Premium: 1200.0" if the label reads Premium.
    		map.put("policy_insured_summary_labeled", labelInsuredSummary + ": " + String.valueOf(obj.getInsuredSummary()));
    		map.put("policy_premium_labeled", labelPremium + ": " + String.valueOf(obj.getPremium()));
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get all details
	 */
	public List getAllPolicies() {
		// All four numeric filters at zero and an empty text mean no extra conditions, but the
		// joins still apply.
		return getPolicies("", 0, 0, 0, 0);
	}
	/**
	 * get details filtered by criteria
	 * @param filterSql text to search for in the policy number or client name, empty for all
	 * @param agentId agent to filter by, zero for all
	 * @param companyId company to filter by, zero for all
	 * @param statusId status to filter by, zero for all
	 * @param clientId client to filter by, zero for all
	 */
	public List getPolicies(String filterSql, int agentId, int companyId, int statusId, int clientId) {
		// Returns policies together with their client, company and agent names, newest id first.
		// Because the query joins all three tables, only policies whose client, company and agent
		// rows all exist are returned. Zero ids and an empty text disable their filters.
		List list = new ArrayList();
		Policy obj;
		// START BUILD WHERE CLAUSE
		String policyClientFilter = "";
		String policyAgentFilter = "";
		String policyCompanyFilter = "";
		String policyStatusFilter = "";
		String policyClientIdFilter = "";
		if (filterSql.trim().length() > 0) {
			policyClientFilter = "(p."+POLICY_NUMBER+" like '%"+filterSql.trim().replace("'", "''")+"%' or c."+CLIENT_NAME+" like '%"+filterSql.trim().replace("'", "''")+"%')";
		}
		if (agentId > 0) {
			policyAgentFilter = "p."+POLICY_AGENT_ID+" = "+String.valueOf(agentId);
		}
		if (companyId > 0) {
			policyCompanyFilter = "p."+POLICY_COMPANY_ID+" = "+String.valueOf(companyId);
		}
		if (statusId > 0) {
			policyStatusFilter = "p."+POLICY_STATUS_ID+" = "+String.valueOf(statusId);
		}
		if (clientId > 0) {
			policyClientIdFilter = "p."+POLICY_CLIENT_ID+" = "+String.valueOf(clientId);
		}
		// The concatenation only tells whether any filter is present. The clause itself is rebuilt
		// below in a fixed order.
		String where = policyClientFilter + policyAgentFilter + policyCompanyFilter + policyStatusFilter + policyClientIdFilter;
		// where starts with " and " because the query already has a WHERE for the joins. Example:
		// filter "Ann" and agent 2 give " and (p.number like '%Ann%' or c.name like '%Ann%') and
		// p.agent_id = 2". Status 3 alone gives " and p.status_id = 3".
		if (where.trim().length() > 0) {
			where = " and ";
			if (!policyClientFilter.equals("")) {
				where = " and " + policyClientFilter;
			}
			if (!policyAgentFilter.equals("")) {
				where += (policyClientFilter.equals("") ? policyAgentFilter : " and " + policyAgentFilter);
			}
			if (!policyCompanyFilter.equals("")) {
				where += (policyClientFilter.equals("") && policyAgentFilter.equals("") ? policyCompanyFilter : " and " + policyCompanyFilter);
			}
			if (!policyStatusFilter.equals("")) {
				where += (policyClientFilter.equals("") && policyAgentFilter.equals("") && policyCompanyFilter.equals("") ? policyStatusFilter : " and " + policyStatusFilter);
			}
			if (!policyClientIdFilter.equals("")) {
				where += (policyClientFilter.equals("") && 
						policyAgentFilter.equals("") && 
						policyCompanyFilter.equals("") && 
						policyStatusFilter.equals("") ? policyClientIdFilter : " and " + policyClientIdFilter);
			}
		}
		// END BUILD WHERE CLAUSE
		String sql = "SELECT p.*, "+
				" c."+CLIENT_NAME+" as aux_client"+
				", y."+COMPANY_NAME+" as aux_company"+
				", a."+AGENT_NAME+" as aux_agent"+
				" FROM "+TABLE_POLICY+" p, "+TABLE_CLIENT+" c, "+TABLE_COMPANY+" y, "+TABLE_AGENT+" a "+
				" WHERE p."+POLICY_CLIENT_ID+"=c."+CLIENT_ID+
				" and p."+POLICY_COMPANY_ID+"=y."+COMPANY_ID+
				" and p."+POLICY_AGENT_ID+"=a."+AGENT_ID+
				where+
				" ORDER BY p."+POLICY_ID+" DESC";
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Policy();
					obj.setId(c.getInt(c.getColumnIndex(POLICY_ID)));
					obj.setClientId(c.getInt(c.getColumnIndex(POLICY_CLIENT_ID)));
					obj.setAgentId(c.getInt(c.getColumnIndex(POLICY_AGENT_ID)));
					obj.setCompanyId(c.getInt(c.getColumnIndex(POLICY_COMPANY_ID)));
					obj.setTypePolicyId(c.getInt(c.getColumnIndex(POLICY_TYPE_POLICY_ID)));
					obj.setDetails(c.getString(c.getColumnIndex(POLICY_DETAILS)));
					obj.setNumber(c.getString(c.getColumnIndex(POLICY_NUMBER)));
					obj.setEffectiveDate(c.getString(c.getColumnIndex(POLICY_EFFECTIVE_DATE)));
					obj.setExpirationDate(c.getString(c.getColumnIndex(POLICY_EXPIRATION_DATE)));
					obj.setTermLength(c.getInt(c.getColumnIndex(POLICY_TERM_LENGTH)));
					obj.setInsuredSummary(c.getDouble(c.getColumnIndex(POLICY_INSURED_SUMMARY)));
					obj.setPremium(c.getDouble(c.getColumnIndex(POLICY_PREMIUM)));
					obj.setDownpayment(c.getDouble(c.getColumnIndex(POLICY_DOWNPAYMENT)));
					obj.setCommission(c.getDouble(c.getColumnIndex(POLICY_COMMISSION)));
					obj.setDeductible(c.getDouble(c.getColumnIndex(POLICY_DEDUCTIBLE)));
					obj.setTypePaymentId(c.getInt(c.getColumnIndex(POLICY_TYPE_PAYMENT_ID)));
					obj.setTypeFrecuencyPaymentId(c.getInt(c.getColumnIndex(POLICY_TYPE_FRECUENCY_PAYMENT_ID)));
					obj.setStatusId(c.getInt(c.getColumnIndex(POLICY_STATUS_ID)));
					obj.setCharge(c.getDouble(c.getColumnIndex(POLICY_CHARGE)));
					obj.setCredit(c.getDouble(c.getColumnIndex(POLICY_CREDIT)));
					obj.setBalance(c.getDouble(c.getColumnIndex(POLICY_BALANCE)));
					// The joined names are read by their aliases and stored on the aux fields for
					// buildPolicyMaps.
					obj.auxClient = c.getString(c.getColumnIndex("aux_client"));
					obj.auxCompany = c.getString(c.getColumnIndex("aux_company"));
					obj.auxAgent = c.getString(c.getColumnIndex("aux_agent"));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details filtered by policy type
	 * @param typePolicyId policy type, zero for all
	 */
	public List getPoliciesByType(int typePolicyId) {
		List list = new ArrayList();
		Policy obj;
		// Zero lists policies of every type. A positive id adds an equality test on
		// type_policy_id, which holds a product id. The joins match getPolicies, so the same rows
		// are left out when a client, company or agent row is missing.
		String whereType = typePolicyId > 0 ? " and p."+POLICY_TYPE_POLICY_ID+" = "+String.valueOf(typePolicyId) : "";
		String sql = "SELECT p.*, "+
				"c."+CLIENT_NAME+" as aux_client, "+
				"y."+COMPANY_NAME+" as aux_company, "+
				"a."+AGENT_NAME+" as aux_agent "+
				"FROM "+TABLE_POLICY+" p, "+TABLE_CLIENT+" c, "+TABLE_COMPANY+" y, "+TABLE_AGENT+" a "+
					" WHERE p."+POLICY_CLIENT_ID+"=c."+CLIENT_ID+
					" and p."+POLICY_COMPANY_ID+"=y."+COMPANY_ID+
					" and p."+POLICY_AGENT_ID+"=a."+AGENT_ID+
					whereType+
					" ORDER BY p."+POLICY_ID+" DESC";
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Policy();
					obj.setId(c.getInt(c.getColumnIndex(POLICY_ID)));
					obj.setClientId(c.getInt(c.getColumnIndex(POLICY_CLIENT_ID)));
					obj.setAgentId(c.getInt(c.getColumnIndex(POLICY_AGENT_ID)));
					obj.setCompanyId(c.getInt(c.getColumnIndex(POLICY_COMPANY_ID)));
					obj.setTypePolicyId(c.getInt(c.getColumnIndex(POLICY_TYPE_POLICY_ID)));
					obj.setDetails(c.getString(c.getColumnIndex(POLICY_DETAILS)));
					obj.setNumber(c.getString(c.getColumnIndex(POLICY_NUMBER)));
					obj.setEffectiveDate(c.getString(c.getColumnIndex(POLICY_EFFECTIVE_DATE)));
					obj.setExpirationDate(c.getString(c.getColumnIndex(POLICY_EXPIRATION_DATE)));
					obj.setTermLength(c.getInt(c.getColumnIndex(POLICY_TERM_LENGTH)));
					obj.setInsuredSummary(c.getDouble(c.getColumnIndex(POLICY_INSURED_SUMMARY)));
					obj.setPremium(c.getDouble(c.getColumnIndex(POLICY_PREMIUM)));
					obj.setDownpayment(c.getDouble(c.getColumnIndex(POLICY_DOWNPAYMENT)));
					obj.setCommission(c.getDouble(c.getColumnIndex(POLICY_COMMISSION)));
					obj.setDeductible(c.getDouble(c.getColumnIndex(POLICY_DEDUCTIBLE)));
					obj.setTypePaymentId(c.getInt(c.getColumnIndex(POLICY_TYPE_PAYMENT_ID)));
					obj.setTypeFrecuencyPaymentId(c.getInt(c.getColumnIndex(POLICY_TYPE_FRECUENCY_PAYMENT_ID)));
					obj.setStatusId(c.getInt(c.getColumnIndex(POLICY_STATUS_ID)));
					obj.setCharge(c.getDouble(c.getColumnIndex(POLICY_CHARGE)));
					obj.setCredit(c.getDouble(c.getColumnIndex(POLICY_CREDIT)));
					obj.setBalance(c.getDouble(c.getColumnIndex(POLICY_BALANCE)));
					obj.auxClient = c.getString(c.getColumnIndex("aux_client"));
					obj.auxCompany = c.getString(c.getColumnIndex("aux_company"));
					obj.auxAgent = c.getString(c.getColumnIndex("aux_agent"));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Policy getPolicy(long id) {
		Policy obj = null;
		// Reads only the policy table, so the aux names stay unset. updatePolicyBalance uses this
		// to load the policy before it recalculates.
		String sql = "SELECT * FROM "+TABLE_POLICY+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Policy();
				obj.setId(c.getInt(c.getColumnIndex(POLICY_ID)));
				obj.setClientId(c.getInt(c.getColumnIndex(POLICY_CLIENT_ID)));
				obj.setAgentId(c.getInt(c.getColumnIndex(POLICY_AGENT_ID)));
				obj.setCompanyId(c.getInt(c.getColumnIndex(POLICY_COMPANY_ID)));
				obj.setTypePolicyId(c.getInt(c.getColumnIndex(POLICY_TYPE_POLICY_ID)));
				obj.setDetails(c.getString(c.getColumnIndex(POLICY_DETAILS)));
				obj.setNumber(c.getString(c.getColumnIndex(POLICY_NUMBER)));
				obj.setEffectiveDate(c.getString(c.getColumnIndex(POLICY_EFFECTIVE_DATE)));
				obj.setExpirationDate(c.getString(c.getColumnIndex(POLICY_EXPIRATION_DATE)));
				obj.setTermLength(c.getInt(c.getColumnIndex(POLICY_TERM_LENGTH)));
				obj.setInsuredSummary(c.getDouble(c.getColumnIndex(POLICY_INSURED_SUMMARY)));
				obj.setPremium(c.getDouble(c.getColumnIndex(POLICY_PREMIUM)));
				obj.setDownpayment(c.getDouble(c.getColumnIndex(POLICY_DOWNPAYMENT)));
				obj.setCommission(c.getDouble(c.getColumnIndex(POLICY_COMMISSION)));
				obj.setDeductible(c.getDouble(c.getColumnIndex(POLICY_DEDUCTIBLE)));
				obj.setTypePaymentId(c.getInt(c.getColumnIndex(POLICY_TYPE_PAYMENT_ID)));
				obj.setTypeFrecuencyPaymentId(c.getInt(c.getColumnIndex(POLICY_TYPE_FRECUENCY_PAYMENT_ID)));
				obj.setStatusId(c.getInt(c.getColumnIndex(POLICY_STATUS_ID)));
				obj.setCharge(c.getDouble(c.getColumnIndex(POLICY_CHARGE)));
				obj.setCredit(c.getDouble(c.getColumnIndex(POLICY_CREDIT)));
				obj.setBalance(c.getDouble(c.getColumnIndex(POLICY_BALANCE)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete a policy
	 * Cascade deletes for
	 * - image
	 * - claim
	 * - payment
	 * @param id policy id
	 */
	public void deletePolicy(long id) {
		// Dependants go first: all images of the policy with any claim id, then claims, then
		// payments, and the policy row last.
		if (id > 0) {
			List list = new ArrayList();
			// Delete image related
			list = getPolicyImagesByPolicy((int)id);
			Iterator itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deletePolicyImage(((PolicyImage)itr.next()).getId());
	    	}
	    	// Delete claim related
			list = getClaims("", (int)id, 0);
			itr = list.iterator();
	    	while (itr.hasNext()) {
	    		// false skips the per-claim image lookup, because every image of this policy was
	    		// already deleted above.
	    		deleteClaim(((Claim)itr.next()).getId(), false);
	    	}
	    	// Delete payment related
			list = getPaymentsByPolicy((int)id);
			itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deletePayment(((Payment)itr.next()).getId());
	    	}
	    	// The writable database is obtained only here, after the cascaded deletes, which each
	    	// get their own handle.
	    	SQLiteDatabase db = getWritableDatabase();
			String where = POLICY_ID + "=?";
			db.delete(TABLE_POLICY, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long savePolicy(Policy obj) {
		// charge, credit and balance are written as they are on the object. updatePolicyBalance
		// recalculates them from payments and then calls this method.
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(POLICY_CLIENT_ID, obj.getClientId());
		values.put(POLICY_AGENT_ID, obj.getAgentId());
		values.put(POLICY_COMPANY_ID, obj.getCompanyId());
		values.put(POLICY_TYPE_POLICY_ID, obj.getTypePolicyId());
		values.put(POLICY_DETAILS, obj.getDetails());
		values.put(POLICY_NUMBER, obj.getNumber());
		values.put(POLICY_EFFECTIVE_DATE, obj.getEffectiveDate());
		values.put(POLICY_EXPIRATION_DATE, obj.getExpirationDate());
		values.put(POLICY_TERM_LENGTH, obj.getTermLength());
		values.put(POLICY_INSURED_SUMMARY, obj.getInsuredSummary());
		values.put(POLICY_PREMIUM, obj.getPremium());
		values.put(POLICY_DOWNPAYMENT, obj.getDownpayment());
		values.put(POLICY_COMMISSION, obj.getCommission());
		values.put(POLICY_DEDUCTIBLE, obj.getDeductible());
		values.put(POLICY_TYPE_PAYMENT_ID, obj.getTypePaymentId());
		values.put(POLICY_TYPE_FRECUENCY_PAYMENT_ID, obj.getTypeFrecuencyPaymentId());
		values.put(POLICY_STATUS_ID, obj.getStatusId());
		values.put(POLICY_CHARGE, obj.getCharge());
		values.put(POLICY_CREDIT, obj.getCredit());
		values.put(POLICY_BALANCE, obj.getBalance());
		if (obj.getId() > 0) {
			String where = POLICY_ID + "=?";
			db.update(TABLE_POLICY, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_POLICY, null, values);
		}
		return ret;
	}
	// //// GENERIC POLICY TABLE END ////////

	// //// GENERIC PRODUCT TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list products to convert
	 * @return list of maps
	 */
	public List buildProductMaps(List list) {
		// Works like the other build methods: one map per Product, with the id as a string.
		List ret = new ArrayList();
		Product obj;
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Product)itr.next();
    		HashMap map = new HashMap();
    		map.put("product_id", String.valueOf(obj.getId()));
    		map.put("product_name", obj.getName());
    		map.put("product_details", obj.getDetails());
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get all details
	 */
	public List getAllProducts() {
		return getProducts("");
	}
	/**
	 * get details filtered by criteria
	 * @param filterSql text to search for in the name, empty for all
	 */
	public List getProducts(String filterSql) {
		List list = new ArrayList();
		Product obj;
		// The name filter is wrapped in parentheses and matched anywhere in the name, with single
		// quotes doubled. Without a filter, every product is returned.
		String sql = "SELECT * FROM "+TABLE_PRODUCT+(filterSql.trim().length() > 0 ? " WHERE ("+PRODUCT_NAME+" like '%"+filterSql.trim().replace("'", "''")+"%')" : "");
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Product();
					obj.setId(c.getInt(c.getColumnIndex(PRODUCT_ID)));
					obj.setName(c.getString(c.getColumnIndex(PRODUCT_NAME)));
					obj.setDetails(c.getString(c.getColumnIndex(PRODUCT_DETAILS)));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * Product names keyed by product id, like
	 * {1=name1, 3=name2, 4=name3...}
	 */
	public Map getProductNameMap() {
		// Reads all products through getProducts and keys names by the product id as a string. An
		// id of 3 gives the key "3", which is how buildPolicyMaps looks it up.
		List products = getAllProducts();
		Product product;
		Map ret = new HashMap();
		Iterator itr = products.iterator();
    	while (itr.hasNext()) {
    		// Gets keys and values
    		product = (Product) itr.next();
    		ret.put(String.valueOf(product.getId()), product.getName()); 
    	}
		return ret;
	}
	/**
	 * Product details keyed by product id, like
	 * {1=details1, 3=details2, 4=details3...}
	 */
	public Map getProductDetailsMap() {
		// Same as getProductNameMap but with the details text as each value.
		List products = getAllProducts();
		Product product;
		Map ret = new HashMap();
		Iterator itr = products.iterator();
    	while (itr.hasNext()) {
    		// Gets keys and values
    		product = (Product) itr.next();
    		ret.put(String.valueOf(product.getId()), product.getDetails()); 
    	}
		return ret;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Product getProduct(long id) {
		Product obj = null;
		// At most one product matches the primary key, and null comes back when none does.
		String sql = "SELECT * FROM "+TABLE_PRODUCT+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Product();
				obj.setId(c.getInt(c.getColumnIndex(PRODUCT_ID)));
				obj.setName(c.getString(c.getColumnIndex(PRODUCT_NAME)));
				obj.setDetails(c.getString(c.getColumnIndex(PRODUCT_DETAILS)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete a product
	 * Cascade deletes for
	 * - policy
	 * @param id product id
	 */
	public void deleteProduct(long id) {
		if (id > 0) {
			SQLiteDatabase db = getWritableDatabase();
			List list = new ArrayList();
	    	// Delete policy related
			list = getPoliciesByType((int)id);
			Iterator itr = list.iterator();
	    	while (itr.hasNext()) {
	    		deletePolicy(((Policy)itr.next()).getId());
	    	}
			String where = PRODUCT_ID + "=?";
			db.delete(TABLE_PRODUCT, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long saveProduct(Product obj) {
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(PRODUCT_NAME, obj.getName());
		values.put(PRODUCT_DETAILS, obj.getDetails());
		if (obj.getId() > 0) {
			String where = PRODUCT_ID + "=?";
			db.update(TABLE_PRODUCT, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_PRODUCT, null, values);
		}
		return ret;
	}
	// //// GENERIC PRODUCT TABLE END ////////

	// //// GENERIC APPOINTMENT TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list appointments to convert
	 * @return list of maps
	 */
	public List buildAppointmentMaps(List list) {
		List ret = new ArrayList();
		Appointment obj;
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Appointment)itr.next();
    		HashMap map = new HashMap();
    		map.put("appointment_id", String.valueOf(obj.getId()));
    		map.put("appointment_agent_id", String.valueOf(obj.getAgentId()));
    		map.put("appointment_client_id", String.valueOf(obj.getClientId()));
    		// The stored date_time text is formatted through AppSettings.formatDateTime with this
    		// context. The agent and client names come from the aux fields that getAppointments
    		// fills.
    		map.put("appointment_date_time", AppSettings.formatDateTime(context,obj.getDateTime()));
    		map.put("appointment_notes", obj.getNotes());
    		map.put("appointment_client", obj.auxClient);
    		map.put("appointment_agent", obj.auxAgent);
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get all details
	 */
	public List getAllAppointments() {
		// The arguments are filter, clientId and agentId, all disabled here.
		return getAppointments("", 0, 0);
	}
	/**
	 * get details filtered by criteria
	 * @param filterSql text to search for in the client name, empty for all
	 * @param clientId client to filter by, zero for all
	 * @param agentId agent to filter by, zero for all
	 */
	public List getAppointments(String filterSql, int clientId, int agentId) {
		List list = new ArrayList();
		Appointment obj;
		// START BUILD WHERE CLAUSE
		String appointmentClientFilter = "";
		String appointmentClientIdFilter = "";
		String appointmentAgentIdFilter = "";
		if (filterSql.trim().length() > 0) {
			appointmentClientFilter = "(c."+CLIENT_NAME+" like '%"+filterSql.trim().replace("'", "''")+"%')";
		}
		if (clientId > 0) {
			appointmentClientIdFilter = "a."+APPOINTMENT_CLIENT_ID+" = "+String.valueOf(clientId);
		}
		if (agentId > 0) {
			appointmentAgentIdFilter = "a."+APPOINTMENT_AGENT_ID+" = "+String.valueOf(agentId);
		}
		// Same pattern as getPolicies: where starts with " and " after the join conditions. Client
		// 4 and agent 9 give " and a.client_id = 4 and a.agent_id = 9". A name filter alone gives
		// " and (c.name like '%text%')".
		String where = appointmentClientFilter + appointmentClientIdFilter + appointmentAgentIdFilter;
		if (where.trim().length() > 0) {
			where = " and ";
			if (!appointmentClientFilter.trim().equals("")) {
				where = " and " + appointmentClientFilter;
			}
			if (!appointmentClientIdFilter.equals("")) {
				where += (appointmentClientFilter.equals("") ? appointmentClientIdFilter : " and " + appointmentClientIdFilter);
			}
			if (!appointmentAgentIdFilter.equals("")) {
				where += (appointmentClientFilter.equals("") && 
						appointmentClientIdFilter.equals("") ? appointmentAgentIdFilter : " and " + appointmentAgentIdFilter);
			}
		}
		// END BUILD WHERE CLAUSE
		String sql = "SELECT a.*, "+
					 " c."+CLIENT_NAME+" as aux_client, "+
					 " g."+AGENT_NAME+" as aux_agent "+
					 " FROM "+TABLE_APPOINTMENT+" a, "+TABLE_CLIENT+" c, "+TABLE_AGENT+" g "+
					 " WHERE a."+APPOINTMENT_CLIENT_ID+"=c."+CLIENT_ID+
					 " and a."+APPOINTMENT_AGENT_ID+"=g."+AGENT_ID+where+" ORDER BY a."+APPOINTMENT_DATE_TIME+", a."+APPOINTMENT_ID+" DESC";
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Appointment();
					obj.setId(c.getInt(c.getColumnIndex(APPOINTMENT_ID)));
					obj.setAgentId(c.getInt(c.getColumnIndex(APPOINTMENT_AGENT_ID)));
					obj.setClientId(c.getInt(c.getColumnIndex(APPOINTMENT_CLIENT_ID)));
					obj.setDateTime(c.getString(c.getColumnIndex(APPOINTMENT_DATE_TIME)));
					obj.setNotes(c.getString(c.getColumnIndex(APPOINTMENT_NOTES)));
					obj.auxClient = c.getString(c.getColumnIndex("aux_client"));
					obj.auxAgent = c.getString(c.getColumnIndex("aux_agent"));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Appointment getAppointment(long id) {
		Appointment obj = null;
		// Reads only the appointment table, so auxClient and auxAgent are not filled for the
		// returned object.
		String sql = "SELECT * FROM "+TABLE_APPOINTMENT+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Appointment();
				obj.setId(c.getInt(c.getColumnIndex(APPOINTMENT_ID)));
				obj.setAgentId(c.getInt(c.getColumnIndex(APPOINTMENT_AGENT_ID)));
				obj.setClientId(c.getInt(c.getColumnIndex(APPOINTMENT_CLIENT_ID)));
				obj.setDateTime(c.getString(c.getColumnIndex(APPOINTMENT_DATE_TIME)));
				obj.setNotes(c.getString(c.getColumnIndex(APPOINTMENT_NOTES)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete an appointment
	 * @param id appointment id
	 */
	public void deleteAppointment(long id) {
		if (id > 0) {
			SQLiteDatabase db = getWritableDatabase();
			String where = APPOINTMENT_ID + "=?";
			db.delete(TABLE_APPOINTMENT, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long saveAppointment(Appointment obj) {
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(APPOINTMENT_AGENT_ID, obj.getAgentId());
		values.put(APPOINTMENT_CLIENT_ID, obj.getClientId());
		values.put(APPOINTMENT_DATE_TIME, obj.getDateTime());
		values.put(APPOINTMENT_NOTES, obj.getNotes());
		if (obj.getId() > 0) {
			String where = APPOINTMENT_ID + "=?";
			db.update(TABLE_APPOINTMENT, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_APPOINTMENT, null, values);
		}
		return ret;
	}
	// //// GENERIC APPOINTMENT TABLE END ////////

	// //// GENERIC PAYMENT TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list payments to convert
	 * @return list of maps
	 */
	public List buildPaymentMaps(List list) {
		List ret = new ArrayList();
		Payment obj;
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Payment)itr.next();
    		HashMap map = new HashMap();
    		map.put("payment_id", String.valueOf(obj.getId()));
    		map.put("payment_policy_id", String.valueOf(obj.getPolicyId()));
    		map.put("payment_charge", String.valueOf(obj.getCharge()));
    		map.put("payment_credit", String.valueOf(obj.getCredit()));
    		map.put("payment_date_charge", AppSettings.formatDate(obj.getDateCharge(), AppSettings.getDateFormat(context)));
    		map.put("payment_date_credit", AppSettings.formatDate(obj.getDateCredit(), AppSettings.getDateFormat(context)));
    		map.put("payment_notes", obj.getNotes());
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get all details
	 */
	public List getAllPayments() {
		// Zero makes getPaymentsByPolicy leave out the WHERE clause, so every payment is listed.
		return getPaymentsByPolicy(0);
	}
	/**
	 * get details using policy
	 * @param policyId policy to filter by, zero for all
	 */
	public List getPaymentsByPolicy(int policyId) {
		List list = new ArrayList();
		Payment obj;
		// A positive policy id is written into the SQL as a number, and any other value returns
		// all payments.
		String where = policyId > 0 ? " WHERE "+PAYMENT_POLICY_ID+" = "+policyId : "";
		// Sorted by the credit date text, newest first when dates are stored in a year-first
		// layout.
		String sql = "SELECT * FROM "+TABLE_PAYMENT+where+" ORDER BY "+PAYMENT_DATE_CREDIT+" DESC";
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Payment();
					obj.setId(c.getInt(c.getColumnIndex(PAYMENT_ID)));
					obj.setPolicyId(c.getInt(c.getColumnIndex(PAYMENT_POLICY_ID)));
					obj.setCharge(c.getDouble(c.getColumnIndex(PAYMENT_CHARGE)));
					obj.setCredit(c.getDouble(c.getColumnIndex(PAYMENT_CREDIT)));
					obj.setDateCharge(c.getString(c.getColumnIndex(PAYMENT_DATE_CHARGE)));
					obj.setDateCredit(c.getString(c.getColumnIndex(PAYMENT_DATE_CREDIT)));
					obj.setNotes(c.getString(c.getColumnIndex(PAYMENT_NOTES)));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Payment getPayment(long id) {
		Payment obj = null;
		String sql = "SELECT * FROM "+TABLE_PAYMENT+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Payment();
				obj.setId(c.getInt(c.getColumnIndex(PAYMENT_ID)));
				obj.setPolicyId(c.getInt(c.getColumnIndex(PAYMENT_POLICY_ID)));
				obj.setCharge(c.getDouble(c.getColumnIndex(PAYMENT_CHARGE)));
				obj.setCredit(c.getDouble(c.getColumnIndex(PAYMENT_CREDIT)));
				obj.setDateCharge(c.getString(c.getColumnIndex(PAYMENT_DATE_CHARGE)));
				obj.setDateCredit(c.getString(c.getColumnIndex(PAYMENT_DATE_CREDIT)));
				obj.setNotes(c.getString(c.getColumnIndex(PAYMENT_NOTES)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long savePayment(Payment obj) {
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(PAYMENT_POLICY_ID, obj.getPolicyId());
		values.put(PAYMENT_CHARGE, obj.getCharge());
		values.put(PAYMENT_CREDIT, obj.getCredit());
		values.put(PAYMENT_DATE_CHARGE, obj.getDateCharge());
		values.put(PAYMENT_DATE_CREDIT, obj.getDateCredit());
		values.put(PAYMENT_NOTES, obj.getNotes());
		if (obj.getId() > 0) {
			String where = PAYMENT_ID + "=?";
			db.update(TABLE_PAYMENT, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_PAYMENT, null, values);
		}
		return ret;
	}
	/**
	 * Recalculate and store charge, credit and balance of a policy from its premium,
	 * downpayment and payments
	 * @param policyId
	 * @return new balance
	 */
	public double updatePolicyBalance(int policyId) {
		// Returns 0 without writing anything if the id is not positive or no policy has it.
		// Otherwise charge becomes the premium and credit becomes the downpayment plus every
		// payment's credit. Example: premium 1200, downpayment 200 and payments with credits 300
		// and 250 give credit 750 and balance 450.
		double ret = 0;
		if (policyId > 0) {
			Policy policy = getPolicy(policyId);
			if (policy != null && policy.getId() > 0) {
				// START recalculate
				double premium = policy.getPremium();
				// The downpayment counts as credit already received, so the sum starts from it
				// rather than from zero.
				double credit = policy.getDownpayment();
				List payments = getPaymentsByPolicy(policyId);
				Payment payment;
				Iterator itr = payments.iterator();
		    	while (itr.hasNext()) {
		    		payment = (Payment)itr.next();
		    		credit += payment.getCredit();
		    	}
		    	// A negative balance means the credits exceed the premium, and it is stored and
		    	// returned as it is.
		    	ret = premium - credit;
		    	policy.setCharge(premium);
		    	policy.setCredit(credit);
		    	policy.setBalance(ret);
		    	// The policy id is positive here, so savePolicy updates the existing row and
		    	// writes the new charge, credit and balance together with the other loaded fields.
		    	savePolicy(policy);
				// END recalculate
			}
		}
		return ret;
	}
	/**
	 * Delete a payment
	 * @param id payment id
	 */
	public void deletePayment(long id) {
		if (id > 0) {
			SQLiteDatabase db = getWritableDatabase();
			String where = PAYMENT_ID + "=?";
			db.delete(TABLE_PAYMENT, where, new String[]{String.valueOf(id)});
		}
	}
	// //// GENERIC PAYMENT TABLE END ////////

	// //// GENERIC CLAIM TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list claims to convert
	 * @return list of maps
	 */
	public List buildClaimMaps(List list) {
		// Builds one map per Claim. The status label is read from a resource array using the
		// claim's status id.
		List ret = new ArrayList();
		Claim obj;
		// retrieve lists
		String[] optionsClaimStatusId = context.getResources().getStringArray(R.array.options_claim_status_id);
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Claim)itr.next();
    		HashMap map = new HashMap();
    		map.put("claim_id", String.valueOf(obj.getId()));
    		map.put("claim_policy_id", String.valueOf(obj.getPolicyId()));
    		map.put("claim_date", AppSettings.formatDate(obj.getDate(), AppSettings.getDateFormat(context)));
    		map.put("claim_amount", String.valueOf(obj.getAmount()));
    		map.put("claim_amount_paid", String.valueOf(obj.getAmountPaid()));
    		map.put("claim_notes", obj.getNotes());
    		map.put("claim_status_id", String.valueOf(obj.getStatusId()));
    		// Unlike the claim date, date_fulfilled is put into the map as the stored text,
    		// without going through AppSettings.formatDate.
    		map.put("claim_date_fulfilled", obj.getDateFulfilled());
    		// The aux fields come from getClaims, so maps built from getClaim's result hold null
    		// names here.
    		map.put("claim_policy_client", obj.auxPolicy + " - " + obj.auxClient);
    		map.put("claim_client", obj.auxClient);
    		map.put("claim_policy", obj.auxPolicy);
    		// The status id must be a valid index into the claim status array.
    		map.put("claim_status", optionsClaimStatusId[obj.getStatusId()]);
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get all details
	 */
	public List getAllClaims() {
		return getClaims("", 0, 0);
	}
	/**
	 * get details filtered by criteria
	 * @param filterSql text to search for in the policy number or client name, empty for all
	 * @param policyId policy to filter by, zero for all
	 * @param statusId status to filter by, zero for all
	 */
	public List getClaims(String filterSql, int policyId, int statusId) {
		List list = new ArrayList();
		Claim obj;
		// START BUILD WHERE CLAUSE
		String claimClientFilter = "";
		String claimPolicyFilter = "";
		String claimStatusFilter = "";
		if (filterSql.trim().length() > 0) {
			// The text matches either the policy number or the client name of the policy's owner,
			// with single quotes doubled.
			claimClientFilter = "(p."+POLICY_NUMBER+" like '%"+filterSql.trim().replace("'", "''")+"%' or c."+CLIENT_NAME+" like '%"+filterSql.trim().replace("'", "''")+"%')";
		}
		if (policyId > 0) {
			claimPolicyFilter = "l."+CLAIM_POLICY_ID+" = "+String.valueOf(policyId);
		}
		if (statusId > 0) {
			claimStatusFilter = "l."+CLAIM_STATUS_ID+" = "+String.valueOf(statusId);
		}
		// where again starts with " and " after the join conditions. Policy 12 and status 2 give "
		// and l.policy_id = 12 and l.status_id = 2". Status 2 alone gives " and l.status_id = 2".
		String where = claimClientFilter + claimPolicyFilter + claimStatusFilter;
		if (where.trim().length() > 0) {
			where = " and ";
			if (!claimClientFilter.equals("")) {
				where = " and " + claimClientFilter;
			}
			if (!claimPolicyFilter.equals("")) {
				where += (claimClientFilter.equals("") ? claimPolicyFilter : " and " + claimPolicyFilter);
			}
			if (!claimStatusFilter.equals("")) {
				where += (claimClientFilter.equals("") && claimPolicyFilter.equals("") ? claimStatusFilter : " and " + claimStatusFilter);
			}
		}
		// END BUILD WHERE CLAUSE
		String sql = "SELECT l.*, "+
				 "c."+CLIENT_NAME+" as aux_client, "+
				 "p."+POLICY_NUMBER+" as aux_policy "+
				 "FROM "+TABLE_CLAIM+" l, "+TABLE_CLIENT+" c, "+TABLE_POLICY+" p "+
				 "WHERE l."+CLAIM_POLICY_ID+"=p."+POLICY_ID+
				 " and p."+POLICY_CLIENT_ID+"=c."+CLIENT_ID+where+
				 " ORDER BY l."+CLAIM_DATE+" DESC";
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Claim();
					obj.setId(c.getInt(c.getColumnIndex(CLAIM_ID)));
					obj.setPolicyId(c.getInt(c.getColumnIndex(CLAIM_POLICY_ID)));
					obj.setDate(c.getString(c.getColumnIndex(CLAIM_DATE)));
					obj.setAmount(c.getDouble(c.getColumnIndex(CLAIM_AMOUNT)));
					obj.setAmountPaid(c.getDouble(c.getColumnIndex(CLAIM_AMOUNT_PAID)));
					obj.setNotes(c.getString(c.getColumnIndex(CLAIM_NOTES)));
					obj.setStatusId(c.getInt(c.getColumnIndex(CLAIM_STATUS_ID)));
					obj.setDateFulfilled(c.getString(c.getColumnIndex(CLAIM_DATE_FULFILLED)));
					obj.auxClient = c.getString(c.getColumnIndex("aux_client"));
					obj.auxPolicy = c.getString(c.getColumnIndex("aux_policy")); 
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Claim getClaim(long id) {
		// Reads only the claim table, so auxClient and auxPolicy stay unset.
		Claim obj = null;
		String sql = "SELECT * FROM "+TABLE_CLAIM+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Claim();
				obj.setId(c.getInt(c.getColumnIndex(CLAIM_ID)));
				obj.setPolicyId(c.getInt(c.getColumnIndex(CLAIM_POLICY_ID)));
				obj.setDate(c.getString(c.getColumnIndex(CLAIM_DATE)));
				obj.setAmount(c.getDouble(c.getColumnIndex(CLAIM_AMOUNT)));
				obj.setAmountPaid(c.getDouble(c.getColumnIndex(CLAIM_AMOUNT_PAID)));
				obj.setNotes(c.getString(c.getColumnIndex(CLAIM_NOTES)));
				obj.setStatusId(c.getInt(c.getColumnIndex(CLAIM_STATUS_ID)));
				obj.setDateFulfilled(c.getString(c.getColumnIndex(CLAIM_DATE_FULFILLED)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete a claim together with its images
	 * @param id claim id
	 */
	public void deleteClaimWithImages(long id) {
		// Passes true so the images tied to this claim are deleted before the claim row.
		this.deleteClaim(id, true);
	}
	/**
	 * Delete a claim
	 * Cascade deletes for
	 * - image, when deleteImages is true
	 * @param id claim id
	 * @param deleteImages true delete images related
	 */
	public void deleteClaim(long id, boolean deleteImages) {
		if (id > 0) {
			List list = new ArrayList();
			// Image lookup needs the policy id, which is read from the stored claim, so the claim
			// must still exist when deleteImages is true. Only images whose policy_id and claim_id
			// both match this claim are deleted.
			if (deleteImages) {
				Claim claim = getClaim(id);
				// Delete image related
				list = getPolicyImages(claim.getPolicyId(), (int)id);
				Iterator itr = list.iterator();
		    	while (itr.hasNext()) {
		    		deletePolicyImage(((PolicyImage)itr.next()).getId());
		    	}
			}
			SQLiteDatabase db = getWritableDatabase();
			String where = CLAIM_ID + "=?";
			// The claim row is removed after its images, so the images are never left pointing at
			// a claim that is already gone.
			db.delete(TABLE_CLAIM, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long saveClaim(Claim obj) {
		// Saves with the same rule as the other save methods: a positive id updates the row and is
		// returned, while any other id inserts a new row and returns the id SQLite assigns.
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(CLAIM_POLICY_ID, obj.getPolicyId());
		values.put(CLAIM_DATE, obj.getDate());
		values.put(CLAIM_AMOUNT, obj.getAmount());
		values.put(CLAIM_AMOUNT_PAID, obj.getAmountPaid());
		values.put(CLAIM_NOTES, obj.getNotes());
		values.put(CLAIM_STATUS_ID, obj.getStatusId());
		values.put(CLAIM_DATE_FULFILLED, obj.getDateFulfilled());
		if (obj.getId() > 0) {
			String where = CLAIM_ID + "=?";
			db.update(TABLE_CLAIM, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_CLAIM, null, values);
		}
		return ret;
	}
	// //// GENERIC CLAIM TABLE END ////////

	// //// GENERIC POLICY_IMAGE TABLE BEGIN ////////
	public List getPolicyImagesByPolicy(int policyId) {
		// -1 is the value getPolicyImages reads as no claim filter, so every image of the policy
		// is returned whatever its claim_id.
		return getPolicyImages(policyId, -1);
	}
	/**
	 * get details filtered by policy
	 * @param policyId policy to filter by
	 * @param claimId claim to filter by, -1 for any
	 */
	public List getPolicyImages(int policyId, int claimId) {
		List list = new ArrayList();
		PolicyImage obj;
		// The policy id is always part of the condition. A claim id other than -1, zero included,
		// is added as an exact match on claim_id.
		String sql = "SELECT * FROM "+TABLE_POLICY_IMAGE+" WHERE "+POLICY_IMAGE_POLICY_ID+"="+policyId;
		if (claimId != -1) {
			sql += " AND "+POLICY_IMAGE_CLAIM_ID+"="+claimId;
		}
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new PolicyImage();
					obj.setId(c.getInt(c.getColumnIndex(POLICY_IMAGE_ID)));
					obj.setPolicyId(c.getInt(c.getColumnIndex(POLICY_IMAGE_POLICY_ID)));
					obj.setClaimId(c.getInt(c.getColumnIndex(POLICY_IMAGE_CLAIM_ID)));
					obj.setImg(c.getBlob(c.getColumnIndex(POLICY_IMAGE_IMG)));
					obj.setNotes(c.getString(c.getColumnIndex(POLICY_IMAGE_NOTES)));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public PolicyImage getPolicyImage(long id) {
		PolicyImage obj = null;
		// At most one row can match the primary key, so the ORDER BY does not change the result.
		String sql = "SELECT * FROM "+TABLE_POLICY_IMAGE+" WHERE id="+String.valueOf(id)+" ORDER BY id DESC";
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new PolicyImage();
				obj.setId(c.getInt(c.getColumnIndex(POLICY_IMAGE_ID)));
				obj.setPolicyId(c.getInt(c.getColumnIndex(POLICY_IMAGE_POLICY_ID)));
				obj.setClaimId(c.getInt(c.getColumnIndex(POLICY_IMAGE_CLAIM_ID)));
				obj.setImg(c.getBlob(c.getColumnIndex(POLICY_IMAGE_IMG)));
				obj.setNotes(c.getString(c.getColumnIndex(POLICY_IMAGE_NOTES)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete a policy image
	 * @param id policy_image id
	 */
	public void deletePolicyImage(long id) {
		if (id > 0) {
			SQLiteDatabase db = getWritableDatabase();
			String where = POLICY_IMAGE_ID + "=?";
			db.delete(TABLE_POLICY_IMAGE, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save details to database
	 * @param obj
	 * @return id
	 */
	public long savePolicyImage(PolicyImage obj) {
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(POLICY_IMAGE_POLICY_ID, obj.getPolicyId());
		values.put(POLICY_IMAGE_CLAIM_ID, obj.getClaimId());
		// The image bytes go into the BLOB column as they are. Each update rewrites them together
		// with the other columns.
		values.put(POLICY_IMAGE_IMG, obj.getImg());
		values.put(POLICY_IMAGE_NOTES, obj.getNotes());
		if (obj.getId() > 0) {
			String where = POLICY_IMAGE_ID + "=?";
			db.update(TABLE_POLICY_IMAGE, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_POLICY_IMAGE, null, values);
		}
		return ret;
	}
	// //// GENERIC POLICY_IMAGE TABLE END ////////

	// //// GENERIC CONTACT TABLE BEGIN ////////
	/**
	 * Create string map to let the view map it
	 * @param list contacts to convert
	 * @return list of maps
	 */
	public List buildContactMaps(List list) {
		// One map per Contact, with the id and company id turned into strings.
		List ret = new ArrayList();
		Contact obj;
		Iterator itr = list.iterator();
    	while (itr.hasNext()) {
    		obj = (Contact)itr.next();
    		HashMap map = new HashMap();
    		map.put("contact_id", String.valueOf(obj.getId()));
    		map.put("contact_company_id", String.valueOf(obj.getCompanyId()));
    		map.put("contact_name", obj.getName());
    		map.put("contact_phone", obj.getPhone());
    		map.put("contact_email", obj.getEmail());
    		ret.add(map);
    	}
		return ret;
	}
	/**
	 * get details filtered by company
	 * @param companyId company to filter by, zero for all
	 */
	public List getContactsByCompany(int companyId) {
		List list = new ArrayList();
		Contact obj;
		// Zero lists the contacts of every company. deleteCompany always passes a positive id, so
		// it gets only that company's contacts.
		String sql = "SELECT * FROM "+TABLE_CONTACT+(companyId > 0 ? " WHERE "+CONTACT_COMPANY_ID+"="+String.valueOf(companyId) : "");
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					obj = new Contact();
					obj.setId(c.getInt(c.getColumnIndex(CONTACT_ID)));
					obj.setCompanyId(c.getInt(c.getColumnIndex(CONTACT_COMPANY_ID)));
					obj.setName(c.getString(c.getColumnIndex(CONTACT_NAME)));
					obj.setPhone(c.getString(c.getColumnIndex(CONTACT_PHONE)));
					obj.setEmail(c.getString(c.getColumnIndex(CONTACT_EMAIL)));
					list.add(obj);
		        } while (c.moveToNext());
			}
			c.close();
		}
		return list;
	}
	/**
	 * get details using pk
	 * @param id
	 * @return details, or null when not found
	 */
	public Contact getContact(long id) {
		Contact obj = null;
		// The numeric id is written into the SQL, and null is returned when no contact has it.
		String sql = "SELECT * FROM "+TABLE_CONTACT+" WHERE id="+id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.moveToFirst()) {
				obj = new Contact();
				obj.setId(c.getInt(c.getColumnIndex(CONTACT_ID)));
				obj.setCompanyId(c.getInt(c.getColumnIndex(CONTACT_COMPANY_ID)));
				obj.setName(c.getString(c.getColumnIndex(CONTACT_NAME)));
				obj.setPhone(c.getString(c.getColumnIndex(CONTACT_PHONE)));
				obj.setEmail(c.getString(c.getColumnIndex(CONTACT_EMAIL)));
		    }
			c.close();
		}
		return obj;
	}
	/**
	 * Delete a contact
	 * @param id contact id
	 */
	public void deleteContact(long id) {
		if (id > 0) {
			SQLiteDatabase db = getWritableDatabase();
			String where = CONTACT_ID + "=?";
			db.delete(TABLE_CONTACT, where, new String[]{String.valueOf(id)});
		}
	}
	/**
	 * Save contact to database
	 * @param obj
	 * @return id
	 */
	public long saveContact(Contact obj) {
		long ret = 0;
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		// company_id is NOT NULL in the schema and is always given here as an int, zero when
		// unset. Nothing checks that it names an existing company.
		values.put(CONTACT_COMPANY_ID, obj.getCompanyId());
		values.put(CONTACT_NAME, obj.getName());
		values.put(CONTACT_PHONE, obj.getPhone());
		values.put(CONTACT_EMAIL, obj.getEmail());
		if (obj.getId() > 0) {
			String where = CONTACT_ID + "=?";
			db.update(TABLE_CONTACT, values, where, new String[]{String.valueOf(obj.getId())});
			ret = obj.getId();
		} else {
			// insert
			ret = db.insert(TABLE_CONTACT, null, values);
		}
		return ret;
	}
	// //// GENERIC CONTACT TABLE END ////////
	// QUERIES - END
}
