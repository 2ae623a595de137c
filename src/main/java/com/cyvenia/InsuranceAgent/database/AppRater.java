/*
 * Counts app launches in private preferences named apprater and shows a rating dialog once a
 * launch count and a waiting period since the first launch are both reached, unless the
 * dontshowagain flag is set. The dialog's three buttons are handled by listener objects that each
 * receive a preferences editor. Also opens the app's store page, falling back from an app-store
 * link to a web link and then to a toast, and shares a text message through a chooser.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.cyvenia.InsuranceAgent.R;
import com.cyvenia.InsuranceAgent.ads.AppConfig;

public class AppRater {
    private final static String TAG = "AppRater";
    private final static int DAYS_UNTIL_PROMPT = 7;

    private final static int LAUNCHES_UNTIL_PROMPT = 15;
    public static int UNUSED_FLAG = -66;

    /**
     * keep track of app launches
     * @param mContext context
     */
    public static int incrementLaunchCount(final Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences( "apprater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        //increment launch count
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        // With the flag set, the incremented count is returned but not saved, so the stored count
        // stops advancing.
        if( prefs.getBoolean("dontshowagain", false)) { return (int) launchCount; }

        editor.putLong("launch_count", launchCount);

        //get launch date
        Long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no date is stored yet, so the first call records the current time.
        if( dateFirstLaunch == 0)
        {
            dateFirstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", dateFirstLaunch);
        }

        // wait at least n days before opening
        if( launchCount >= LAUNCHES_UNTIL_PROMPT )
        {
            // The wait is 7*24*60*60*1000 = 604,800,000 ms, which fits in int arithmetic before it
            // is added to the stored date.
            if (System.currentTimeMillis() >= dateFirstLaunch + (DAYS_UNTIL_PROMPT*24*60*60*1000))
            {
                // Both conditions are checked on each call, so once they are met the dialog is
                // offered on every later launch unless the stored values change.
                showRateDialog(mContext);
            }
        }
        editor.apply();
        return (int) launchCount;
    }

    /**
     * open the app's store page
     * @param context context
     */
    public static void openStore(Context context){
        String packageName = "com.example.InsuranceAgent";
        String msg = context.getResources().getString(R.string.msg_rate_fail);

        try {
            // If no app handles the store scheme, startActivity throws and the web address is
            // tried instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, AppConfig.isPlayStoreBuild() ?
                    Uri.parse("market://details?id=" + packageName) :
                    Uri.parse("amzn://apps/android?p=" + packageName));
            context.startActivity(intent);
        } catch (Exception e){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, AppConfig.isPlayStoreBuild() ?
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName) :
                        Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + packageName));
                context.startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * show rate dialog
     * @param mContext context
     */
    public static void showRateDialog(final Context mContext)
    {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        String appName = "Insurance Agent";

        String msg = mContext.getResources().getString(R.string.msg_rate_msg);
        // The message resource carries an {APP_NAME} placeholder that is filled in here.
        msg = msg.replace("{APP_NAME}", appName);

        final String title = mContext.getResources().getString(R.string.msg_rate_app);
        final String bt_yes = mContext.getResources().getString(R.string.common_bt_rate);
        final String bt_later = mContext.getResources().getString(R.string.msg_rate_later);
        final String bt_no = mContext.getResources().getString(R.string.msg_rate_no);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Each listener gets the editor so that a button choice can be written to the same
        // preferences; only the rate listener also gets the context.
        builder.setPositiveButton(bt_yes, new RateNowListener(bt_yes, editor, mContext));
        builder.setNeutralButton(bt_no, new RateResetListener(bt_no, editor));
        builder.setNegativeButton(bt_later, new RateLaterListener(bt_later, editor));
        builder.show();
    }

    public static void shareApp(Context context){

        String s_via = context.getString(R.string.action_share_link);
        String s_subject = context.getString(R.string.action_share_subject);
        String s_msg = context.getString(R.string.action_share_msg);

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, s_subject);
        i.putExtra(android.content.Intent.EXTRA_TEXT, s_msg);
        context.startActivity(Intent.createChooser(i, s_via));
    }

    public static int getRetryCount(){
        return 5;
    }
}
