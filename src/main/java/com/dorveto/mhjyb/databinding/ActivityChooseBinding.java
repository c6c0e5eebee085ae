/*
 * Binds the activity_choose layout, whose one required child is a GridView with id rv_choose.
 * inflate creates the tree and hands it to bind, which wraps that view with the LinearLayout root.
 * If the id is absent, bind throws NullPointerException naming it.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a GridView, an AdapterView, so it takes a ListAdapter rather than a RecyclerView
     * adapter.
     */
    @NonNull
    public final GridView rvChoose;

    private ActivityChooseBinding(@NonNull LinearLayout rootView, @NonNull GridView rvChoose) {
        this.rootView = rootView;
        this.rvChoose = rvChoose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored, so the caller must supply
        // placement when attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always done by addView after inflating, never by the inflater, so the value
        // passed to bind is the inflated root.
        View root = inflater.inflate(R.layout.activity_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the view under this id is not a GridView, the generic lookup throws
            // ClassCastException instead of returning null.
            id = R.id.rv_choose;
            GridView rvChoose = rootView.findViewById(id);
            if (rvChoose == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityChooseBinding((LinearLayout) rootView, rvChoose);
        }
        // Only rv_choose can fail here, so the message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
