/*
 * Stand-in for the sign-in, whose screen and service are not in this code. It writes what a
 * sign-in leaves in the app's database (the user, the teacher's profile and the user's permission
 * rows), taken from stubs/signin.json, before MainActivity starts.
 */
package com.bravonia.nvidya.stubs;

import android.content.Context;

import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.TeacherProfile;
import com.bravonia.nvidya.response.appPermission.AppPermission_Table;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class SignIn {
    /** Signs the user in: the rows of that user in stubs/signin.json go into the database. */
    public static void as(Context context, String userId) throws IOException {
        FlowManager.init(context);
        Gson gson = new Gson();
        try (Reader reader = new FileReader("stubs/signin.json")) {
            for (JsonElement element : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                if (!userId.equals(user.getAsJsonObject("login").get("UserId").getAsString())) {
                    continue;
                }
                gson.fromJson(user.get("login"), Login_Response_Table.class).save();
                gson.fromJson(user.get("profile"), TeacherProfile.class).save();
                for (JsonElement permission : user.getAsJsonArray("permissions")) {
                    gson.fromJson(permission, AppPermission_Table.class).save();
                }
                return;
            }
        }
        throw new IllegalArgumentException("No user " + userId + " in stubs/signin.json");
    }
}
