/*
 * Builds and holds the views of the pop_baoxiang layout: a RelativeLayout root, a
 * RadiusLinearLayout container and two text views. inflate creates the tree and passes its root to
 * bind. bind looks up each child by id in order and throws a NullPointerException naming the first
 * id it cannot find, so a returned binding always has all three children. It differs from
 * PopBaoxiangoverBinding only in using tv_baoxiangshuliang2 instead of tv_baoxiangshuliang.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

public final class PopBaoxiangBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the given view to RelativeLayout after the lookups
     * pass.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusLinearLayout sdsda;

    @NonNull
    public final TextView tvBaoxiangshuliang2;

    @NonNull
    public final RadiusTextView tvLookNow;

    private PopBaoxiangBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusLinearLayout sdsda, @NonNull TextView tvBaoxiangshuliang2,
            @NonNull RadiusTextView tvLookNow) {
        this.rootView = rootView;
        this.sdsda = sdsda;
        this.tvBaoxiangshuliang2 = tvBaoxiangshuliang2;
        this.tvLookNow = tvLookNow;
    }

    @Override @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBaoxiangBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBaoxiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only supplies layout params, and adding is done
        // below.
        View root = inflater.inflate(R.layout.pop_baoxiang, parent, false);
        if (attachToParent) {
            // This comes before bind, so a missing child leaves the root already added to parent.
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBaoxiangBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // R.id.sdsda is the same constant used by the other pop bindings here. findViewById
            // searches only this root's tree, so each layout resolves it to its own view.
            id = R.id.sdsda;
            RadiusLinearLayout sdsda = rootView.findViewById(R.id.sdsda);
            if (sdsda == null) {
                break missingId;
            }

            id = R.id.tv_baoxiangshuliang2;
            TextView tvBaoxiangshuliang2 = rootView.findViewById(R.id.tv_baoxiangshuliang2);
            if (tvBaoxiangshuliang2 == null) {
                break missingId;
            }

            id = R.id.tv_look_now;
            RadiusTextView tvLookNow = rootView.findViewById(R.id.tv_look_now);
            if (tvLookNow == null) {
                break missingId;
            }

            return new PopBaoxiangBinding((RelativeLayout) rootView, sdsda, tvBaoxiangshuliang2,
                    tvLookNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
