/*
 * Tests of the info screen and the trail report flow. The report form, SendEmailActivity, hands
 * off to separate screens for trail, status, condition and comments. Each of those starts the form
 * again with its choice, and the fields already chosen are kept in the static
 * HomeScreenActivity.reportTrailData. Tests follow that loop with App.next. Other tests start
 * screens directly with extras to check how the form merges an extra with the stored fields.
 */
package ca.evdanex.trailguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The info screen and the trail report. */
@RunWith(RobolectricTestRunner.class)
public class InfoAndReportTest {

    /**
     * The info screen is reached only through the map's overflow menu, so the caller must pass a
     * started map.
     */
    private static InfoActivity openInfo(MainActivity map) {
        App.choose(map, R.id.action_overflow, R.id.info);
        return App.next(InfoActivity.class);
    }

    private static String field(Activity form, int id) {
        // Also works for EditText fields, since EditText is a TextView.
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void infoLabelsShowTheirPicturesAndReportTrailOpensTheForm() {
        InfoActivity info = openInfo(App.openMap());
        assertEquals(Arrays.asList("Map Legend", "Disclaimer", "Offline Map Use", "Copyright", "Emergency Info",
                "Report Trail"), App.rows(info, R.id.listViewHelpInfo));
        // The expected pictures by row position. Each row's dialog is closed before the next tap,
        // so App.dialog returns the dialog of the row just tapped.
        int[] pictures = {R.drawable.legend, R.drawable.disclaimer_50, R.drawable.offline_6485,
                R.drawable.copyright, R.drawable.emergency};
        for (int i = 0; i < pictures.length; i++) {
            App.tapRow(info, R.id.listViewHelpInfo, i);
            Dialog dialog = App.dialog();
            assertEquals(pictures[i], App.picture((ImageView) dialog.findViewById(R.id.dialog_image)));
            dialog.findViewById(R.id.closedialog).performClick();
            assertFalse(dialog.isShowing());
        }
        // The sixth row has no picture and starts the report form instead.
        App.tapRow(info, R.id.listViewHelpInfo, "Report Trail");
        App.nextIntent(SendEmailActivity.class);
    }

    @Test
    public void reportATrailFromTheInfoScreenAndSendIt() {
        // Permission is granted before the map opens. A fix is given before the trail list opens,
        // since without one the list stays empty, as a later test shows.
        App.allowLocation();
        MainActivity map = App.openMap();
        App.fix(50.72, -127.49);
        App.tapRow(openInfo(map), R.id.listViewHelpInfo, "Report Trail");
        SendEmailActivity form = App.next(SendEmailActivity.class);

        // The form finishes itself when it opens a picker screen, and every pick starts a new
        // form; that is why form is reassigned after each step.
        form.findViewById(R.id.reporttrail_trail).performClick();
        assertTrue(form.isFinishing());
        ReportTrail_TrailListActivity trails = App.next(ReportTrail_TrailListActivity.class);
        // 39 trails are listed before the search; "tex" narrows them to one.
        assertEquals(39, App.rows(trails, R.id.list_item).size());
        App.search(trails, "tex");
        assertEquals(Collections.singletonList("Tex Lyon Trail"), App.rows(trails, R.id.list_item));
        App.tapRow(trails, R.id.list_item, "Tex Lyon Trail");
        form = App.next(SendEmailActivity.class);
        assertEquals("Tex Lyon Trail", field(form, R.id.reporttrail_trail));

        form.findViewById(R.id.reporttrail_status).performClick();
        App.tapRow(App.next(ReportTrail_StatusActivity.class), R.id.listViewHelpInfo, "Minor Issues");
        form = App.next(SendEmailActivity.class);
        form.findViewById(R.id.reporttrail_condition).performClick();
        App.tapRow(App.next(ReportTrail_ConditionActivity.class), R.id.listViewHelpInfo, "Muddy");
        form = App.next(SendEmailActivity.class);
        form.findViewById(R.id.reporttrail_comments).performClick();
        ReportTrail_CommentsActivity comments = App.next(ReportTrail_CommentsActivity.class);
        EditText box = (EditText) comments.findViewById(R.id.reportTrailEditComments);
        box.setText("Fallen tree");
        ((ViewGroup) box.getParent()).getChildAt(1).performClick();
        form = App.next(SendEmailActivity.class);

        form.findViewById(R.id.sendEmail).performClick();
        // Sending starts a chooser that wraps a plain-text ACTION_SEND. The body holds one "Label
        // : value" line for each field, in the order trail, status, condition, comments.
        Intent chooser = App.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[]{"info@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Report Trail", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Trail Name : Tex Lyon Trail\nStatus : Minor Issues\nCondition : Muddy\nComments : Fallen tree\n",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportAsksForATrailFirstAndForTheRequiredFields() {
        // launch clears the report data, so no trail is chosen yet. Opening the status screen is
        // refused with a toast, and the form stays open.
        App.launch();
        SendEmailActivity form = (SendEmailActivity) App.start(new Intent(App.app(), SendEmailActivity.class));
        form.findViewById(R.id.reporttrail_status).performClick();
        assertEquals("Please choose trail to report", App.toast());
        assertFalse(form.isFinishing());

        // With a trail and a status but no condition or comments, send only toasts and starts
        // nothing.
        HomeScreenActivity.reportTrailData.name = "Tex Lyon Trail";
        form = (SendEmailActivity) App.start(new Intent(App.app(), SendEmailActivity.class).putExtra("trail_status", "Open"));
        form.findViewById(R.id.sendEmail).performClick();
        assertEquals("Please fill requred trail report fields ", App.toast());
        assertNull(App.nextStarted());
    }

    @Test
    public void trailListWithoutAFixToastsAndListsNothing() {
        App.launch();
        // Started without any GPS fix, the trail list shows a toast and lists no rows.
        ReportTrail_TrailListActivity trails = (ReportTrail_TrailListActivity) App.start(
                new Intent(App.app(), ReportTrail_TrailListActivity.class));
        assertEquals("Your Location is not defined ", App.toast());
        assertTrue(App.rows(trails, R.id.list_item).isEmpty());
    }

    @Test
    public void formKeepsEachFieldBetweenTheReportScreens() {
        App.launch();
        // Fields set in the static report data appear on a new form. The condition extra passed to
        // the form also appears, and it is written back to the static data.
        HomeScreenActivity.reportTrailData.name = "North Coast Trail";
        HomeScreenActivity.reportTrailData.status = "Open";
        HomeScreenActivity.reportTrailData.comments = "Windy";
        SendEmailActivity form = (SendEmailActivity) App.start(
                new Intent(App.app(), SendEmailActivity.class).putExtra("trail_condition", "Icy"));
        assertEquals("North Coast Trail", field(form, R.id.reporttrail_trail));
        assertEquals("Open", field(form, R.id.reporttrail_status));
        assertEquals("Icy", field(form, R.id.reporttrail_condition));
        assertEquals("Icy", HomeScreenActivity.reportTrailData.condition);

        form.findViewById(R.id.reporttrail_comments).performClick();
        ReportTrail_CommentsActivity comments = App.next(ReportTrail_CommentsActivity.class);
        assertEquals("Windy", field(comments, R.id.reportTrailEditComments));

        // Backing out of the condition screen without a choice starts the form again with every
        // field kept, comments included.
        ReportTrail_ConditionActivity condition = (ReportTrail_ConditionActivity) App.start(
                new Intent(App.app(), ReportTrail_ConditionActivity.class));
        condition.onBackPressed();
        form = App.next(SendEmailActivity.class);
        assertEquals("North Coast Trail", field(form, R.id.reporttrail_trail));
        assertEquals("Icy", field(form, R.id.reporttrail_condition));
        assertEquals("Windy", field(form, R.id.reporttrail_comments));
    }
}
