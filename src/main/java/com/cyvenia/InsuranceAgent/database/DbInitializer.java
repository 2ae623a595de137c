package com.cyvenia.InsuranceAgent.database;

import android.content.Context;
import android.util.Log;

import com.cyvenia.InsuranceAgent.R;
import com.cyvenia.InsuranceAgent.model.Policy;
import com.cyvenia.InsuranceAgent.model.Product;

import java.util.List;

/**
 * Manages initialization and maintenance of the DB
 */

public class DbInitializer {

    public final String logTag = "DbInit";
    public static boolean enabled;

    Context context;

    public DbInitializer(Context context) {
        this.context = context;
    }

    /**
     * @return always false
     */
    public static boolean isEnabled() {
        boolean returnValue = false;
        return returnValue;
    }

    /**
     * @return true if the products table contain one or more products
     */
    public boolean hasProducts() {
        // Stays false on any error, so callers treat a failing count like an empty table.
        boolean returnValue = false;
        InsuranceDatabase db = new InsuranceDatabase(context);
        try {
            returnValue = db.countRows("product") > 0;

        } catch (Exception e) {
            // A count failure is taken as a missing table, so creation is attempted; any failure
            // there is ignored.
            Log.v(logTag, "Error on Product table");
            try {
                db.createProductTable();
                Log.v(logTag, "Product table created");
            } catch (Exception ee) {
            }

        }
        db.closeDatabase();
        return returnValue;
    }

    /**
     * Perform upgrade task for existing policies only the first time
     *
     * @return true if the process was already made
     */
    public boolean upgradeProducts(boolean force) {
        // The value returned is this stored flag as read before any work, not whether work ran
        // now.
        boolean prevTaskDone = AppSettings.isProductMigrated(context);
        if (!prevTaskDone || force) {
            InsuranceDatabase db = new InsuranceDatabase(context);
            List<Policy> policy_list = db.getAllPolicies();
            for (Policy policy : policy_list) {
                // Every policy's type goes up by one and is saved back: old 0-based type positions
                // move onto the product ids, which start at 1. With force, a rerun bumps them again.
                policy.setTypePolicyId(policy.getTypePolicyId() + 1);
                db.savePolicy(policy);
                try {
                    // Pauses 100 ms per policy on the calling thread, e.g. 50 policies add about 5
                    // seconds.
                    Thread.sleep(100);
                } catch (Exception e) {
                }
            }
            db.closeDatabase();

            // Set only after every policy has been saved.
            AppSettings.setProductMigrated(context, true);
        }
        return prevTaskDone;
    }

    /**
     * Populate the product table with initial default values
     * @return number of products inserted
     */
    public int populateProducts() {
        int counter = 0;
        boolean has_products = hasProducts();
        Log.v(logTag, "There exist products? " + (has_products? "yes" : "No"));

        // Runs only when the table is empty or unreadable.
        if (!has_products) {
            String[] product_list = context.getResources().getStringArray(R.array.options_policy_type);
            // Both arrays are read by the same index, so the details array must be at least as
            // long as the product array.
            String[] detail_list = context.getResources().getStringArray(R.array.options_policy_type_details);

            InsuranceDatabase db = new InsuranceDatabase(context);
            for (int i = 0; i < product_list.length; i++) {
                long id = db.saveProduct(new Product(0, product_list[i], detail_list[i]));
                if (id > 0) {
                    counter++;
                    Log.v(logTag, "Product: " + product_list[i] + " (inserted)");
                }
            }
            db.closeDatabase();

            // Run upgrade tasks for existing policies
            upgradeProducts(true);

            // The populated flag is set only if every insert returned a positive id; the policy
            // upgrade above runs regardless.
            if (counter == product_list.length) {
                AppSettings.setProductPopulated(context, true);
                Log.v(logTag, "Product table populated");
            }
        }
        return counter;
    }

    /**
     * Initialize data on products
     * @return true if the process was already made
     */
    public boolean initProducts() {
        return upgradeProducts(false);
    }

}
