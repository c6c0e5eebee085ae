/*
 * Gives typed access to the views of the activity_about_us layout. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up the two required text views by id and wraps
 * them, together with the root, in a new instance. If either lookup fails, binding throws, so a
 * caller gets either a fully filled binding or an exception.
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

import com.dorveto.mhjyb.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvVersion;

    private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCompany,
                                   @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.tvCompany = tvCompany;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes, because there
        // is no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; addView below does that. Passing
        // attachToParent true with a null parent therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        int id;
        // On any failed lookup, the labeled block jumps to the shared error path, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.tv_company;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((RelativeLayout) rootView, tvCompany, tvVersion);
        }
        // Example: if tv_version is missing, id is R.id.tv_version here, and the message ends with
        // its full resource name, in the form package:id/tv_version.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
