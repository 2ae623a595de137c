/*
 * Shows insurance statistics one chart at a time, drawn with MPAndroidChart into the chart_area
 * layout, and can save the shown chart as an image. onCreate fills the agent and company spinners,
 * preselecting them from intent extras when given. onStart sets the started flag and calls
 * refreshCharts. refreshCharts reads the chart-type spinner into selectedChartIndex and picks a
 * monthly agent chart, a per-product chart or a per-agent pie chart. Each draw method builds date
 * bounds from the period spinner, queries InsuranceDatabase, turns rows into chart entries and
 * replaces the previous chart; handleAction runs save or refresh for a request code.
 */
package com.cyvenia.InsuranceAgent;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.PermissionActivity;
import com.cyvenia.InsuranceAgent.model.Product;
import com.cyvenia.InsuranceAgent.database.AccessHelper;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.database.SpinnerDataSource;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Depends on inherited members from PermissionActivity: the layout and permission hooks, the
 * toolbar setup, and the context and actionBar fields used by the draw methods and onCreate.
 */
public class StatisticActivity  extends PermissionActivity {

    /**
     * Platform line separator, read once from the system properties when the class loads.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    @Override
    protected int getLayoutResId() {
        return R.layout.statistic_activity;
    }

    /**
     * Request code passed to handlePermissionRequest for saving the chart and matched again in
     * handleAction.
     */
    protected static final int SAVE_ACTION = 99;
    /**
     * Request code for a refresh, matched in handleAction.
     */
    protected static final int REFRESH_ACTION = 10;

    /**
     * Runs the work tied to a request code. Every branch, including unknown codes, clears the
     * pending request code so it does not stay set after being handled.
     */
    @Override
    protected void handleAction(int requestCode) {
        switch (requestCode) {
            case SAVE_ACTION: {
                saveChartsToFile();
                resetPendingRequestCode();
                break;
            }
            case REFRESH_ACTION: {
                refreshCharts();
                resetPendingRequestCode();
                break;
            }
            default: {
                resetPendingRequestCode();
                break;
            }
        }
    }

    Spinner agentSpinner, companySpinner, periodSpinner;
    ImageButton refreshButton;
    /**
     * Maps agent spinner positions to agent IDs through getIdAt. It is filled in onCreate with a
     * default first entry, so position 0 is the "any agent" choice.
     */
    SpinnerDataSource agentHelper = new SpinnerDataSource(StatisticActivity.this);
    /**
     * Same role for the company spinner, filled in onCreate from the company list query.
     */
    SpinnerDataSource companyHelper = new SpinnerDataSource(StatisticActivity.this);
    Spinner chartTypeSpinner;
    /**
     * Chart-type position saved by refreshCharts. It indexes ChartOptions.prefixes and
     * ChartOptions.levels in the draw methods and the chart name array in saveChartsToFile, so it
     * must be set before any of those run.
     */
    int selectedChartIndex = 0;
    /**
     * Set only in onStart; until then refreshCharts does nothing, so no chart is drawn while
     * onCreate is still wiring up the views.
     */
    boolean started = false;

    /**
     * Builds the x-axis labels for the monthly charts, ending with the current month. The period
     * index maps to a month count (0 gives 12, 1 gives 6, 2 gives 3, 3 gives 1). With 12 months,
     * labels are 3 letters on large screens and 1 letter otherwise; 6 months use 3 letters, and 3
     * or 1 month use full names. For example, in March with period 1, nextMonth runs -2 to 3,
     * wraps to 10, 11, 12, 1, 2, 3, and gives October through March.
     */
    public String[] getMonthLabels(int period) {
        int count = new int[]{12, 6, 3, 1}[period];
        String[] months = getResources().getStringArray(R.array.options_chart_months);
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int month = calendar.get(Calendar.MONTH) + 1;
        String[] monthList = new String[count];
        for (int i = 0; i < count; i++) {
            // Counts back from the current month so the last label (i = count - 1) is the current
            // month. Values below 1 belong to the previous year and wrap by 12.
            int nextMonth = month - count + 1 + i;
            if (nextMonth < 1) nextMonth += 12;
            String nextLabel;
            if (count == 12) {
                if (AccessHelper.isLargeScreen(this)) {
                    nextLabel = months[nextMonth - 1].substring(0, 3);
                } else {
                    nextLabel = months[nextMonth - 1].substring(0, 1);
                }
            } else if (count == 6) {
                nextLabel = months[nextMonth - 1].substring(0, 3);
            } else {
                nextLabel = months[nextMonth - 1];
            }
            monthList[i] = nextLabel;
        }
        return monthList;
    }

