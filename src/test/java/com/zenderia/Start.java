/*
 * Serves both as the helper MainActivityTest uses and as a console runner. main runs the run test
 * through JUnitCore and exits with 0 on success or 1 otherwise. tap fills the state field, clicks
 * the view whose id name is the line's first word, and waits for the toast the click produces.
 */
package com.zenderia;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Scanner;

// The app's start: prints its modes, then taps a button a line ("los TEXT" types TEXT).
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    static String modes(MainActivity activity) {
        // Only the rows currently attached as children are read, and each one is followed by a
        // newline.
        ViewGroup list = activity.findViewById(R.id.recyclerv);
        String shown = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            shown += ((TextView) list.getChildAt(i)).getText() + "\n";
        }
        return shown;
    }

    static String tap(MainActivity activity, String line) {
        // The appended space guarantees two parts, e.g. "toggle" gives "toggle" and an empty
        // string, while "los 3 b" gives "los" and "3 b ", which is then trimmed.
        String[] tap = (line + " ").split(" ", 2);
        ((EditText) activity.findViewById(R.id.state)).setText(tap[1].trim());
        // Clearing old toasts lets the wait loop see only the toast from this click.
        ShadowToast.reset();
        activity.findViewById(activity.getResources().getIdentifier(tap[0], "id", "com.zenderia")).performClick();
        while (ShadowToast.getLatestToast() == null) ShadowLooper.idleMainLooper(); // posted by the button's thread
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void run() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.print(modes(activity));
        // Reading stops at the end of standard input, and the printed lines echo one toast per
        // input line.
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            System.out.println(tap(activity, in.nextLine()));
        }
    }
}
