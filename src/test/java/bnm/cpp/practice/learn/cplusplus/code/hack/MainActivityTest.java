/*
 * Launches the app's launcher activity under Robolectric and checks its lesson list, row taps,
 * offline handling and back-button exit dialog. launch runs before each test, so every test starts
 * from a freshly set-up activity and list view. row and tap build views through the list's own
 * adapter, so they see the same text and click path as shown rows.
 */
package bnm.cpp.practice.learn.cplusplus.code.hack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView list;

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        list = activity.findViewById(R.id.recyclerview1);
    }

    private String row(int position) {
        View view = list.getAdapter().getView(position, null, list);
        // Joins number and subject with no separator, so row(2) gives " 3. Character Types" only
        // because the number label itself carries the leading space, dot and trailing space.
        return ((TextView) view.findViewById(R.id.number)).getText() + "" + ((TextView) view.findViewById(R.id.subject)).getText();
    }

    private void tap(int position) {
        // The position is passed as both position and row id, which matches the adapter, where
        // getItemId returns the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void listsTheLessonsInOrderAndRequestsOneAd() {
        // Checking the first, third and last of the 107 rows catches an off-by-one in numbering or
        // order at either end.
        assertEquals(107, list.getAdapter().getCount());
        assertEquals(" 1. Types", row(0));
        assertEquals(" 3. Character Types", row(2));
        assertEquals(" 107. Random Numbers", row(106));
        // requests counts loadAd calls, so 1 means the banner was asked for an ad exactly once
        // during setup.
        assertEquals(1, ((AdView) activity.findViewById(R.id.adView)).requests);
    }

    @Test
    public void tapOpensTheLessonPage() {
        tap(2);
        // The started intent is then used to build a Main2Activity, to check that the same url
        // extra reaches its WebView.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://lessons.example/cpp?cat=2", started.getStringExtra("url"));
        Main2Activity lesson = Robolectric.buildActivity(Main2Activity.class, started).setup().get();
        WebView web = lesson.findViewById(R.id.webView);
        assertEquals("http://lessons.example/cpp?cat=2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void tapWithoutNetworkOnlyToasts() {
        // With no active network, the connectivity check sees no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(0);
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeClosing() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Comfirm Exit", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Are you sure you want to close this app?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(android.R.drawable.ic_dialog_alert, shadowOf(icon.getDrawable()).getCreatedFromResId());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A second back press must show a new dialog, and its positive button finishes the
        // activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