    /**
     * Returns one "start|end" string per month, in the same order and count as getMonthLabels, so
     * drawAgentChart can pair each range with its label. Months that wrap below 1 also move to the
     * previous year; for example, October in March's six-month window uses last year's year
     * number.
     */
    public String[] getMonthRangeLabels(int period) {
        int[] lastDays = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int count = new int[]{12, 6, 3, 1}[period];
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String[] rangeList = new String[count];
        for (int i = 0; i < count; i++) {
            int nextMonth = month - count + 1 + i;
            int nextYear = year;
            if (nextMonth < 1) {
                nextYear--;
                nextMonth += 12;
            }
            // Start is the first of the month at midnight, in "yyyy-MM-dd HH:mm:ss" form;
            // drawAgentChart later cuts the first 10 characters to keep only the date.
            String start = String.format("%4d", nextYear) + "-" + String.format("%02d", nextMonth) + "-" + String.format("%02d", 1) + " 00:00:00";
            // February gets 29 days when isLeapYear says so; every other month takes its fixed
            // length from lastDays. For example, February of a leap year gives "YYYY-02-01
            // 00:00:00|YYYY-02-29 00:00:00".
            int lastDay = (nextMonth != 2 || !isLeapYear(nextYear) ? lastDays[nextMonth - 1] : 29);
            String end = String.format("%4d", nextYear) + "-" + String.format("%02d", nextMonth) + "-" + String.format("%02d", lastDay) + " 00:00:00";
            rangeList[i] = start + "|" + end;
        }
        return rangeList;
    }

    /**
     * Uses the same month walk as getMonthRangeLabels but keeps only the overall span: the start
     * of the earliest month and the end of the latest. It returns a two-element array used by the
     * product and pie charts for a single query.
     */
    public String[] getPeriodBounds(int period) {
        int[] lastDays = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int count = new int[]{12, 6, 3, 1}[period];
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String first = "", next = "";
        for (int i = 0; i < count; i++) {
            int nextMonth = month - count + 1 + i;
            int nextYear = year;
            if (nextMonth < 1) {
                nextYear--;
                nextMonth += 12;
            }
            String start = String.format("%4d", nextYear) + "-" + String.format("%02d", nextMonth) + "-" + String.format("%02d", 1) + " 00:00:00";
            int lastDay = (nextMonth != 2 || !isLeapYear(nextYear) ? lastDays[nextMonth - 1] : 29);
            String end = String.format("%4d", nextYear) + "-" + String.format("%02d", nextMonth) + "-" + String.format("%02d", lastDay) + " 00:00:00";
            // The start strings are never empty, so first is fixed on the first pass and kept
            // after that. next is overwritten each pass and ends as the current month's end.
            first = (first.equals("") ? start : first);
            next = end;
        }
        return new String[]{first, next};
    }

    /**
     * Sets the year on a calendar for the current time and checks whether that year has more than
     * 365 days, which is true only for 366-day years.
     */
    public boolean isLeapYear(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        return cal.getActualMaximum(Calendar.DAY_OF_YEAR) > 365;
    }

