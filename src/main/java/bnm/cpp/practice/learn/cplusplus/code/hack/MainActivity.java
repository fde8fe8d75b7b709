/*
 * Shows a numbered list of C++ topic titles under a banner ad, and opens a lesson page for a
 * tapped topic only when a network connection is present. onCreate turns each title into a
 * RowItem, hands the rows to RecyclerViewAdapter and registers the activity as the click listener.
 * onItemClick checks connectivity, then starts Main2Activity with a URL built from the tapped
 * position, or shows a toast if offline. The back key asks for confirmation before finishing.
 */
package bnm.cpp.practice.learn.cplusplus.code.hack;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {


    /**
     * Array order sets both the number shown beside each title and the cat value sent on a tap, so
     * inserting or moving an entry renumbers every later topic. Titles are shown exactly as
     * written, trailing spaces included.
     */
    String  [] subjects={

            "Types",
            "Booleans",
            "Character Types",
            "Integer Types",
            "Floating Point Types",
            "Sizes",
            "Void",
            "Enumerations",
            "Declaration",
            "Pointers",
            "Arrays",
            "Pointers into Arrays",
            "Constants ",
            "References",
            "Pointer to Void",
            "Structures",
            "Operators",
            "Statements",
            "Comments and Indentation",
            "Function Declarations",
            "Argument Passing",
            "Value Return",
            "Overloaded Function Names",
            "Default Arguments",
            "Unspecified Number of Arguments",
            "Pointer to Function",
            "Macros",
            "Modularization and Interfaces",
            "Namespaces",
            "Exceptions",
            "Linkage",
            "Header Files Usage",
            "Classes",
            "User Defined Types",
            "Objects",
            "Operator Functions",
            "Complex Number Type",
            "Conversion Operators",
            "Friends",
            "Large Objects",
            "Essential Operators",
            "Subscripting",
            "Function Call",
            "Dereferencing",
            "Increment and Decrement",
            "String Class",
            "Derived Classes",
            "Abstract Classes",
            "Design of Class Hierarchies",
            "Class Hierarchies & Abstract Classes",
            "Simple String Template",
            "Function Templates",
            "Template Arguments for Policy Usage",
            "Specialization ",
            "Derivation and Templates",
            "Error Handling",
            "Grouping of Exceptions",
            "Catching Exceptions",
            "Resource Management",
            "Exceptions That Are Not Errors",
            "Exception Specifications",
            "Uncaught Exceptions",
            "Exceptions and Efficiency",
            "Error Handling Alternatives",
            "Standard Exceptions",
            "Class Hierarchies Introduction",
            "Multiple Inheritance",
            "Access Control",
            "Run Time Type Information",
            "Pointers to Members",
            "Free Store",
            "Standard Library Design",
            "Container Design",
            "Vector",
            "Sequences",
            "Sequence Adapters",
            "Associative Containers",
            "Almost Containers",
            "Defining a New Container",
            "Standard Library Algorithms",
            "Sequences and Containers",
            "Function Objects",
            "Nonmodifying Sequence Algorithms",
            "Modifying Sequence Algorithms",
            "Stored Sequences",
            "Heaps",
            "Min and Max",
            "Permutations",
            "C Style Algorithms",
            "Iterators and Sequences",
            "Checked Iterators",
            "Allocators",
            "String Characters",
            "Basic String",
            "C Standard Library",
            "Output Stream",
            "Input Stream",
            "Formatting",
            "File Streams and String Streams",
            "Buffering",
            "Locale",
            "C Input Output",
            "Numeric Limits",
            "Standard Mathematical Functions",
            "Vector Arithmetic",
            "Generalized Numeric Algorithms",
            "Random Numbers"


    };

    ListView listView;
    List<RowItem> rowItems;
    /**
     * Holds the application context assigned in onCreate; onItemClick uses it for the offline
     * toast.
     */
    Context context;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Assigned before the click listener is registered, so context is never null when a tap
        // shows the toast.
        context=getApplicationContext();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request is sent before the list is built and does not wait for connectivity.
        mAdView.loadAd(adRequest);

        // findViewById infers ListView from the field type, so the view with this id must be a
        // ListView in the layout or a ClassCastException follows.
        listView=findViewById(R.id.recyclerview1) ;
        rowItems=new ArrayList<RowItem>();
        for (int i = 0; i < subjects.length; i++) {
            // The label is one-based while list positions are zero-based: i = 0 gives " 1. " for
            // "Types", and i = 9 gives " 10. " for "Pointers".
            RowItem item = new RowItem(subjects[i], " "+(i+1)+". ");
            rowItems.add(item);
        }

        RecyclerViewAdapter adapter = new RecyclerViewAdapter(MainActivity.this, rowItems);
        listView.setAdapter(adapter);
// Passing this routes every row tap to onItemClick below.
listView.setOnItemClickListener(this);
    }

    /**
     * Returns false when there is no active network (null info) or it is not connected. It checks
     * only the device's connection, not whether the lesson host can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isNetworkAvailable()) {
            Intent intent = new Intent(MainActivity.this, Main2Activity.class);
            // The zero-based position is sent unchanged, so the row labelled " 1. Types" requests
            // cat=0 and " 10. Pointers" requests cat=9.
            intent.putExtra("url", "http://lessons.example/cpp?cat="+position);
            startActivity(intent);
        }
        else {
            // Nothing is started while offline; the user must tap the row again after
            // reconnecting.
            Toast.makeText(context, "Please Connect to Internet", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never closes the activity directly. Only
        // "Yes" calls finish. "No" has a null listener, so the dialog just dismisses and the
        // activity stays open.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Comfirm Exit")
                .setMessage("Are you sure you want to close this app?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }
}
