/*
 * Resolves the manifest's launcher activity and starts it through AppTestBase. It then prints the
 * activity name and an indented tree of the visible text views under the content root, each with
 * its class name, a disabled marker when needed, and its text. It asserts nothing.
 */
package com.brasarix.jieliwatchota;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app from its manifest's launcher in Robolectric and prints what its
 * screen shows (README: "Start the app").
 */
public class LaunchApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // The class named in the manifest is loaded by name, so the launcher entry itself is what
        // gets run.
        Activity activity = launch(Class.forName(info.activityInfo.name).asSubclass(Activity.class));
        System.out.println("== " + info.activityInfo.name);
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextView is tested before ViewGroup, so buttons and other TextView subclasses print
        // their text.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + (view.isEnabled() ? "" : " (disabled)")
                    + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