    /**
     * Draws one pie slice per agent row returned by getCommissionByAgent for the whole period and
     * selected company; the agent spinner is not used here. Type 3 uses the summed commission and
     * type 4 the policy count. Any other type gives zero-sized slices with empty labels.
     */
    private void drawPieChart(int type) {
        int companyID = companyHelper.getIdAt(companySpinner.getSelectedItemPosition());
        int periodIndex = periodSpinner.getSelectedItemPosition();
        String[] chartList = getResources().getStringArray(R.array.options_chart);
        String[] periodNames = getResources().getStringArray(R.array.options_chart_periods);
        String period = periodNames[periodIndex];
        String[] bounds = getPeriodBounds(periodIndex);
        String firstMonth = bounds[0];
        String lastMonth = bounds[1];

        ArrayList sumValues = new ArrayList<Entry>();
        ArrayList valueLabels = new ArrayList<String>();
        InsuranceDatabase db = new InsuranceDatabase(StatisticActivity.this);
        float sum;
        List<Map<String, String>> resultList = db.getCommissionByAgent(firstMonth, lastMonth, companyID);
        // All rows are already in resultList, so the database is closed before the loop parses
        // them.
        db.closeDatabase();

        int index = 0; double total = 0;
        for (Map<String, String> values : resultList) {
            String label = "";
            switch (type) {
                case 3: {
                    sum = Float.parseFloat(values.get("policy_sum_commission"));
                    label = values.get("policy_agent_name");
                    break;
                }
            case 4: {
                    sum = Float.parseFloat(values.get("policy_count"));
                    label = values.get("policy_agent_name");
                    break;
                }
            default: {
                    sum = 0;
                    break;
                }
            }
            total += sum;
            // Entry takes the value and then the x index, and the index lines each slice up with
            // its label in valueLabels.
            sumValues.add(new Entry(sum, index));
            valueLabels.add(label);
            index++;
        }
        // Period text uses only the date part (first 10 characters) of both bounds, formatted with
        // the user's date format setting.
        String periodOut = "[" + AppSettings.formatDate(firstMonth.substring(0, 10), AppSettings.getDateFormat(this)) + " / " + AppSettings.formatDate(lastMonth.substring(0, 10), AppSettings.getDateFormat(this)) + "]";

        // When the prefix entry for the selected chart is empty, the currency from AppSettings is
        // shown in parentheses instead.
        String curr = ChartOptions.prefixes[selectedChartIndex].equals("") ? AppSettings.getCurrency(this) : ChartOptions.prefixes[selectedChartIndex];
        String label = chartList[chartTypeSpinner.getSelectedItemPosition()] + " (" + curr + ")";
        String desc = label + " " + periodOut;

        PieChart chart = new PieChart(context);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDescription(desc);
        chart.setDescriptionTextSize(10f);
        // The center text shows the running total of all slice values, accumulated as a double in
        // the loop above.
        chart.setCenterText("Total:\n" + String.valueOf(total));
        chart.setCenterTextSize(16f);

        PieDataSet dataSet = new PieDataSet(sumValues, label);
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        dataSet.setValueTextSize(10f);
        PieData chartData = new PieData(valueLabels, dataSet);

        chart.setData(chartData);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.animateY(1500);

        LinearLayout chartLayout = findViewById(R.id.chart_area);
        // Clears the previous chart so the area only ever holds the newly built one, which
        // saveChartsToFile then finds as a child.
        chartLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
            (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        chart.setLayoutParams(params);
        chartLayout.addView(chart);
    }


    /**
     * Draws one value per month of the chosen period for the selected agent and company. It runs
     * one getPolicyTotals query per month and reads only the first returned row. Types 0 to 4
     * select premium, down payment, down payment plus credit payments, commission, or policy
     * count. It fills both bar and line entry lists so either chart style can be shown.
     */
    private void drawAgentChart(int type) {
        int agentID = agentHelper.getIdAt(agentSpinner.getSelectedItemPosition());
        int companyID = companyHelper.getIdAt(companySpinner.getSelectedItemPosition());
        int periodIndex = periodSpinner.getSelectedItemPosition();
        String[] chartList = getResources().getStringArray(R.array.options_chart);
        String[] periodNames = getResources().getStringArray(R.array.options_chart_periods);
        String period = periodNames[periodIndex];
        String firstMonth = "";

        ArrayList barEntries = new ArrayList<BarEntry>();
        ArrayList lineEntries = new ArrayList<Entry>();
        InsuranceDatabase db = new InsuranceDatabase(StatisticActivity.this);
        String[] months = getMonthRangeLabels(periodIndex);
        float sum;
        String periodTo="";
        int index = 0;
        for (String period_range : months) {
            String period_from = period_range.split("[|]+")[0];
            String period_to = period_range.split("[|]+")[1];
            periodTo=period_to;
            // Keeps the start of the first month for the period caption, while periodTo ends up as
            // the end of the last month.
            firstMonth = (firstMonth.equals("")) ? period_from : firstMonth;
            Map<String, String> values = (Map<String, String>) db.getPolicyTotals(period_from, period_to, agentID, companyID).get(0);
            switch (type) {
                case 0: {
                    sum = Float.parseFloat(values.get("policy_sum_premium"));
                    break;
                }
                case 1: {
                    sum = Float.parseFloat(values.get("policy_sum_downpayment"));
                    break;
                }
                case 2: {
                    float downPayment = Float.parseFloat(values.get("policy_sum_downpayment"));
                    Map<String, String> creditMap =
                        (Map<String, String>) db.getPaymentCreditTotal(period_from, period_to, agentID, companyID).get(0);
                    float credits = Float.parseFloat(creditMap.get("payment_sum_credit"));
                    sum = downPayment + credits;
                    break;
                }
                case 3: {
                    sum = Float.parseFloat(values.get("policy_sum_commission"));
                    break;
                }
                case 4: {
                    sum = Float.parseFloat(values.get("policy_count_policy"));
                    break;
                }
                default: {
                    sum = 0;
                    break;
                }
            }
            barEntries.add(new BarEntry(sum, index));
            lineEntries.add(new Entry(sum, index));
            index++;
        }
        // The database stays open across the monthly loop because every month issues its own
        // query, and it is closed only after the last one.
        db.closeDatabase();

        String periodOut = "[" + AppSettings.formatDate(firstMonth.substring(0, 10), AppSettings.getDateFormat(this)) + " / " + AppSettings.formatDate(periodTo.substring(0, 10), AppSettings.getDateFormat(this)) + "]";
        String curr = ChartOptions.prefixes[selectedChartIndex].equals("") ? AppSettings.getCurrency(this) : ChartOptions.prefixes[selectedChartIndex];
        String label = chartList[chartTypeSpinner.getSelectedItemPosition()] + " (" + curr + ")";
        String desc = "";
        // On large or landscape screens the period is appended to the legend label. Otherwise it
        // goes into the chart description, and the label keeps only the chart name and unit.
        if (AccessHelper.isLargeScreen(this) || AccessHelper.isLandscape(this)) {
            label += " " + periodOut;
        } else {
            desc = periodOut;
        }
        // The month labels come from the same period index as the ranges, so there is one label
        // per entry in the same order.
        ArrayList xVals = new ArrayList<String>(
            Arrays.asList(this.getMonthLabels(periodIndex)));

        LinearLayout chartLayout = findViewById(R.id.chart_area);
        chartLayout.removeAllViews();

        // ChartOptions.levels picks the style for the selected chart type: 0 draws bars, any other
        // value draws a filled black line.
        if (ChartOptions.levels[selectedChartIndex] == 0) {
            BarChart chart = new BarChart(context);
            chart.setBackgroundColor(Color.WHITE);
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);
            chart.setDescription(desc);
            chart.setDescriptionTextSize(14f);
            chart.setNoDataTextDescription("No data");

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setSpaceBetweenLabels(2);

            YAxis yAxisRight = chart.getAxisRight();
            yAxisRight.setEnabled(false);
            // The minimum is set on the right axis, which is disabled on the line above.
            yAxisRight.setAxisMinValue(0f);

            BarDataSet barDataSet = new BarDataSet(barEntries, label);
            barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
            barDataSet.setValueTextSize(8f);
            BarData chartData = new BarData(xVals, barDataSet);
            chart.setData(chartData);

            Legend legend = chart.getLegend();
            legend.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
            legend.setTextSize(12f);
            // A form size of 0 hides the colour box, leaving the label text as the legend.
            legend.setFormSize(0f);
            legend.setWordWrapEnabled(true);

            chart.animateY(1500);

            chart.setLayoutParams(
                new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));

            chartLayout.addView(chart);
        } else {
            LineChart chart = new LineChart(context);
            chart.setBackgroundColor(Color.WHITE);
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);
            chart.setDescription(desc);
            chart.setDescriptionTextSize(14f);
            chart.setNoDataTextDescription("No data");

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setSpaceBetweenLabels(2);

