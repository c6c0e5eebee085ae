/*
 * Connects the activity_collect layout to a MagicIndicator and a ViewPager. inflate creates the
 * tree and passes it to bind. bind finds magic and then viewPager, and builds the instance only
 * when both exist. A missing id stops binding with a NullPointerException naming it.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorveto.mhjyb.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A tab indicator view from the MagicIndicator library. The element with id magic must be this
     * class, or bind fails with ClassCastException.
     */
    @NonNull
    public final MagicIndicator magic;

    @NonNull
    public final ViewPager viewPager;

    private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magic,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magic = magic;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent drops the root's XML layout_ attributes until the caller attaches
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. addView below does, and that call throws
        // NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id set to the failing id. The constructor below then
        // cannot be reached with a missing view.
        missingId: {
            id = R.id.magic;
            MagicIndicator magic = rootView.findViewById(id);
            if (magic == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Both views have been found by this point. The LinearLayout cast still fails if the
            // top-level element is of another type.
            return new ActivityCollectBinding((LinearLayout) rootView, magic, viewPager);
        }
        // Example: if magic is found and viewPager is not, id is R.id.viewPager here, and the
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
