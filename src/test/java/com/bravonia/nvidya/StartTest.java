package com.bravonia.nvidya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bravonia.nvidya.Fragments.attendanceDashboard.AttendaceListGroupWiseFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: MainActivity signed in against the server stand-in, its drawer and first screen. Run
 * alone it is the README's start command, and it leaves a screenshot in target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {
    /**
     * Each screenshot below needs the target folder to exist, since FileOutputStream does not
     * create it.
     */
    @Test
    public void startsSignedInWithDrawerAndFirstScreen() throws Exception {
        start("101");
        assertTrue(visibleFragment() instanceof AttendaceListGroupWiseFragment);
        assertEquals(MainActivity.DRAWER_ITEMS.length, activity.lv_drawer.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.ib_menu.getVisibility());
        screenshot(new File("target/start.png"));
        // The drawer slides in over frames a test does not draw, so it is opened here unanimated.
        activity.drawer_layout.openDrawer(activity.lv_drawer, false);
        idle();
        screenshot(new File("target/start-drawer.png"));

        // Each drawer entry shows its screen alone, with the menu button and not the back button.
        for (String item : MainActivity.DRAWER_ITEMS) {
            Fragment screen = openFromDrawer(item, Fragment.class);
            // The item is the assertion message, so a failure names the drawer entry that broke.
            assertEquals(item, activity.topLevelFragment(item).getClass(), screen.getClass());
            // An empty back stack means the entry's screen replaced the last one rather than
            // stacking on it.
            assertEquals(item, 0, activity.getSupportFragmentManager().getBackStackEntryCount());
            assertEquals(View.GONE, activity.ib_back.getVisibility());
            // Spaces become dashes in the file name, so an item "A B" gives target/start-A-B.png.
            screenshot(new File("target/start-" + item.replace(' ', '-') + ".png"));
        }
    }

    private void screenshot(File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the decor view has no width or height yet, so the window must
        // be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
