/*
 * Gives typed access to the activity_address_edit form: name, mobile and address inputs, a city
 * picker row with its text, a default row with a Switch, and a confirm button. inflate creates the
 * tree and passes it to bind. bind looks up all eight ids in a fixed order before building the
 * instance. The first id not found stops binding with a NullPointerException naming it.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityAddressEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnCity;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final LinearLayout btnDefault;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    /**
     * This is an android.widget.Switch, looked up by the id s_v. Its checked state is read through
     * this field.
     */
    @NonNull
    public final Switch sV;

    @NonNull
    public final TextView tvCity;

    private ActivityAddressEditBinding(@NonNull RelativeLayout rootView,
                                       @NonNull LinearLayout btnCity, @NonNull TextView btnConfirm,
                                       @NonNull LinearLayout btnDefault, @NonNull EditText etAddress, @NonNull EditText etMobile,
                                       @NonNull EditText etName, @NonNull Switch sV, @NonNull TextView tvCity) {
        this.rootView = rootView;
        this.btnCity = btnCity;
        this.btnConfirm = btnConfirm;
        this.btnDefault = btnDefault;
        this.etAddress = etAddress;
        this.etMobile = etMobile;
        this.etName = etName;
        this.sV = sV;
        this.tvCity = tvCity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes from XML are not applied until the
        // view is placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView makes the returned view the
        // inflated root in both cases. That view is what bind expects.
        View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressEditBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so the throw below always reports the step that
        // failed rather than an earlier one.
        missingId: {
            id = R.id.btn_city;
            LinearLayout btnCity = rootView.findViewById(id);
            if (btnCity == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_default;
            LinearLayout btnDefault = rootView.findViewById(id);
            if (btnDefault == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = rootView.findViewById(id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            // Like every lookup here, the generic findViewById casts to the declared type. A view
            // of another class under this id throws ClassCastException, not the missing-view
            // error.
            id = R.id.s_v;
            Switch sV = rootView.findViewById(id);
            if (sV == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast. The eight child lookups run first,
            // so a wrong root type is found last.
            return new ActivityAddressEditBinding((RelativeLayout) rootView, btnCity, btnConfirm,
                    btnDefault, etAddress, etMobile, etName, sV, tvCity);
        }
        // Example: if et_mobile is absent, btn_city, btn_confirm, btn_default and et_address have
        // passed, and et_name, s_v and tv_city are never tried. The message names et_mobile's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
