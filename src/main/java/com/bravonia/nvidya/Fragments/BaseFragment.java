package com.bravonia.nvidya.Fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.bravonia.nvidya.MainActivity;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.response.appPermission.AppPermission_Table;
import com.bravonia.nvidya.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.Date;

/** What every screen shares: its activity, the common helpers, its permission and date forms. */
public class BaseFragment extends Fragment {
    /**
     * Shared by every screen; dd/MM/yyyy is the displayed form and yyyy-MM-dd the one sent to the
     * server.
     */
    public static final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");

    public MainActivity mActivity;
    public Common_Methods methods = new Common_Methods();
    /**
     * The same instance under a second name, not a separate helper.
     */
    public Common_Methods common_methods = methods;
    /** The signed-in user's permission row for the screen's task; null when it has none. */
    public AppPermission_Table permissionBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host is not a MainActivity; every screen relies on
        // mActivity.
        mActivity = (MainActivity) context;
    }

    /**
     * Stays null when no permission row matches the user and task, so callers must check it before
     * use.
     */
    public void initializePermissionObj(long userId, long taskId) {
        permissionBean = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(taskId))
                .querySingle();
    }

    public void showAppPermissionDialog() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(R.string.permission_denied)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void setRecyclerItemDecorater(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    }

    /** Today as the server takes it, e.g. "2024-03-05". */
    public String getCurrentDateForDashboard() {
        return SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(new Date());
    }

    /** Today as the screens show it, e.g. "05/03/2024". */
    public String getCurrentDateForDashboardDisplay() {
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(new Date());
    }

    /**
     * An amount in the short Indian form: 1,00,00,000 and up in crores ("1.25 Cr"), 1,00,000 and
     * up in lakhs ("3.40 L"), smaller amounts as they are. Text that is no number stays as it is.
     */
    public String numDifferentiation(Object amount) {
        // Any object is turned into text first, so 5000, 5000.0 and "5000" all parse.
        String text = String.valueOf(amount);
        try {
            double value = Double.parseDouble(text);
            // Uses the absolute value, so -250000 gives "-2.50 L".
            if (Math.abs(value) >= 10000000) {
                return String.format("%.2f Cr", value / 10000000);
            } else if (Math.abs(value) >= 100000) {
                return String.format("%.2f L", value / 100000);
            }
            // Whole values lose their ".0": 5000.0 gives "5000", 12.5 stays "12.5".
            return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
