/*
 * Gives typed access to the activity_base layout: a title bar with left and right image and text
 * controls, a centre title, and the layout_top container. inflate creates the tree and passes it
 * to bind. bind resolves the seven ids in a fixed order and returns a binding only when all are
 * found. The first missing one ends binding with a NullPointerException naming its resource.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as an ImageView even though its name says button, so any click handling has to be
     * set on it as a plain view.
     */
    @NonNull
    public final ImageView ibtnBaseLeft;

    @NonNull
    public final ImageView ibtnBaseRight;

    /**
     * The RelativeLayout that holds the title bar. It is a child of the LinearLayout root, not the
     * root itself.
     */
    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView tvBaseLeft;

    @NonNull
    public final TextView tvBaseRight;

    @NonNull
    public final TextView tvBaseTitle;

    private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibtnBaseLeft,
                                @NonNull ImageView ibtnBaseRight, @NonNull RelativeLayout layoutTitle,
                                @NonNull LinearLayout layoutTop, @NonNull TextView tvBaseLeft,
                                @NonNull TextView tvBaseRight, @NonNull TextView tvBaseTitle) {
        this.rootView = rootView;
        this.ibtnBaseLeft = ibtnBaseLeft;
        this.ibtnBaseRight = ibtnBaseRight;
        this.layoutTitle = layoutTitle;
        this.layoutTop = layoutTop;
        this.tvBaseLeft = tvBaseLeft;
        this.tvBaseRight = tvBaseRight;
        this.tvBaseTitle = tvBaseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the root's layout_ attributes from XML are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here on purpose. addView below attaches the view instead, and with a
        // null parent that call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. Each assigns id first, so breaking out leaves id equal to
        // the id that failed, and the later views are never searched.
        missingId: {
            id = R.id.ibtn_base_left;
            ImageView ibtnBaseLeft = rootView.findViewById(id);
            if (ibtnBaseLeft == null) {
                break missingId;
            }

            id = R.id.ibtn_base_right;
            ImageView ibtnBaseRight = rootView.findViewById(id);
            if (ibtnBaseRight == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tv_base_left;
            TextView tvBaseLeft = rootView.findViewById(id);
            if (tvBaseLeft == null) {
                break missingId;
            }

            id = R.id.tv_base_right;
            TextView tvBaseRight = rootView.findViewById(id);
            if (tvBaseRight == null) {
                break missingId;
            }

            id = R.id.tv_base_title;
            TextView tvBaseTitle = rootView.findViewById(id);
            if (tvBaseTitle == null) {
                break missingId;
            }

            // Built only after all seven views are found. The root must also be a LinearLayout, or
            // this cast throws ClassCastException.
            return new ActivityBaseBinding((LinearLayout) rootView, ibtnBaseLeft, ibtnBaseRight,
                    layoutTitle, layoutTop, tvBaseLeft, tvBaseRight, tvBaseTitle);
        }
        // Example: if layout_title is absent, both image views have passed, layout_top and the
        // three text views are skipped, and the message names layout_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
