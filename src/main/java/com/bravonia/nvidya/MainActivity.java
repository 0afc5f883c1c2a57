package com.bravonia.nvidya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.nvidya.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.nvidya.Fragments.assignTask.AssignedTaskListFragment;
import com.bravonia.nvidya.Fragments.attendanceDashboard.AttendaceListGroupWiseFragment;
import com.bravonia.nvidya.Fragments.circular_new.CircularNewFragment;
import com.bravonia.nvidya.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.nvidya.Fragments.homework.ClassworkListFragment;
import com.bravonia.nvidya.Fragments.homework.EmpHomeworkFragment;
import com.bravonia.nvidya.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.RetrofitError;

/**
 * The launcher: a title bar, a drawer of the top-level screens and the container every screen is
 * shown in. Screens below the top level are pushed over the current one on the back stack.
 */
public class MainActivity extends AppCompatActivity {
    /** Top-level screens, in drawer order; the first one opens at start. */
    static final String[] DRAWER_ITEMS = {"Attendance Dashboard", "Homework", "Classwork", "Assignment",
            "Behaviour", "Circular", "Tasks", "Take Attendance"};

    public RelativeLayout rl_main;
    public ImageButton ib_back;
    ImageButton ib_menu;
    TextView tv_title;
    View rl_title_bar;
    DrawerLayout drawer_layout;
    ListView lv_drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before any screen opens: the signed-in user is read through DBFlow queries, which
        // need it first.
        FlowManager.init(this);
        setContentView(R.layout.activity_main);
        rl_main = (RelativeLayout) findViewById(R.id.rl_main);
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_menu = (ImageButton) findViewById(R.id.ib_menu);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_title_bar = findViewById(R.id.rl_title_bar);
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        lv_drawer = (ListView) findViewById(R.id.lv_drawer);

        // The list shows DRAWER_ITEMS as is, so a clicked position indexes straight back into that
        // array.
        lv_drawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, DRAWER_ITEMS));
        lv_drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawer_layout.closeDrawer(GravityCompat.START);
                openTopLevel(DRAWER_ITEMS[position]);
            }
        });
        ib_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(GravityCompat.START);
            }
        });
        // Every push or pop swaps the back and menu buttons; the call below sets them for the
        // starting state, which fires no change.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                showNavigationButton();
            }
        });
        showNavigationButton();
        // After recreation the fragment manager restores the shown screens itself; opening the
        // first entry again would replace them.
        if (savedInstanceState == null) {
            openTopLevel(DRAWER_ITEMS[0]);
        }
    }

    /**
     * Back on a pushed screen, the drawer button on a top-level one. The back listener is set on a
     * top-level screen only, so a pushed screen that takes the button over keeps it.
     */
    void showNavigationButton() {
        // Top-level screens are never added to the back stack, so any entry means a pushed screen
        // is showing.
        boolean pushed = getSupportFragmentManager().getBackStackEntryCount() > 0;
        ib_back.setVisibility(pushed ? View.VISIBLE : View.GONE);
        ib_menu.setVisibility(pushed ? View.GONE : View.VISIBLE);
        if (!pushed) ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Keyed by drawer label; a label without a case gives null, so each DRAWER_ITEMS entry needs
     * one here.
     */
    Fragment topLevelFragment(String item) {
        switch (item) {
            case "Attendance Dashboard":
                return new AttendaceListGroupWiseFragment();
            case "Homework":
                return EmpHomeworkFragment.newInstance("", "");
            case "Classwork":
                return ClassworkListFragment.newInstance("", "");
            case "Assignment":
                return EmpAssignmentFragment.newInstance("", "");
            case "Behaviour":
                return new CreateBehaviorListFragment();
            case "Circular":
                return new CircularNewFragment();
            case "Tasks":
                return new AssignedTaskListFragment();
            case "Take Attendance":
                return new SubjectWiseAttendanceFragment();
            default:
                return null;
        }
    }

    /**
     * Clears the back stack and shows the drawer entry's screen alone, titled by the entry until
     * the screen sets a title of its own.
     */
    public void openTopLevel(String item) {
        setTitle(item, 2);
        FragmentManager manager = getSupportFragmentManager();
        // Popping from null, inclusive, drops every pushed screen; it runs at once so the replace
        // below starts from an empty stack.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Not put on the back stack, so back from a top-level screen leaves the activity. The
        // drawer label is the tag.
        manager.beginTransaction().replace(R.id.container, topLevelFragment(item), item).commit();
        if (item.equals("Classwork")) {
            // The classwork list takes its date only from this broadcast, so it goes once the list
            // is attached: today's classwork.
            manager.executePendingTransactions();
            // The action name must match what the classwork list listens for; the date is today's,
            // as yyyy-MM-dd.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("HomeWorkClassWork")
                    .putExtra("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        }
    }

    /**
     * Adds the fragment over the current one, which is hidden and kept on the back stack. The
     * transition type is the same for every caller and only names the push style.
     */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int transitionType) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The screen now showing. It is hidden rather than removed, so its views and state come
        // back as left when the push is popped.
        Fragment current = manager.findFragmentById(R.id.container);
        if (current != null) {
            transaction.hide(current);
        }
        // One unnamed back stack entry per push; popping it undoes both the hide and the add.
        transaction.add(R.id.container, fragment).addToBackStack(null).commit();
    }

    /** Locks the drawer against swipes; the menu button still opens it on top-level screens. */
    public void drawerdisable(boolean disable) {
        drawer_layout.setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** The title bar's text; every screen uses the same bar style, so the style is not read. */
    public void setTitle(String title, int style) {
        tv_title.setText(title);
    }

    public void hideTitleBar(boolean hide) {
        // GONE, not INVISIBLE, so the hidden bar takes no room.
        rl_title_bar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /** Tells the user what failed in a request. */
    public void errorType(RetrofitError error) {
        String message;
        switch (error.getKind()) {
            case NETWORK:
                message = "Unable to reach the server, please try again";
                break;
            case HTTP:
                // HTTP errors show the status code, e.g. "Server error (404)".
                message = "Server error (" + error.getResponse().getStatus() + ")";
                break;
            case CONVERSION:
                message = "Unexpected answer from the server";
                break;
            default:
                message = "Something went wrong";
        }
        new Common_Methods().showSnackbar(rl_main, message);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes back first; only with it closed does back pop a pushed screen or
        // leave.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
