/*
 * Builds and holds the views of the pop_couponsrule layout: a RelativeLayout root with a
 * RadiusLinearLayout container and a RadiusTextView. inflate creates the tree and always ends in
 * bind, which looks up both children by id in order. If either is missing, bind throws a
 * NullPointerException naming it, so a returned binding always has both.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

public final class PopCouponsruleBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to RelativeLayout once both
     * lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusLinearLayout sdsda;

    @NonNull
    public final RadiusTextView tvIknow;

    private PopCouponsruleBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusLinearLayout sdsda, @NonNull RadiusTextView tvIknow) {
        this.rootView = rootView;
        this.sdsda = sdsda;
        this.tvIknow = tvIknow;
    }

    @Override @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCouponsruleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCouponsruleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only supplies layout params, and adding is a
        // separate step.
        View root = inflater.inflate(R.layout.pop_couponsrule, parent, false);
        if (attachToParent) {
            // This runs before bind, so a failed lookup still leaves the root in parent. A null
            // parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCouponsruleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // sdsda is checked before tv_iknow. If both are missing, the message names sdsda.
            id = R.id.sdsda;
            RadiusLinearLayout sdsda = rootView.findViewById(R.id.sdsda);
            if (sdsda == null) {
                break missingId;
            }

            id = R.id.tv_iknow;
            RadiusTextView tvIknow = rootView.findViewById(R.id.tv_iknow);
            if (tvIknow == null) {
                break missingId;
            }

            return new PopCouponsruleBinding((RelativeLayout) rootView, sdsda, tvIknow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
