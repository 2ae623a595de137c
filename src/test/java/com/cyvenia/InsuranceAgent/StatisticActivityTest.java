/*
 * Robolectric tests of StatisticActivity's charts, run on data dated relative to the current month
 * so that the expected sums hold on any day. Each test opens the activity and changes spinners or
 * clicks refresh or save. It then reads the single chart in chart_area and compares its y values
 * with sums worked out from the seeded policies and payments. db, the seeded agent, company and
 * product ids, and open, select and idle are inherited.
 */
package com.cyvenia.InsuranceAgent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvenia.InsuranceAgent.model.Payment;
import com.cyvenia.InsuranceAgent.model.Policy;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticActivityTest extends ScreensTestBase {
    @Before
    public void setUp() {
        // Within the last twelve months Ann's policies are all Auto and Bob's all Home, so
        // per-agent and per-product sums coincide. The policy 14 months back and the payment 13
        // months back fall outside the year.
        payment(policy(ann, acme, auto, 0, 1000, 100.5, 50.25), 0, 300);
        payment(policy(bob, zeta, home, 2, 2000, 200, 80), 2, 150);
        payment(policy(ann, zeta, auto, 8, 400, 40, 20), 13, 70);
        policy(bob, acme, home, 14, 5000, 500, 250);
    }

    /** The first day of the month that lies monthsAgo months back, as the forms store dates. */
    private static String month(int monthsAgo) {
        // Setting day 1 before subtracting months keeps the date from rolling over past the end of
        // a shorter month. Locale.US keeps the digits ASCII, giving a value shaped like
        // yyyy-mm-01. A negative monthsAgo yields a future month.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -monthsAgo);
        return String.format(Locale.US, "%tY-%<tm-01", c);
    }

    private int policy(int agent, int company, int product, int monthsAgo, double premium, double down, double commission) {
        Policy p = new Policy();
        p.setClientId(1);
        p.setAgentId(agent);
        p.setCompanyId(company);
        p.setTypeId(product);
        p.setPolicyNumber("N" + premium);
        p.setEffectiveDate(month(monthsAgo));
        // Expiration is twelve months after the effective month, reached through a negative
        // monthsAgo.
        p.setExpirationDate(month(monthsAgo - 12));
        p.setPremium(premium);
        p.setDownpayment(down);
        p.setSalesCommission(commission);
        int id = (int) db.savePolicy(p);
        db.updatePolicyBalance(id);
        return id;
    }

    private void payment(int policyId, int monthsAgo, double amount) {
        Payment p = new Payment();
        p.setPaymentDate(month(monthsAgo));
        p.setAmount(amount);
        p.setEntryDate(p.getPaymentDate());
        p.setPaidAmount(amount);
        p.setPolicyId(policyId);
        db.savePayment(p);
        db.updatePolicyBalance(policyId);
    }

    /** 12 monthly values, oldest first, holding the values of this month, 2 and 8 months back. */
    private static float[] months(float now, float twoBack, float eightBack) {
        // Index 11 is this month, 9 is two months back and 3 eight back; every other month stays
        // 0.
        float[] v = new float[12];
        v[11] = now;
        v[9] = twoBack;
        v[3] = eightBack;
        return v;
    }

    private static StatisticActivity open() {
        return open(StatisticActivity.class, null);
    }

    private static Chart<?> chart(StatisticActivity activity) {
        LinearLayout area = activity.findViewById(R.id.chart_area);
        // Exactly one child is allowed, so a redraw must replace the chart rather than add
        // another.
        assertEquals(1, area.getChildCount());
        return (Chart<?>) area.getChildAt(0);
    }

    private static float[] shown(StatisticActivity activity) {
        List<? extends Entry> values = chart(activity).getData().getDataSetByIndex(0).getYVals();
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i).getVal();
        }
        return out;
    }

    @Test
    public void eachChartDrawsTheSumsOfThePeriod() {
        StatisticActivity activity = open();
        // Chart 2 this month is the 100.5 downpayment plus the 300 payment, 400.5. Two months back
        // it is 200 + 150 = 350. Eight back only the 40 downpayment counts, because that policy's
        // payment is 13 months old. Two-value rows are [Ann or Auto, Bob or Home]; for example
        // premium is 1000 + 400 = 1400 against 2000. The line charts count policies.
        float[][] expected = {
                months(1000, 2000, 400), months(100.5f, 200, 40), months(400.5f, 350, 40),
                months(50.25f, 80, 20), months(1, 1, 1),
                {1400, 2000}, {140.5f, 200}, {440.5f, 350}, {70.25f, 80}, {2, 1},
                {70.25f, 80}, {2, 1}};
        Class<?>[] kinds = {BarChart.class, BarChart.class, BarChart.class, BarChart.class, LineChart.class,
                BarChart.class, BarChart.class, BarChart.class, BarChart.class, LineChart.class,
                PieChart.class, PieChart.class};
        for (int i = 0; i < 12; i++) {
            select(activity, R.id.sp_chart, i);
            assertEquals("chart " + i, kinds[i], chart(activity).getClass());
            assertArrayEquals("chart " + i, expected[i], shown(activity), 0.001f);
        }
        // The loop ends on the last pie, whose labels show it groups by agent; chart 5 groups by
        // product.
        assertEquals(Arrays.asList("Ann", "Bob"), chart(activity).getData().getXVals());
        select(activity, R.id.sp_chart, 5);
        assertEquals(Arrays.asList("Auto", "Home"), chart(activity).getData().getXVals());
    }

    @Test
    public void spinnersAndRefreshRedraw() {
        StatisticActivity activity = open();
        // Agent index 1 is Ann, leaving her 1000 this month and 400 eight months back. Index 0
        // lifts the filter again.
        select(activity, R.id.sp_policy_agent_id, 1);
        assertArrayEquals(months(1000, 0, 400), shown(activity), 0.001f);
        select(activity, R.id.sp_policy_agent_id, 0);
        // Company index 2 keeps zeta's policies: Bob's 2000 two months back and Ann's 400 eight
        // back.
        select(activity, R.id.sp_policy_company_id, 2);
        assertArrayEquals(months(0, 2000, 400), shown(activity), 0.001f);
        select(activity, R.id.sp_policy_company_id, 0);
        // Period index 2 gives three monthly buckets, oldest first: 2000 two months back, nothing
        // last month, 1000 now.
        select(activity, R.id.sp_statistic_period_id, 2);
        assertArrayEquals(new float[]{2000, 0, 1000}, shown(activity), 0.001f);
        select(activity, R.id.sp_chart, 10);
        // With the commission pie and company 1, only Ann's acme policy lies in the three months,
        // giving 50.25.
        select(activity, R.id.sp_policy_company_id, 1);
        assertArrayEquals(new float[]{50.25f}, shown(activity), 0.001f);
        select(activity, R.id.sp_chart, 0);

        // The refresh button and then the toolbar item each requery with the three-month period
        // and acme filter still set. This month rises from 1000 to 1500 and then to 1750.
        policy(bob, acme, home, 0, 500, 0, 0);
        activity.findViewById(R.id.btn_refresh).performClick();
        assertArrayEquals(new float[]{0, 0, 1500}, shown(activity), 0.001f);
        policy(bob, acme, home, 0, 250, 0, 0);
        shadowOf(activity).clickMenuItem(R.id.action_bt_refresh);
        assertArrayEquals(new float[]{0, 0, 1750}, shown(activity), 0.001f);
    }

    @Test
    public void saveWritesTheShownChartAsPng() throws Exception {
        // Granting first lets save write at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StatisticActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_bt_save);
        File[] files = new File(Environment.getExternalStorageDirectory(), "InsuranceAgent").listFiles();
        assertEquals(1, files.length);
        String today = String.format(Locale.US, "%tY%<tm%<td", Calendar.getInstance());
        // The name joins the shown chart's title with today's date and six further digits.
        assertTrue(files[0].getName(), files[0].getName().matches("Premium_by_month_" + today + "\\d{6}\\.png"));
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        // After the leading signature byte, bytes 1 to 3 of every PNG file spell "PNG".
        assertEquals("PNG", new String(bytes, 1, 3, "US-ASCII"));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutAccessShowsThePermissionMessage() {
        StatisticActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_bt_save);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // The refusal is delivered under the activity's own SAVE_ACTION code.
        activity.onRequestPermissionsResult(StatisticActivity.SAVE_ACTION, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // Idling lets the snackbar appear before its text view is looked up.
        idle();
        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.permission_storage_not_available), message.getText().toString());
        File[] files = new File(Environment.getExternalStorageDirectory(), "InsuranceAgent").listFiles();
        // A refusal writes nothing, and the folder may not exist at all.
        assertTrue(files == null || files.length == 0);
    }
}
