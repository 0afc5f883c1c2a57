package com.bravonia.nvidya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bravonia.nvidya.Fragments.homework.EmpHomeworkFragment;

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
    @Test
    public void startsSignedInWithDrawerAndFirstScreen() throws Exception {
        start("101");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertEquals(MainActivity.DRAWER_ITEMS.length, activity.lv_drawer.getAdapter().getCount());
        for (String item : MainActivity.DRAWER_ITEMS) {
            assertTrue(item, activity.topLevelFragment(item) != null);
        }
        assertEquals(View.VISIBLE, activity.ib_menu.getVisibility());

        screenshot(new File("target/start.png"));
        // The drawer slides in over frames a test does not draw, so it is opened here unanimated.
        activity.drawer_layout.openDrawer(activity.lv_drawer, false);
        idle();
        screenshot(new File("target/start-drawer.png"));
    }

    private void screenshot(File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
