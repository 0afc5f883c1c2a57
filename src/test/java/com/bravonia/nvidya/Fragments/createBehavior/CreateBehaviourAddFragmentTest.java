/*
 * Drives the add-behaviour screen reached from the behaviour list as user 101. Looking up an ID
 * number fills the student's name and class, and the gallery and camera options are answered
 * through startActivityForResult. Saving returns to the list, whose adapter is then searched by
 * title. Multiple-ID mode saves one record per ID number, while an unknown ID number or an empty
 * title keeps the screen open with a snackbar. openAdd sets the list field that listed reads, so
 * each test calls it first.
 */
package com.bravonia.nvidya.Fragments.createBehavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.BehaviourSearchList_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

public class CreateBehaviourAddFragmentTest extends AppTestCase {
    CreateBehaviorListFragment list;

    CreateBehaviourAddFragment openAdd() throws Exception {
        start("101");
        list = openFromDrawer("Behaviour", CreateBehaviorListFragment.class);
        list.fabMenu.performClick();
        idle();
        list.llAddBehaviour.performClick();
        idle();
        final CreateBehaviourAddFragment add = (CreateBehaviourAddFragment) visibleFragment();
        // The type spinner is filled some time after the screen opens, and waiting for its three
        // entries keeps the later setSelection(1) from running before the entries exist.
        waitFor(() -> add.acsType.getAdapter() != null && add.acsType.getAdapter().getCount() == 3);
        return add;
    }

    void click(CreateBehaviourAddFragment add, int id) throws Exception {
        add.getView().findViewById(id).performClick();
        idle();
    }

    /** Picks from the attachment panel and answers the started activity with the given result. */
    void attach(CreateBehaviourAddFragment add, int option, Intent result) throws Exception {
        click(add, R.id.cvAttachment);
        assertTrue(shown(add.nsvAttachment));
        click(add, option);
        assertFalse(shown(add.nsvAttachment));
        // This is the activity the chosen option started; receiveResult sends the given intent
        // back through the activity as a successful result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
    }

    /**
     * Counts the list adapter's records whose title equals the given one, so two saved records
     * titled Cleaned the classroom give 2.
     */
    int listed(String title) {
        int count = 0;
        for (BehaviourSearchList_Table record : list.adapter.list) {
            count += title.equals(record.getBehaviourTitle()) ? 1 : 0;
        }
        return count;
    }


    @Test
    public void addsOneWithOneIdNumberAndAGalleryPictureAndTheListShowsIt() throws Exception {
        final CreateBehaviourAddFragment add = openAdd();
        add.acetIdNo.setText("1002");
        click(add, R.id.acibSearchIdNo);
        waitFor(() -> add.acetName.getText().toString().equals("Diya Patel"));
        assertEquals("Std 5 - A", add.acetClass.getText().toString());

        // A three-byte file with a known name lets the test check the attachment's name and its
        // length of 3 after the gallery result.
        File picture = new File(activity.getFilesDir(), "drawing.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        click(add, R.id.cvAttachment);
        // Cancelling must start no activity, or the gallery option's intent would not be the next
        // one taken in attach.
        click(add, R.id.llCancel);
        assertFalse(shown(add.nsvAttachment));
        attach(add, R.id.llGallery, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, add.rvAttachment.getAdapter().getItemCount());
        assertEquals("drawing.png", add.attachment.getName());
        assertEquals(3, add.attachment.length());

        add.acsType.setSelection(1);
        add.acetTitle.setText("Tore a library book");
        click(add, R.id.acbAddBehaviour);
        waitFor(() -> visibleFragment() == list && listed("Tore a library book") == 1);
        for (BehaviourSearchList_Table record : list.adapter.list) {
            if (record.getBehaviourTitle().equals("Tore a library book")) {
                assertEquals("Diya Patel", record.getStudentName());
                assertEquals("Discipline", record.getBehaviourTypeTitle());
            }
        }
    }

    @Test
    public void addsOneRecordForEachOfSeveralIdNumbers() throws Exception {
        final CreateBehaviourAddFragment add = openAdd();
        add.cbIdMultiple.setChecked(true);
        assertTrue(shown(add.llMultipleId));
        assertFalse(shown(add.llSingleId));
        add.acetIdNoMultiple.setText("1001, 1003");
        // The camera answer carries a Bitmap under the data extra, and the saved attachment's name
        // is then checked only for its IMG_ prefix.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        attach(add, R.id.llCamera, photo);
        assertTrue(add.attachment.getName().startsWith("IMG_"));
        add.acetTitle.setText("Cleaned the classroom");
        click(add, R.id.acbAddBehaviour);
        // Two ID numbers separated by a comma give two records with the same title.
        waitFor(() -> visibleFragment() == list && listed("Cleaned the classroom") == 2);
    }

    @Test
    public void refusesAnUnknownIdNumberAndAnEmptyTitle() throws Exception {
        final CreateBehaviourAddFragment add = openAdd();
        add.acetTitle.setText("Skipped homework");
        add.cbIdMultiple.setChecked(true);
        // A space also separates ID numbers here; 9999 matches no student, so nothing is saved,
        // not even for the known 1001.
        add.acetIdNoMultiple.setText("1001 9999");
        click(add, R.id.acbAddBehaviour);
        waitFor(() -> snackbar().equals("No student has ID number 9999"));
        assertTrue(visibleFragment() == add);

        // Waiting for the first message to leave keeps the next snackbar() check from reading it
        // again.
        waitForSnackbarToLeave();
        add.acetTitle.setText("");
        click(add, R.id.acbAddBehaviour);
        waitFor(() -> snackbar().equals("Enter the title"));
        activity.onBackPressed();
        // The list reloads after going back, and once it holds records again, zero matches show
        // that neither refused attempt was saved.
        waitFor(() -> list.adapter.list.size() >= 2);
        assertEquals(0, listed("Skipped homework"));
    }
}