            YAxis yAxisRight = chart.getAxisRight();
            yAxisRight.setEnabled(false);
            yAxisRight.setAxisMinValue(0f);

            LineDataSet lineDataSet = new LineDataSet(lineEntries, label);
            lineDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
            lineDataSet.setColor(Color.BLACK);
            lineDataSet.setCircleColor(Color.BLACK);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(4f);
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setValueTextSize(8f);
            lineDataSet.setDrawFilled(true);
            LineData chartData = new LineData(xVals, lineDataSet);
            chart.setData(chartData);

            Legend legend = chart.getLegend();
            legend.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
            legend.setTextSize(12f);
            legend.setFormSize(0f);
            legend.setWordWrapEnabled(true);

            chart.animateY(1500);

            chart.setLayoutParams(
                new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

            chartLayout.addView(chart);
        }
    }

    /**
     * Draws one value per product over the whole period from a single getPolicyTotalsByType query,
     * filtered by agent and company. Types 0 to 4 pick the same measures as drawAgentChart.
     * Products are matched to result rows through policy_type_policy_id.
     */
    private void drawProductChart(int type) {

        int agentID = agentHelper.getIdAt(agentSpinner.getSelectedItemPosition());
        int companyID = companyHelper.getIdAt(companySpinner.getSelectedItemPosition());
        int periodIndex = periodSpinner.getSelectedItemPosition();
        String[] chartList = getResources().getStringArray(R.array.options_chart);
        String[] periodNames = getResources().getStringArray(R.array.options_chart_periods);
        String period = periodNames[periodIndex];
        String[] bounds = getPeriodBounds(periodIndex);
        String firstMonth = bounds[0];
        String lastMonth = bounds[1];

        ArrayList barEntries = new ArrayList<BarEntry>();
        ArrayList lineEntries = new ArrayList<Entry>();
        InsuranceDatabase db = new InsuranceDatabase(StatisticActivity.this);
        List<Product> products = db.getAllProducts();
        List<Map<String, String>> resultList = db.getPolicyTotalsByType(firstMonth, lastMonth, agentID, companyID);
        db.closeDatabase();

        // With no products it only shows a "0 <products>" toast and returns without touching
        // chart_area, so any earlier chart stays visible.
        if (products.size() == 0) {
            Toast.makeText(getApplicationContext(),
                "0 " + getResources().getString(R.string.action_products),
                Toast.LENGTH_LONG).show();
        } else {
            float sum;
            String[] labels = new String[products.size()];
            // Labels are shortened to fit the axis: up to 5 characters when there are fewer than 8
            // products, otherwise 3. For example, "Vehicle" becomes "Vehic" with 5 products and
            // "Veh" with 10.
            int max_length = products.size() < 8 ? 5 : 3;
            for (int i = 0; i < products.size(); i++) {
                // Every product first gets a zero entry at its index, so products with no matching
                // row still show up as 0. A later match overwrites the entry with set.
                barEntries.add(i, new BarEntry(0, i));
                lineEntries.add(i, new Entry(0, i));
                int product_id = products.get(i).getId();
                labels[i] = products.get(i).getName();
                labels[i] = AppSettings.capitalize(labels[i]);
                if (labels[i].length() > max_length) {
                    labels[i] = labels[i].substring(0, max_length);
                }
                for (int j = 0; j < resultList.size(); j++) {
                    Map<String, String> values = resultList.get(j);
                    int type_policy_id = Integer.parseInt(values.get("policy_type_policy_id"));
                    if (type_policy_id == product_id) {
                        switch (type) {
                            case 0: {
                                sum = Float.parseFloat(values.get("policy_sum_premium"));
                                break;
                            }
                            case 1: {
                                sum = Float.parseFloat(values.get("policy_sum_downpayment"));
                                break;
                            }
                            case 2: {
                                float downPayment = Float.parseFloat(values.get("policy_sum_downpayment"));
                                // Type 2 opens a separate database connection for each matching
                                // row to get that product's credit total; the first connection was
                                // already closed after the initial queries.
                                InsuranceDatabase db2 = new InsuranceDatabase(StatisticActivity.this);
                                List<Map<String, String>> respResult = db2.getPaymentCreditTotalByType
                                    (firstMonth, lastMonth, agentID, companyID, type_policy_id);
                                Map<String, String> respMap = respResult.get(0);
                                float credits = 0;
                                // A missing or unparseable credit total counts as 0, so the result
                                // is just the down payment.
                                try {
                                    credits = Float.parseFloat(respMap.get("payment_sum_credit"));
                                } catch (Exception ex) {
                                    credits = 0;
                                }
                                sum = downPayment + credits;
                                db2.closeDatabase();
                                break;
                            }
                            case 3: {
                                sum = Float.parseFloat(values.get("policy_sum_commission"));
                                break;
                            }
                            case 4: {
                                sum = Float.parseFloat(values.get("policy_count_policy"));
                                break;
                            }
                            default: {
                                sum = 0;
                                break;
                            }
                        }
                        barEntries.set(i, new BarEntry(sum, i));
                        lineEntries.set(i, new Entry(sum, i));
                    }
                }
            }
            // Here the full bound strings, with their time part, are passed to formatDate, unlike
            // the other two charts, which cut them to 10 characters first.
            String periodFrom = AppSettings.formatDate(firstMonth, AppSettings.getDateFormat(this));
            String periodTo = AppSettings.formatDate(lastMonth, AppSettings.getDateFormat(this));
            String periodOut = "[" + periodFrom + " / " + periodTo + "]";

            String curr = ChartOptions.prefixes[selectedChartIndex].equals("") ? AppSettings.getCurrency(this) : ChartOptions.prefixes[selectedChartIndex];
            String label = chartList[chartTypeSpinner.getSelectedItemPosition()] + " (" + curr + ")";
            String desc = "";
            if (AccessHelper.isLargeScreen(this) || AccessHelper.isLandscape(this)) {
                label += " " + periodOut;
            } else {
                desc = periodOut;
            }
            ArrayList xVals = new ArrayList<String>(
                Arrays.asList(labels));

            LinearLayout chartLayout = findViewById(R.id.chart_area);
            chartLayout.removeAllViews();

            // Same bar-or-line choice and chart styling as drawAgentChart, with product names
            // instead of month labels on the x axis.
            if (ChartOptions.levels[selectedChartIndex] == 0) {
                BarChart chart = new BarChart(context);
                chart.setBackgroundColor(Color.WHITE);
                chart.setTouchEnabled(true);
                chart.setDragEnabled(true);
                chart.setScaleEnabled(true);
                chart.setPinchZoom(true);
                chart.setDescription(desc);
                chart.setDescriptionTextSize(14f);
                chart.setNoDataTextDescription("No data");

                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setSpaceBetweenLabels(2);

                YAxis yAxisRight = chart.getAxisRight();
                yAxisRight.setEnabled(false);
                yAxisRight.setAxisMinValue(0f);

                BarDataSet barDataSet = new BarDataSet(barEntries, label);
                barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                barDataSet.setValueTextSize(8f);
                BarData chartData = new BarData(xVals, barDataSet);
                chart.setData(chartData);

                Legend legend = chart.getLegend();
                legend.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
                legend.setTextSize(12f);
                legend.setFormSize(0f);
                legend.setWordWrapEnabled(true);
                chart.animateY(1500);

                chart.setLayoutParams(
                    new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

                chartLayout.addView(chart);
            } else {
                LineChart chart = new LineChart(context);
                chart.setBackgroundColor(Color.WHITE);
                chart.setTouchEnabled(true);
                chart.setDragEnabled(true);
                chart.setScaleEnabled(true);
                chart.setPinchZoom(true);
                chart.setDescription(desc);
                chart.setDescriptionTextSize(14f);
                chart.setNoDataTextDescription("No data");

                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setSpaceBetweenLabels(2);

                YAxis yAxisRight = chart.getAxisRight();
                yAxisRight.setEnabled(false);
                yAxisRight.setAxisMinValue(0f);

                LineDataSet lineDataSet = new LineDataSet(lineEntries, label);
                lineDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                lineDataSet.setColor(Color.BLACK);
                lineDataSet.setCircleColor(Color.BLACK);
                lineDataSet.setLineWidth(1f);
                lineDataSet.setCircleRadius(4f);
                lineDataSet.setDrawCircleHole(true);
                lineDataSet.setValueTextSize(8f);
                lineDataSet.setDrawFilled(true);
                LineData chartData = new LineData(xVals, lineDataSet);
                chart.setData(chartData);

                Legend legend = chart.getLegend();
                legend.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
                legend.setTextSize(12f);
                legend.setFormSize(0f);
                legend.setWordWrapEnabled(true);
                chart.animateY(1500);

                chart.setLayoutParams(
                    new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

                chartLayout.addView(chart);
            }
        }
    }

    /**
     * Reads the chart-type spinner and draws the matching chart. Positions 0 to 4 are monthly
     * agent charts and 5 to 9 are per-product charts; in both cases the type is the position minus
     * the group start. Positions 10 and 11 are pie charts of commission and policy count. Any
     * other position leaves the chart area as it is.
     */
    final void refreshCharts() {
        if(started) {
            selectedChartIndex = chartTypeSpinner.getSelectedItemPosition();
            switch (selectedChartIndex) {
                case 0:
                    drawAgentChart(0);
                    break;
                case 1:
                    drawAgentChart(1);
                    break;
                case 2:
                    drawAgentChart(2);
                    break;
                case 3:
                    drawAgentChart(3);
                    break;
                case 4:
                    drawAgentChart(4);
                    break;
                case 5:
                    drawProductChart(0);
                    break;
                case 6:
                    drawProductChart(1);
                    break;
                case 7:
                    drawProductChart(2);
                    break;
                case 8:
                    drawProductChart(3);
                    break;
                case 9:
                    drawProductChart(4);
                    break;
                case 10:
                    drawPieChart(3);
                    break;
                case 11:
                    drawPieChart(4);
                    break;
            }
        }
    }

    @Override
    public void finish(){
        super.finish();
    }

    /**
     * Calls finish after the default back handling so the activity always closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Needs storage permission; without it only the permission snackbar is shown. The file name is
     * the current chart's name plus a timestamp, with spaces turned into underscores and dashes
     * and colons removed. For example, "A B" with timestamp "x-y z:w" becomes "A_B_xy_zw". Each
     * chart child of chart_area is saved under that name in the InsuranceAgent folder, and the
     * done toast appears even if no chart was found.
     */
    private void saveChartsToFile() {
            if(! hasStoragePermission()) {
                showPermissionSnackbar();
                return;
            }
            String chartList[] = getResources().getStringArray(R.array.options_chart);
            String fileName = chartList[selectedChartIndex] + "_" + AppSettings.currentTimestamp();
            fileName = fileName.replace(" ", "_").replace("-", "").replace(":", "");

            LinearLayout chartLayout = findViewById(R.id.chart_area);
            if(chartLayout == null) return;

            for(int i = 0; i < chartLayout.getChildCount(); i++) {
                View view = chartLayout.getChildAt(i);
                if(view == null) continue;
                // The exact class comparison only matches the three chart classes themselves, not
                // subclasses.
                if(view.getClass() == BarChart.class) {
                    ((BarChart)view).saveToPath(fileName, "//InsuranceAgent");
                } else if(view.getClass() == LineChart.class) {
                    ((LineChart)view).saveToPath(fileName, "//InsuranceAgent");
                } else if(view.getClass() == PieChart.class) {
                    ((PieChart)view).saveToPath(fileName, "//InsuranceAgent");
                }
            }
            Toast.makeText(getApplicationContext(),
                R.string.common_bt_done,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        // Inflates the save and refresh menu items that onOptionsItemSelected handles.
        inflater.inflate(R.menu.stats_save_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Handle "Save" and "Refresh" actions:
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Save goes through the permission request with SAVE_ACTION. Refresh requests with
        // REFRESH_ACTION and then redraws directly, so the chart refreshes in this call as well.
        // Home closes the activity. Handled items return true, and anything else goes to the
        // superclass.
        switch(item.getItemId()) {
        case R.id.action_bt_save:
            handlePermissionRequest(SAVE_ACTION, SAVE_ACTION);
            break;
        case R.id.action_bt_refresh:
            handlePermissionRequest(REFRESH_ACTION, SAVE_ACTION);
            refreshCharts();
            break;
        case android.R.id.home:
            finish();
            break;
        default:
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // If this static check returns false, the process exits before any initialization happens.
        if (!_u30e._̍(this)) {
            System.exit(0);
            this.finish();
            return;
        }

        IResultReceiver.v4(this);

        super.onCreate(savedInstanceState);
        // Initialises AppSettings with the application context before the date, currency and
        // screen helpers used by the draw methods read it.
        AppSettings.init(getApplication().getApplicationContext());
        setContentView(getLayoutResId());
        initDefaultToolbar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar.setSubtitle(getResources().getString(R.string.action_statistics_charts));

        // Text of the default first spinner entries, which stand for no particular agent or
        // company.
        String all_agents = "- " + getResources().getString(R.string.action_agent_short) + " ?";
        String all_companies = "- " + getResources().getString(R.string.action_company_short) + " ?";

        // Optional intent extras preselect an agent or company. An ID of 0 or a missing key keeps
        // the default entry selected.
        int agentID = 0, companyID = 0;
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            if (extras.containsKey("agent_id")) {
                agentID = extras.getInt("agent_id");
            }
            if (extras.containsKey("company_id")) {
                companyID = extras.getInt("company_id");
            }
        }

        chartTypeSpinner = findViewById(R.id.sp_chart);
        chartTypeSpinner.setOnItemSelectedListener(
            new ChartSpinnerListener(this));

        // One connection supplies both list queries and is closed at the end of onCreate, after
        // the adapters are built.
        InsuranceDatabase db = new InsuranceDatabase(this);
        agentSpinner = findViewById(R.id.sp_policy_agent_id);
        agentHelper.loadWithDefault(db.getAgentListSql(), all_agents);
        agentSpinner.setAdapter(agentHelper.createAdapter());
        if(agentID > 0) {
            // indexOfValue turns the ID from the extras into the matching spinner position.
            agentSpinner.setSelection(agentHelper.indexOfValue(agentID));
        }
        agentSpinner.setOnItemSelectedListener(new AgentSpinnerListener(this));

        companySpinner = findViewById(R.id.sp_policy_company_id);
        companyHelper.loadWithDefault(db.getCompanyListSql(), all_companies);
        companySpinner.setAdapter(companyHelper.createAdapter());
        if(companyID > 0) {
            companySpinner.setSelection(companyHelper.indexOfValue(companyID));
        }
        companySpinner.setOnItemSelectedListener(new CompanySpinnerListener(this));

        periodSpinner = findViewById(R.id.sp_statistic_period_id);
        periodSpinner.setOnItemSelectedListener(
            new PeriodSpinnerListener(this));

        refreshButton = findViewById(R.id.btn_refresh);
        refreshButton.setOnClickListener(new RefreshClickListener(this));

        db.closeDatabase();
    }

    /**
     * Marks the activity as started, which unlocks refreshCharts, and draws the chart for the
     * current spinner selections.
     */
    @Override
    public void onStart() {
        super.onStart();
        started = true;
        refreshCharts();
    }
}
