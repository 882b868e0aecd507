/*
 * Shows one of ten fixed top-ten cricket record tables, chosen by the string extra "ttl" that the
 * calling screen puts on the intent. onCreate styles the status bar, marks the window secure and
 * asks AdManager for a native ad in the layout's ad slot. It then picks a table by key and builds
 * a list with TextUtil.createList and ImageUrlBuilder.addRecord. That list goes to a RecordAdapter
 * on a vertical RecyclerView. Every row is a string literal, rebuilt each time the activity is
 * created.
 */
package com.torvanor.liveline.crickettvhd.sqadew.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import java.util.List;

import unnamed.ImageUrlBuilder;
import unnamed.RecordAdapter;
import unnamed.RecordItem;
import unnamed.TextUtil;
import unnamed.WindowHelper;

public class Record_DataActivity extends AppCompatActivity {

    /**
     * title gets the table heading through setText. recordName is passed to TextUtil.createList
     * together with a shorter column label, which can differ from the heading.
     */
    public TextView title, recordName;
    public RecyclerView recyclerView;
    /**
     * Assigned only inside a matching branch. The same list object is later handed to
     * RecordAdapter, so the rows added before the adapter is built are the rows it shows.
     */
    public List<RecordItem> records;

    /**
     * Key read from the "ttl" extra. The values "a1" to "a10" each select one branch below.
     */
    public String recTitle;

