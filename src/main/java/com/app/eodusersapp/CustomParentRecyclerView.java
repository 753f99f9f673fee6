/*
 * A RecyclerView that never intercepts ACTION_MOVE from its children and otherwise intercepts
 * exactly as the default RecyclerView does. Interception is how a RecyclerView normally claims a
 * drag for its own scrolling, so a move that begins over a child stays with that child.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class CustomParentRecyclerView extends RecyclerView {

    public CustomParentRecyclerView(Context context) {
        super(context);
    }

    public CustomParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // never intercept move events, so child views keep receiving drags
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
