/*
 * Connects the activity_activity_center layout to typed fields for a RecyclerView and two text
 * views. inflate creates the tree and delegates to bind. bind resolves rv_activity, tv_meishi and
 * tv_statu in that order and returns a binding only when all three exist. A missing id ends in
 * NullPointerException carrying that id's resource name.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityActivityCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvActivity;

    @NonNull
    public final TextView tvMeishi;

    @NonNull
    public final TextView tvStatu;

    private ActivityActivityCenterBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RecyclerView rvActivity, @NonNull TextView tvMeishi, @NonNull TextView tvStatu) {
        this.rootView = rootView;
        this.rvActivity = rvActivity;
        this.tvMeishi = tvMeishi;
        this.tvStatu = tvStatu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the returned root is not in any hierarchy yet. The
        // caller, such as setContentView, has to attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView after inflating with false gives the same placement as
        // attaching during inflate, but it always returns the new root, which bind needs.
        View root = inflater.inflate(R.layout.activity_activity_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivityCenterBinding bind(@NonNull View rootView) {
        int id;
        // The block acts as a single exit: a null result from any of the three lookups skips the
        // constructor and falls through to the throw below.
        missingId: {
            id = R.id.rv_activity;
            RecyclerView rvActivity = rootView.findViewById(id);
            if (rvActivity == null) {
                break missingId;
            }

            id = R.id.tv_meishi;
            TextView tvMeishi = rootView.findViewById(id);
            if (tvMeishi == null) {
                break missingId;
            }

            id = R.id.tv_statu;
            TextView tvStatu = rootView.findViewById(id);
            if (tvStatu == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level element is a RelativeLayout. Otherwise this
            // throws ClassCastException after all three lookups have passed.
            return new ActivityActivityCenterBinding((RelativeLayout) rootView, rvActivity, tvMeishi,
                    tvStatu);
        }
        // Example: with rv_activity present and tv_meishi absent, id is R.id.tv_meishi here, and
        // tv_statu is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