    /**
     * Ends the activity directly instead of using the default back handling. The back arrow also
     * routes here, so system back and the arrow behave the same.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect. The light-status-bar flag draws dark icons, so they stay
        // visible on the white bar.
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(getResources().getColor(R.color.white));

            // The layout must be set before any findViewById call below. Otherwise the lookups
            // return null and the later setText and setLayoutManager calls throw.
            setContentView(R.layout.activity_record__data);
            // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
            // WindowHelper.setSecure is also called with this activity.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            WindowHelper.setSecure(this);


            // Load native ad
            ViewGroup nativeAdContainer = findViewById(R.id.native_ad);
            // The ad is requested before the table is built, so the list setup below does not wait
            // for it.
            AdManager.getInstance(this).showNativeAd(nativeAdContainer);

        // getStringExtra returns null when the extra is missing. In that case the first
        // equalsIgnoreCase call throws a NullPointerException, so every caller must set "ttl".
        recTitle = getIntent().getStringExtra("ttl");

        title = findViewById(R.id.ttl);
        recordName = findViewById(R.id.recordName_txt);

        // Each branch follows the same pattern: TextUtil.createList sets the column label, and
        // ranks 01 to 10 are added through ImageUrlBuilder.addRecord. Rows appear in the order
        // they are added.
        if (recTitle.equalsIgnoreCase("a1")) {
            // Keys are compared with equalsIgnoreCase, an exact match that ignores case. For
            // example, "A1" selects this branch, but "a10" does not and only matches the last
            // branch. A key that matches no branch leaves the layout's title text in place and
            // leaves records unassigned, which is null on a fresh activity.
            title.setText("Most Run");
            records = TextUtil.createList(recordName, "Most Run");
            // Rank, name and value are passed as plain strings. Each value carries its own unit
            // text ("Run", "Wkt", "Bowl", a trailing "*" or none), so nothing here parses or sorts
            // them. Display order is just insertion order.
            ImageUrlBuilder.addRecord("01", "Virat Kholi", "6411 Run", records);
            ImageUrlBuilder.addRecord("02", "Shikhar Dhawan", "6086 Run", records);
            ImageUrlBuilder.addRecord("03", "Rohit Sharma", "5764 Run", records);
            ImageUrlBuilder.addRecord("04", "David Warner ", "5668 Run", records);
            ImageUrlBuilder.addRecord("05", "Suresh Raina", "5528 Run", records);
            ImageUrlBuilder.addRecord("06", "AB de Villiers", "5162 Run", records);
            ImageUrlBuilder.addRecord("07", "Chris Gayle ", "4965 Run", records);
            ImageUrlBuilder.addRecord("08", "Robin Uthappa", "4950 Run", records);
            ImageUrlBuilder.addRecord("09", "MS Dhoni", "4878 Run", records);
            ImageUrlBuilder.addRecord("10", "Dinesh Karthik", "4262 Run", records);

        } else if (recTitle.equalsIgnoreCase("a2")) {
            title.setText("Most Sixes");
            // The heading is "Most Sixes" but the column label is "Sixes", so each table uses two
            // separate strings.
            records = TextUtil.createList(recordName, "Sixes");

            ImageUrlBuilder.addRecord("01", "Chris Gayle", "357", records);
            ImageUrlBuilder.addRecord("02", "AB de Villiers", "251", records);
            ImageUrlBuilder.addRecord("03", "Rohit Sharma", "234", records);
            ImageUrlBuilder.addRecord("04", "MS Dhoni", "224", records);
            ImageUrlBuilder.addRecord("05", "Kieron Pollard", "222", records);
            ImageUrlBuilder.addRecord("06", "Virat Kohli", "212", records);
            ImageUrlBuilder.addRecord("07", "David Warner", "209", records);
            ImageUrlBuilder.addRecord("08", "Suresh Raina", "203", records);
            ImageUrlBuilder.addRecord("09", "Shane Watson", "190", records);
            ImageUrlBuilder.addRecord("10", "Robin Uthappa", "182", records);
        } else if (recTitle.equalsIgnoreCase("a3")) {
            title.setText("Highest Scores");
            records = TextUtil.createList(recordName, "Highest Scores");

            // The "*" stays part of the value string and reaches the adapter unchanged, like every
            // other value.
            ImageUrlBuilder.addRecord("01", "Chris Gayle", "175*", records);
            ImageUrlBuilder.addRecord("02", "Brendon McCullum", "158*", records);
            ImageUrlBuilder.addRecord("03", "AB de Villiers", "133*", records);
            ImageUrlBuilder.addRecord("04", "KL Rahul", "132", records);
            ImageUrlBuilder.addRecord("05", "Rishabh Pant", "128*", records);
            ImageUrlBuilder.addRecord("06", "Murali Vijay", "127", records);
            ImageUrlBuilder.addRecord("07", "David Warner", "126", records);
            ImageUrlBuilder.addRecord("08", "Jos Buttler", "124", records);
            ImageUrlBuilder.addRecord("09", "Virender Sehwag","122", records);
            ImageUrlBuilder.addRecord("10", "Paul Valthaty", "120*", records);
        }
        else if (recTitle.equalsIgnoreCase("a4")) {
            title.setText("Best Batting Strike Rate");
            // The column label is shortened to "Strike Rate" while the heading keeps "Best Batting
            // Strike Rate". The values are decimal strings, not numbers.
            records = TextUtil.createList(recordName, "Strike Rate");

            ImageUrlBuilder.addRecord("01", "Krishnappa Gowtham", "196.88", records);
            ImageUrlBuilder.addRecord("02", "Shardul Thakur", "186.05", records);
            ImageUrlBuilder.addRecord("03", "Bhanuka Rajapaksa", "183.82", records);
            ImageUrlBuilder.addRecord("04", "Carlos Brathwaite", "183.72", records);
            ImageUrlBuilder.addRecord("05", "Andre Russell", "181.26", records);
            ImageUrlBuilder.addRecord("06", "Luke Wright", "176.67", records);
            ImageUrlBuilder.addRecord("07", "Shahid Afridi", "176.09", records);
            ImageUrlBuilder.addRecord("08", "Jofra Archer", "174.76", records);
            ImageUrlBuilder.addRecord("09", "Sunil Narine","169.22", records);
            ImageUrlBuilder.addRecord("10", "Ben Cutting", "165.52", records);
        }
        else if (recTitle.equalsIgnoreCase("a5")) {
            title.setText("Most Fifties");
            // Both the a5 and a7 branches pass "Fifties" as the column label. Only the title text
            // tells the two tables apart.
            records = TextUtil.createList(recordName, "Fifties");

            ImageUrlBuilder.addRecord("01", "David Warner", "53", records);
            ImageUrlBuilder.addRecord("02", "Shikhar Dhawan", "46", records);
            ImageUrlBuilder.addRecord("03", "Virat Kohli", "42", records);
            ImageUrlBuilder.addRecord("04", "Rohit Sharma", "40", records);
            ImageUrlBuilder.addRecord("05", "AB de Villiers", "40", records);
            ImageUrlBuilder.addRecord("06", "Suresh Raina", "39", records);
            ImageUrlBuilder.addRecord("07", "Gautam Gambhir", "36", records);
            ImageUrlBuilder.addRecord("08", "Chris Gayle", "31", records);
            ImageUrlBuilder.addRecord("09", "Ajinkya Rahane","28", records);
            ImageUrlBuilder.addRecord("10", "KL Rahul", "28", records);
        }
        else if (recTitle.equalsIgnoreCase("a6")) {
            title.setText("Most Centuries");
            records = TextUtil.createList(recordName, "Centuries");

            ImageUrlBuilder.addRecord("01", "Chris Gayle", "6", records);
            ImageUrlBuilder.addRecord("02", "Virat Kohli", "5", records);
            ImageUrlBuilder.addRecord("03", "David Warner", "4", records);
            ImageUrlBuilder.addRecord("04", "Shane Watson", "4", records);
            ImageUrlBuilder.addRecord("05", "KL Rahul", "4", records);
            ImageUrlBuilder.addRecord("06", "Jos Buttler", "4", records);
            ImageUrlBuilder.addRecord("07", "AB de Villiers", "3", records);
            ImageUrlBuilder.addRecord("08", "Sanju Samson", "3", records);
            ImageUrlBuilder.addRecord("09", "Shikhar Dhawan","2", records);
            ImageUrlBuilder.addRecord("10", "Ajinkya Rahane", "2", records);
        }
        else if (recTitle.equalsIgnoreCase("a7")) {
            title.setText("Fastest Fifties");
            records = TextUtil.createList(recordName, "Fifties");

            // Ranks 01 and 02 both hold "14 Bowl". Ties are not merged or reordered; they show in
            // the order added.
            ImageUrlBuilder.addRecord("01", "KL Rahul", "14 Bowl", records);
            ImageUrlBuilder.addRecord("02", "Pat Cummins", "14 Bowl", records);
            ImageUrlBuilder.addRecord("03", "Yusuf Pathan", "15 Bowl", records);
            ImageUrlBuilder.addRecord("04", "Sunil Narine", "15 Bowl", records);
            ImageUrlBuilder.addRecord("05", "Suresh Raina", "16 Bowl", records);
            ImageUrlBuilder.addRecord("06", "Ishan Kishan", "16 Bowl", records);
            ImageUrlBuilder.addRecord("07", "Chris Gayle", "17 Bowl", records);
            ImageUrlBuilder.addRecord("08", "Hardik Pandya", "17 Bowl", records);
            ImageUrlBuilder.addRecord("09", "Kieron Pollard","17 Bowl", records);
            ImageUrlBuilder.addRecord("10", "Adam Gilchrist", "17 Bowl", records);
        }
        else if (recTitle.equalsIgnoreCase("a8")) {
            title.setText("Fastest Centuries");
            records = TextUtil.createList(recordName, "Centuries");

            // The a6 and a8 branches share the "Centuries" label and differ only by heading.
            ImageUrlBuilder.addRecord("01", "Chris Gayle", "30 Bowl", records);
            ImageUrlBuilder.addRecord("02", "Yusuf Pathan", "37 Bowl", records);
            ImageUrlBuilder.addRecord("03", "David Miller", "38 Bowl", records);
            ImageUrlBuilder.addRecord("04", "Adam Gilchrist", "42 Bowl", records);
            ImageUrlBuilder.addRecord("05", "AB de Villiers", "43 Bowl", records);
            ImageUrlBuilder.addRecord("06", "David Warner", "43 Bowl", records);
            ImageUrlBuilder.addRecord("07", "Sanath Jayasuriya", "45 Bowl", records);
            ImageUrlBuilder.addRecord("08", "Mayank Agarwal", "45 Bowl", records);
            ImageUrlBuilder.addRecord("09", "Murali Vijay","46 Bowl", records);
            // The same player name appears at rank 01 and rank 10. addRecord is given both rows
            // and nothing here removes repeated names.
            ImageUrlBuilder.addRecord("10", "Chris Gayle", "46 Bowl", records);
        }
        else if (recTitle.equalsIgnoreCase("a9")) {
            title.setText("Most Wickets");
            records = TextUtil.createList(recordName, "Wickets");

            // Values carry a "Wkt" suffix. As in the other branches, rank strings run from "01" to
            // "10" in insertion order.
            ImageUrlBuilder.addRecord("01", "Dwayne Bravo", "183 Wkt", records);
            ImageUrlBuilder.addRecord("02", "Lasith Malinga", "170 Wkt", records);
            ImageUrlBuilder.addRecord("03", "Amit Mishra", "166 Wkt", records);
            ImageUrlBuilder.addRecord("04", "Yuzvendra Chahal", "166 Wkt", records);
            ImageUrlBuilder.addRecord("05", "Piyush Chawla", "157 Wkt", records);
            ImageUrlBuilder.addRecord("06", "Ravichandran Ashwin", "157 Wkt", records);
            ImageUrlBuilder.addRecord("07", "Bhuvneshwar Kumar", "154 Wkt", records);
            ImageUrlBuilder.addRecord("08", "Sunil Narine", "152 Wkt", records);
            ImageUrlBuilder.addRecord("09", "Harbhajan Singh","150 Wkt", records);
            ImageUrlBuilder.addRecord("10", "Jasprit Bumrah", "145 Wkt", records);
        }
        else if (recTitle.equalsIgnoreCase("a10")) {
            title.setText("Best Bowling Economy");
            records = TextUtil.createList(recordName, "Economy");

            // In this table the lowest value comes first, from 6.38 at "01" to 6.87 at "10", while
            // the other tables put the highest value first. The order comes only from the
            // addRecord calls.
            ImageUrlBuilder.addRecord("01", "Rashid Khan", "6.38", records);
            ImageUrlBuilder.addRecord("02", "Daniel Vettori", "6.56", records);
            ImageUrlBuilder.addRecord("03", "Anil Kumble", "6.58", records);
            ImageUrlBuilder.addRecord("04", "Glenn McGrath", "6.61", records);
            ImageUrlBuilder.addRecord("05", "Sunil Narine", "6.63", records);
            ImageUrlBuilder.addRecord("06", "Muttiah Muralitharan", "6.68", records);
            ImageUrlBuilder.addRecord("07", "Roelof van der Merwe", "6.74", records);
            ImageUrlBuilder.addRecord("08", "Dale Steyn", "6.76", records);
            ImageUrlBuilder.addRecord("09", "Moeen Ali", "6.79", records);
            ImageUrlBuilder.addRecord("10", "Jayant Yadav","6.87", records);
        }



        // Runs after whichever branch matched, and also when none did.
        recyclerView = findViewById(R.id.record_p_RecylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // setHasFixedSize(true) tells RecyclerView that its own size does not depend on the
        // adapter's contents. That lets it skip a full relayout when items change. The list is not
        // modified after creation here.
        recyclerView.setHasFixedSize(true);

        // The adapter receives the records reference built above.
        RecordAdapter adapter = new RecordAdapter(this, records);
        recyclerView.setAdapter(adapter);

        // Back button
        ImageView btnBack = findViewById(R.id.back);
        // The arrow calls onBackPressed rather than finish, so any change to back handling applies
        // to both the arrow and the system back button.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    }
