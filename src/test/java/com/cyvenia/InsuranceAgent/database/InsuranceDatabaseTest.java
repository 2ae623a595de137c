/*
 * Robolectric tests of InsuranceDatabase and its helpers against a database opened before and
 * closed after each test. Small helpers save one record each the way the forms do and return the
 * new row id. Later calls pass that id as a foreign key, so parents are built first: agent,
 * company, client and product before a policy, and a policy before its payments, claims and
 * images. The tests read rows back through list maps, search and filter queries, cascading
 * deletes, statistic sums, first-start product setup and the date formatters.
 */
package com.cyvenia.InsuranceAgent.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InsuranceDatabaseTest {

    private Context context;
    private InsuranceDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = new InsuranceDatabase(context);
    }

    @After
    public void tearDown() {
        db.closeDatabase();
    }

    private int agent(String name) {
        Agent a = new Agent();
        a.setName(name);
        a.setPhone("555-0101");
        // The save returns a long row id, narrowed to int for the int id setters and filters.
        return (int) db.saveAgent(a);
    }

    private int company(String name) {
        Company c = new Company();
        c.setName(name);
        c.setWebPage("www.example.com");
        return (int) db.saveCompany(c);
    }

    private int client(String cid, String name) {
        Client c = new Client();
        c.setCid(cid);
        c.setName(name);
        // Type 1, gender 2 and marital status 1 are what the client list shows as Business, Female
        // and Single. The leap-day birthday is stored as ISO text.
        c.setTypeId(1);
        c.setGenderId(2);
        c.setMaritalStatusId(1);
        c.setCellphone("555-0202");
        c.setBirthday("1980-02-29");
        return (int) db.saveClient(c);
    }

    /** A policy saved the way PolicyFormActivity fills it. */
    private int policy(String number, int clientId, int agentId, int companyId, int typeId, int status, String date) {
        Policy p = new Policy();
        p.setClientId(clientId);
        p.setAgentId(agentId);
        p.setCompanyId(companyId);
        p.setTypeId(typeId);
        p.setPolicyNumber(number);
        p.setEffectiveDate(date);
        // Fixed amounts make the sums predictable: three policies give premium 3 × 1200 = 3600,
        // downpayment 3 × 250.75 = 752.25 and commission 3 × 120.5 = 361.5.
        p.setInsuredAmount(50000);
        p.setPremium(1200);
        p.setDownpayment(250.75);
        p.setSalesCommission(120.5);
        p.setPaymentTypeId(1);
        p.setFrequencyId(2);
        p.setStatusId(status);
        return (int) db.savePolicy(p);
    }

    /** A payment saved the way PolicyPaymentsActivity fills it. */
    private int payment(int policyId, double amount, String date) {
        Payment p = new Payment();
        p.setPaymentDate(date);
        p.setAmount(amount);
        p.setEntryDate(p.getPaymentDate());
        p.setPaidAmount(p.getAmount());
        p.setPolicyId(policyId);
        return (int) db.savePayment(p);
    }

    private int claim(int policyId, int status) {
        Claim c = new Claim();
        c.setPolicyId(policyId);
        c.setAmount(900);
        c.setStatus(status);
        return (int) db.saveClaim(c);
    }

    private int image(int policyId, int claimId) {
        PolicyImage i = new PolicyImage();
        i.setPolicyId(policyId);
        // Claim id 0 ties the image to the policy alone; a non-zero id also ties it to that claim,
        // which the delete test relies on.
        i.setClaimId(claimId);
        i.setImageData(new byte[]{1, 2, 3});
        i.setDescription("front");
        return (int) db.savePolicyImage(i);
    }

    private int contact(int companyId, String name) {
        Contact c = new Contact();
        c.setCompanyId(companyId);
        c.setName(name);
        c.setEmail("info@example.com");
        return (int) db.saveContact(c);
    }

    private int appointment(int clientId, int agentId, String dateTime) {
        Appointment a = new Appointment();
        a.setClientId(clientId);
        a.setAgentId(agentId);
        a.setAppointmentDate(dateTime);
        return (int) db.saveAppointment(a);
    }

    private int product(String name) {
        return (int) db.saveProduct(new Product(0, name, name + " details"));
    }

    /**
     * Returns the first row of a list query, loosely typed because the queries return raw lists.
     * It throws on an empty list.
     */
    private static Map first(List list) {
        return (Map) list.get(0);
    }

    @Test
    public void recordsSavedByTheFormsReadBackInTheLists() {
        int ag = agent("Ann Agent");
        int co = company("Acme");
        int cl = client("C-1", "Carl Client");
        int pr = product("Auto");
        int po = policy("P-100", cl, ag, co, pr, 1, "2024-03-05");

        Map a = first(db.buildAgentMaps(db.getAllAgents()));
        assertEquals("Ann Agent", a.get("agent_name"));
        assertEquals("555-0101", a.get("agent_phone"));
        assertEquals("www.example.com", first(db.buildCompanyMaps(db.getAllCompanies())).get("company_web_page"));

        Map c = first(db.buildClientMaps(db.getAllClients()));
        assertEquals("Business", c.get("client_type_client_id"));
        assertEquals("Female", c.get("client_gender_id"));
        assertEquals("Single", c.get("client_marital_status_id"));
        assertEquals("555-0202", c.get("client_cell_phone"));
        // The default date format 0 is month first, so 1980-02-29 shows as 02-29-1980.
        assertEquals("02-29-1980", c.get("client_birthday"));
        assertEquals("555-0202", db.getClient(cl).getCellphone());
        assertEquals(1, db.getClient(cl).getTypeId());

        Map p = first(db.buildPolicyMaps(db.getAllPolicies()));
        // The title joins the policy number and the client name, and status 1 reads Active.
        assertEquals("P-100 - Carl Client", p.get("policy_title"));
        assertEquals("Auto", p.get("policy_type"));
        assertEquals("Acme", p.get("policy_company"));
        assertEquals("Active", p.get("policy_status"));
        // Amounts come back as Java double text, so 50000 shows as "50000.0". Payment type and
        // frequency stay raw ids.
        assertEquals("50000.0", p.get("policy_insured_summary"));
        assertEquals("120.5", p.get("policy_commission"));
        assertEquals("1", p.get("policy_type_payment_id"));
        assertEquals("2", p.get("policy_type_frecuency_payment_id"));
        assertEquals("03-05-2024", p.get("policy_effective_date"));
        assertEquals("P-100", db.getPolicy(po).getName());

        payment(po, 300, "2024-04-01");
        Map pm = first(db.buildPaymentMaps(db.getPaymentsByPolicy(po)));
        assertEquals("300.0", pm.get("payment_credit"));
        assertEquals("04-01-2024", pm.get("payment_date_credit"));

        int cm = claim(po, 2);
        Map cmap = first(db.buildClaimMaps(db.getAllClaims()));
        assertEquals("P-100 - Carl Client", cmap.get("claim_policy_client"));
        // Claim status 2 reads Rejected in the list, while getStatus keeps the number.
        assertEquals("Rejected", cmap.get("claim_status"));
        assertEquals(2, db.getClaim(cm).getStatus());

        appointment(cl, ag, "2024-05-06 14:30:00");
        Map ap = first(db.buildAppointmentMaps(db.getAllAppointments()));
        assertEquals("Carl Client", ap.get("appointment_client"));
        // With no hour preference stored, times use the 12-hour form: 14:30 shows as 02:30 PM
        // after a month-first date.
        assertEquals("05-06-2024 02:30 PM", ap.get("appointment_date_time"));

        int im = image(po, 0);
        PolicyImage pi = (PolicyImage) db.getPolicyImagesByPolicy(po).get(0);
        assertEquals(im, pi.getImageId());
        assertEquals(3, pi.getImageBytes().length);
        // The three-byte image and its description read back whole, the description through
        // getNotes.
        assertEquals("front", db.getPolicyImage(im).getNotes());

        contact(co, "Cora Contact");
        assertEquals("Cora Contact", first(db.buildContactMaps(db.getContactsByCompany(co))).get("contact_name"));
        assertEquals("Auto details", db.getProduct(pr).getDetails());

        // Saving an existing id updates the row instead of adding one.
        Agent edited = db.getAgent(ag);
        edited.setName("Ann Edited");
        // The update returns the same id and the agent count stays at 1. An id never saved reads
        // back as null.
        assertEquals(ag, db.saveAgent(edited));
        assertEquals(1, db.countRows("agent"));
        assertEquals("Ann Edited", db.getAgent(ag).getName());
        assertNull(db.getAgent(ag + 100));
    }

    @Test
    public void deletesCascadeToDependentRows() {
        int ag = agent("A");
        int ag2 = agent("B");
        int co = company("Acme");
        int co2 = company("Other");
        int cl = client("1", "Carl");
        int cl2 = client("2", "Dana");
        int pr = product("Auto");
        int pr2 = product("Home");

        // policy -> claims (and their images), payments, images
        int po = policy("P1", cl, ag, co, pr, 1, "2024-01-01");
        int cm = claim(po, 0);
        image(po, 0);
        image(po, cm);
        payment(po, 10, "2024-01-02");
        // A second policy with its own client, agent, company and product must keep its payment,
        // showing the delete touches one policy only.
        int keep = policy("P2", cl2, ag2, co2, pr2, 1, "2024-01-01");
        payment(keep, 10, "2024-01-02");
        db.deletePolicy(po);
        assertNull(db.getPolicy(po));
        assertEquals(0, db.getClaims("", po, 0).size());
        assertEquals(0, db.getPolicyImagesByPolicy(po).size());
        assertEquals(0, db.getPaymentsByPolicy(po).size());
        assertEquals(1, db.getPaymentsByPolicy(keep).size());

        // claim -> its own images only
        int po3 = policy("P3", cl2, ag2, co2, pr2, 1, "2024-01-01");
        int cm3 = claim(po3, 0);
        image(po3, cm3);
        image(po3, 0);
        db.deleteClaimWithImages(cm3);
        assertNull(db.getClaim(cm3));
        // Only the image with claim id 0 stays with the policy.
        assertEquals(1, db.getPolicyImagesByPolicy(po3).size());

        // company -> contacts and policies
        contact(co, "Cora");
        contact(co2, "Kept");
        // P4 is placed under co because P1 is already gone. The other company's contact must
        // survive.
        policy("P4", cl, ag, co, pr, 1, "2024-01-01");
        db.deleteCompany(co);
        assertNull(db.getCompany(co));
        assertEquals(0, db.getContactsByCompany(co).size());
        assertEquals(1, db.getContactsByCompany(co2).size());
        assertEquals(0, db.getPolicies("", 0, co, 0, 0).size());

        // agent -> policies and appointments
        appointment(cl, ag2, "2024-05-06 10:00:00");
        appointment(cl, ag, "2024-05-06 11:00:00");
        // ag2 also owns P2 and P3, which go with it, while ag's 11:00 appointment stays.
        db.deleteAgent(ag2);
        assertEquals(0, db.getPolicies("", ag2, 0, 0, 0).size());
        assertEquals(0, db.getAppointments("", 0, ag2).size());
        assertEquals(1, db.getAppointments("", 0, ag).size());

        // client -> policies and appointments
        int co3 = company("Third");
        // P5 goes under a new company because cl's P4 went with co.
        policy("P5", cl, ag, co3, pr, 1, "2024-01-01");
        db.deleteClient(cl);
        assertNull(db.getClient(cl));
        assertEquals(0, db.getPolicies("", 0, 0, 0, cl).size());
        assertEquals(0, db.getAppointments("", cl, 0).size());

        // product -> its policies
        int ag3 = agent("C");
        // A new agent and client keep P6 and P7 clear of earlier deletes. pr2's older policies P2
        // and P3 already went with ag2, so only P7 is left for it.
        int cl3 = client("3", "Eve");
        policy("P6", cl3, ag3, co3, pr, 1, "2024-01-01");
        policy("P7", cl3, ag3, co3, pr2, 1, "2024-01-01");
        db.deleteProduct(pr);
        assertNull(db.getProduct(pr));
        assertEquals(0, db.getPoliciesByType(pr).size());
        assertEquals(1, db.getPoliciesByType(pr2).size());
    }

    @Test
    public void listFiltersAndSearches() {
        int ag = agent("Ann Smith");
        int ag2 = agent("Bob O'Neil");
        int co = company("Acme");
        int co2 = company("Globex");
        int cl = client("X-77", "Carl");
        int cl2 = client("Y-88", "Dana");
        int pr = product("Auto");
        product("Home");
        int p1 = policy("AUTO-1", cl, ag, co, pr, 1, "2024-01-01");
        int p2 = policy("HOME-2", cl2, ag2, co2, pr, 2, "2024-01-01");
        claim(p1, 1);
        claim(p2, 2);
        appointment(cl, ag, "2024-05-06 10:00:00");
        appointment(cl2, ag2, "2024-05-07 10:00:00");

        // Searches ignore case and match inside a name, and a text holding a single quote still
        // matches. An empty text returns every row.
        assertEquals(1, db.getAgents("smith").size());
        assertEquals(1, db.getAgents("o'neil").size());
        assertEquals(2, db.getAgents("").size());
        assertEquals(1, db.getCompanies("glob").size());
        // Client search also looks at the cid, so "x-7" finds X-77.
        assertEquals(cl, ((Client) db.getClients("x-7").get(0)).getId());
        assertEquals(cl2, ((Client) db.getClients("dan").get(0)).getId());
        assertEquals(1, db.getProducts("hom").size());

        // getPolicies takes search text, then agent, company, status and client ids, with 0
        // leaving a filter off. "dana" finds p2 through its client's name.
        assertEquals(p1, ((Policy) db.getPolicies("auto", 0, 0, 0, 0).get(0)).getId());
        assertEquals(p2, ((Policy) db.getPolicies("dana", 0, 0, 0, 0).get(0)).getId());
        assertEquals(p2, ((Policy) db.getPolicies("", ag2, 0, 0, 0).get(0)).getId());
        assertEquals(p2, ((Policy) db.getPolicies("", 0, co2, 0, 0).get(0)).getId());
        assertEquals(p1, ((Policy) db.getPolicies("", 0, 0, 1, 0).get(0)).getId());
        assertEquals(1, db.getPolicies("", ag, co, 1, cl).size());
        // Filters combine, so ag together with co2 matches nothing.
        assertEquals(0, db.getPolicies("", ag, co2, 0, 0).size());
        assertEquals(2, db.getPolicies("", 0, 0, 0, 0).size());

        // getClaims takes text, policy id and status; "home" reaches p2's claim through its policy
        // number.
        assertEquals(1, db.getClaims("home", 0, 0).size());
        assertEquals(1, db.getClaims("", p1, 0).size());
        assertEquals(1, db.getClaims("", 0, 2).size());
        assertEquals(2, db.getClaims("", 0, 0).size());

        // getAppointments takes text, client id and agent id. Used together, cl and ag2 match no
        // row.
        assertEquals(1, db.getAppointments("carl", 0, 0).size());
        assertEquals(1, db.getAppointments("", cl2, 0).size());
        assertEquals(1, db.getAppointments("", 0, ag).size());
        assertEquals(0, db.getAppointments("", cl, ag2).size());

        // The spinners read id and label from each list query.
        SpinnerDataSource ds = new SpinnerDataSource(context);
        // loadWithDefault puts an "All" row with id 0 first, then one row per company, so two
        // companies return 3. indexOfValue maps an id back to its row.
        assertEquals(3, ds.loadWithDefault(db.getCompanyListSql(), "All"));
        assertEquals(0, ds.getIdAt(0));
        assertEquals(co, ds.getIdAt(1));
        assertEquals("Globex", ds.getLabels()[2]);
        assertEquals(2, ds.indexOfValue(co2));
        // loadQuery adds no default row, so the first label is the first policy number.
        ds.loadQuery(db.getPolicyListSql());
        assertEquals("AUTO-1", ds.getLabels()[0]);
    }

    @Test
    public void statisticsSumTheStoredAmounts() {
        int ag = agent("Ann");
        int ag2 = agent("Bob");
        int co = company("Acme");
        int co2 = company("Globex");
        int cl = client("1", "Carl");
        int auto = product("Auto");
        int home = product("Home");
        int p1 = policy("P1", cl, ag, co, auto, 1, "2024-01-10");
        int p2 = policy("P2", cl, ag, co2, home, 1, "2024-02-10");
        int p3 = policy("P3", cl, ag2, co, auto, 1, "2023-06-10");
        payment(p1, 100.25, "2024-01-15");
        payment(p2, 50, "2024-02-15");
        payment(p3, 70, "2023-06-15");

        Map all = first(db.getPolicyTotals("", "", 0, 0));
        assertEquals("3600.0", all.get("policy_sum_premium"));
        assertEquals("752.25", all.get("policy_sum_downpayment"));
        assertEquals("361.5", all.get("policy_sum_commission"));
        // Limited to 2024, Ann and Acme, only P1 remains. The count is parsed as a double, so
        // either integer or decimal text passes.
        Map year = first(db.getPolicyTotals("2024-01-01", "2024-12-31", ag, co));
        assertEquals(1.0, Double.parseDouble((String) year.get("policy_count_policy")), 0);
        assertEquals("250.75", year.get("policy_sum_downpayment"));

        // In 2024 only Ann has policies, P1 and P2, giving one row of 2 × 120.5 = 241.0; Bob's P3
        // is from 2023. Filtering by Acme instead keeps P1 and P3, one row per agent.
        List byAgent = db.getCommissionByAgent("2024-01-01", "2024-12-31", 0);
        assertEquals(1, byAgent.size());
        assertEquals("Ann", first(byAgent).get("policy_agent_name"));
        assertEquals("241.0", first(byAgent).get("policy_sum_commission"));
        assertEquals(2, db.getCommissionByAgent("", "", co).size());

        // Acme's P1 and P3 are both Auto, so there is one row with downpayment 2 × 250.75 = 501.5.
        // The type column holds the product id as text.
        List byType = db.getPolicyTotalsByType("", "", 0, co);
        assertEquals(String.valueOf(auto), first(byType).get("policy_type_policy_id"));
        assertEquals("501.5", first(byType).get("policy_sum_downpayment"));
        assertEquals(1, byType.size());

        // Payments total 100.25 + 50 + 70 = 220.25. 2024 with Ann leaves 150.25. Acme Auto covers
        // P1 and P3 for 170.25, and Home has P2's 50.
        assertEquals("220.25", first(db.getPaymentCreditTotal("", "", 0, 0)).get("payment_sum_credit"));
        assertEquals("150.25", first(db.getPaymentCreditTotal("2024-01-01", "2024-12-31", ag, 0)).get("payment_sum_credit"));
        assertEquals("170.25", first(db.getPaymentCreditTotalByType("", "", 0, co, auto)).get("payment_sum_credit"));
        assertEquals("50.0", first(db.getPaymentCreditTotalByType("", "", 0, 0, home)).get("payment_sum_credit"));

        // The balance is the premium less the downpayment and the paid credits.
        assertEquals(1200 - 250.75 - 100.25, db.updatePolicyBalance(p1), 0.001);
        // For P1 the balance is 1200 − 250.75 − 100.25 = 849.0, and the credit kept on the policy
        // is 250.75 + 100.25 = 351.0. An id with no policy gives 0.
        assertEquals(351.0, db.getPolicy(p1).getCredit(), 0.001);
        assertEquals(0, db.updatePolicyBalance(999), 0);
    }

    @Test
    public void firstStartPopulatesProductsFromTheArraysAndMigratesPolicyTypes() {
        // A policy from before the product table holds the 0-based position of its type.
        int old = policy("OLD", client("1", "Carl"), agent("Ann"), company("Acme"), 2, 1, "2020-01-01");
        db.closeDatabase();
        String[] names = context.getResources().getStringArray(R.array.options_policy_type);
        String[] details = context.getResources().getStringArray(R.array.options_policy_type_details);

        DbInitializer init = new DbInitializer(context);
        // populateProducts returns how many products it inserted, one per options_policy_type
        // entry, and sets both stored flags.
        assertEquals(names.length, init.populateProducts());
        assertTrue(AppSettings.isProductPopulated(context));
        assertTrue(AppSettings.isProductMigrated(context));

        List products = db.getAllProducts();
        assertEquals(names.length, products.size());
        for (int i = 0; i < names.length; i++) {
            Product p = (Product) products.get(i);
            // Products take ids 1 to n in array order, each with the matching details entry.
            assertEquals(i + 1, p.getId());
            assertEquals(names[i], p.getName());
            assertEquals(details[i], p.getDetails());
        }
        // The migration moves the old position onto the product id, so the same type shows.
        assertEquals(3, db.getPolicy(old).getTypeId());
        assertEquals(names[2], first(db.buildPolicyMaps(db.getAllPolicies())).get("policy_type"));

        // A second start neither adds products nor moves types again.
        assertEquals(0, init.populateProducts());
        assertTrue(init.initProducts());
        assertEquals(names.length, db.countRows("product"));
        // A repeated migration would have moved the id from 3 to 4.
        assertEquals(3, db.getPolicy(old).getTypeId());
    }

    @Test
    public void datesFollowTheChosenFormat() {
        // Format 0 is month first, 1 is day first and 2 is ISO; the four-argument form takes a
        // 1-based month.
        assertEquals("03-05-2024", AppSettings.formatDate("2024-03-05", 0));
        assertEquals("05-03-2024", AppSettings.formatDate("2024-03-05", 1));
        assertEquals("2024-03-05", AppSettings.formatDate("2024-03-05", 2));
        assertEquals("2024-03-05", AppSettings.formatDate(2024, 3, 5, 2));

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("conf_app_date_format", "1").putString("conf_app_hour_format", "1").commit();
        // Hour format 1 gives 24-hour time and drops the seconds; format 0 below gives 12-hour
        // time with AM or PM.
        assertEquals("05-03-2024 14:30", AppSettings.formatDateTime(context, "2024-03-05 14:30:00"));
        assertEquals("14:30", AppSettings.formatTime(context, "2024-03-05 14:30:00"));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("conf_app_date_format", "2").putString("conf_app_hour_format", "0").commit();
        assertEquals("2024-03-05 02:30 PM", AppSettings.formatDateTime(context, "2024-03-05 14:30:00"));
        assertEquals("02:30 PM", AppSettings.formatTime(context, "2024-03-05 14:30:00"));

        // Stored dates stay ISO whatever the display format; the list shows the chosen one.
        int cl = client("1", "Carl");
        assertEquals("1980-02-29", db.getClient(cl).getBirthday());
        // Date format 2 is still stored from above, so the list shows the ISO form too.
        assertEquals("1980-02-29", first(db.buildClientMaps(db.getAllClients())).get("client_birthday"));
    }
}
