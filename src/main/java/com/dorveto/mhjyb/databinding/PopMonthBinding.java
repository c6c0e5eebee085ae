/*
 * Builds and holds the views of the pop_month layout: a LinearLayout root with a RadiusTextView
 * and two WheelViews from the app's own wheelview package. inflate creates the tree and hands its
 * root to bind. bind looks up the three children by id in order and throws a NullPointerException
 * naming the first missing one. Each wheel has its own id, so the two are found and kept
 * independently.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;
import com.dorveto.mhjyb.weight.wheelview.WheelView;

public final class PopMonthBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the given view to LinearLayout after all three lookups
     * pass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusTextView btnConfirm;

    @NonNull
    public final WheelView wheel1;

    @NonNull
    public final WheelView wheel2;

    private PopMonthBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView btnConfirm,
            @NonNull WheelView wheel1, @NonNull WheelView wheel2) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.wheel1 = wheel1;
        this.wheel2 = wheel2;
    }

    @Override @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false. The parent only supplies layout params, and attaching
        // is done below.
        View root = inflater.inflate(R.layout.pop_month, parent, false);
        if (attachToParent) {
            // Runs before bind, so a missing child leaves the root already in parent. A null
            // parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMonthBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // btn_confirm is checked first. If it and wheel2 are both absent, only btn_confirm is
            // named.
            id = R.id.btn_confirm;
            RadiusTextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.wheel1;
            WheelView wheel1 = rootView.findViewById(R.id.wheel1);
            if (wheel1 == null) {
                break missingId;
            }

            id = R.id.wheel2;
            WheelView wheel2 = rootView.findViewById(R.id.wheel2);
            if (wheel2 == null) {
                break missingId;
            }

            return new PopMonthBinding((LinearLayout) rootView, btnConfirm, wheel1, wheel2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
