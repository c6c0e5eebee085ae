/*
 * Builds and holds the views of the pop_baoxiangover layout: a RelativeLayout root, a
 * RadiusLinearLayout container and two text views. inflate creates the tree and finishes through
 * bind, which checks each child by id in a fixed order. bind throws a NullPointerException for the
 * first missing id, so a binding is never partly filled. It has the same shape as
 * PopBaoxiangBinding but reads tv_baoxiangshuliang rather than tv_baoxiangshuliang2.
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

public final class PopBaoxiangoverBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to RelativeLayout once all
     * lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusLinearLayout sdsda;

    @NonNull
    public final TextView tvBaoxiangshuliang;

    @NonNull
    public final RadiusTextView tvLookNow;

    private PopBaoxiangoverBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusLinearLayout sdsda, @NonNull TextView tvBaoxiangshuliang,
            @NonNull RadiusTextView tvLookNow) {
        this.rootView = rootView;
        this.sdsda = sdsda;
        this.tvBaoxiangshuliang = tvBaoxiangshuliang;
        this.tvLookNow = tvLookNow;
    }

    @Override @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBaoxiangoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBaoxiangoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, since attachToRoot stays false. Attaching
        // is the separate step below.
        View root = inflater.inflate(R.layout.pop_baoxiangover, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failed lookup leaves the root inside parent. attachToParent
            // true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBaoxiangoverBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.sdsda;
            RadiusLinearLayout sdsda = rootView.findViewById(R.id.sdsda);
            if (sdsda == null) {
                break missingId;
            }

            id = R.id.tv_baoxiangshuliang;
            // This uses tv_baoxiangshuliang, with no trailing 2, so swapping the layouts of the
            // two baoxiang bindings would fail at this lookup.
            TextView tvBaoxiangshuliang = rootView.findViewById(R.id.tv_baoxiangshuliang);
            if (tvBaoxiangshuliang == null) {
                break missingId;
            }

            id = R.id.tv_look_now;
            RadiusTextView tvLookNow = rootView.findViewById(R.id.tv_look_now);
            if (tvLookNow == null) {
                break missingId;
            }

            return new PopBaoxiangoverBinding((RelativeLayout) rootView, sdsda,
                    tvBaoxiangshuliang, tvLookNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
