/*
 * Each Toast.makeText call in a test that uses this shadow builds the toast through ShadowToast as
 * usual, then attaches a new TextView with the same text, so the toast's getView() returns that
 * view.
 */
package com.lanbeno.biharboard10thobj;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric keeps no view for a text toast, while a device gives an app that targets SDK 29 its
 * text view, which the quiz tints: this shadow gives the toast that view.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView view = new TextView(context);
        // The message id lets code reach this view through findViewById(android.R.id.message).
        view.setId(android.R.id.message);
        view.setText(text);
        toast.setView(view);
        return toast;
    }
}
