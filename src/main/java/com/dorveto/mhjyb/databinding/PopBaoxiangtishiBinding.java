/*
 * Builds and holds the views of the pop_baoxiangtishi layout: a RelativeLayout root, a
 * RadiusLinearLayout container and a RadiusTextView, both found by id. inflate creates the tree
 * and hands its root to bind. bind checks the two children in order and throws a
 * NullPointerException naming the first id that is absent, otherwise it returns a binding holding
 * both and the root.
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

public final class PopBaoxiangtishiBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view to RelativeLayout after both lookups pass.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusLinearLayout sdsda;

    @NonNull
    public final RadiusTextView tvLookNow;

    private PopBaoxiangtishiBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusLinearLayout sdsda, @NonNull RadiusTextView tvLookNow) {
        this.rootView = rootView;
        this.sdsda = sdsda;
        this.tvLookNow = tvLookNow;
    }

    @Override @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBaoxiangtishiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root has no container layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBaoxiangtishiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false. A given parent only supplies layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.pop_baoxiangtishi, parent, false);
        if (attachToParent) {
            // Runs before bind, so a missing child leaves the root already attached. A null parent
            // with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBaoxiangtishiBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.sdsda;
            RadiusLinearLayout sdsda = rootView.findViewById(R.id.sdsda);
            if (sdsda == null) {
                break missingId;
            }

            id = R.id.tv_look_now;
            // This id constant is shared with the other pop bindings here that declare tvLookNow.
            // The lookup is scoped to this root's tree, so it finds this layout's view.
            RadiusTextView tvLookNow = rootView.findViewById(R.id.tv_look_now);
            if (tvLookNow == null) {
                break missingId;
            }

            return new PopBaoxiangtishiBinding((RelativeLayout) rootView, sdsda, tvLookNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
