package com.bravonia.nvidya.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers every screen shares: the signed-in user, the server address, the progress dialog and
 * snackbars.
 */
public class Common_Methods {
    /** The setting that holds the ERP web service's address. */
    public static final String PREF_HOST_URL = "host_url";

    /**
     * One dialog per instance: the object that showed it must be the one that hides it.
     */
    private ProgressDialog progressDialog;

    /** The signed-in user, as the sign-in stored it; null before sign-in. */
    public static Login_Response_Table getLoginUser(Context context) {
        // The first stored row; context is not read.
        return new Select().from(Login_Response_Table.class).querySingle();
    }

    public static String get_Current_LoginUser_orgGrpId(Context context) {
        Login_Response_Table login = getLoginUser(context);
        // Empty rather than null before sign-in, so callers can pass it on without a check.
        return login == null ? "" : login.getOrgGroupId();
    }

    /**
     * The web service address of the user's org group: the "host_url" setting, else the default
     * in resources. One setting serves every org group.
     */
    public static String getHostUrl(Context context, String orgGroupId) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_HOST_URL, context.getString(R.string.host_url));
    }

    /** Shows one progress dialog at a time; a second call while it shows does nothing. */
    public void isProgressShow(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        // Not cancelable: back cannot close it, so it stays until isProgressHide.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void isProgressHide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even if never shown, so the next show builds a dialog for the activity passed
        // then.
        progressDialog = null;
    }

    /**
     * A picked file copied into the cache under the name its provider gives (else the last part
     * of its address), where it waits to be sent: uploads send files, not content addresses.
     */
    public static File copyToCache(Context context, Uri uri) throws IOException {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        // Only the last part of the name is kept, so "a/b.pdf" lands as b.pdf in the cache folder;
        // a later file of the same name overwrites it.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
