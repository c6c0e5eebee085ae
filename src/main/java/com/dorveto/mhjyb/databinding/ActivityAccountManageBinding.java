/*
 * Binds the activity_account_manage layout to typed fields: one mobile text button, three
 * LinearLayout buttons for qq, wb and wx, and three status text views. inflate builds the tree and
 * always ends in bind. bind checks the seven ids in a fixed order and builds the instance only
 * when all of them are found. Otherwise it throws NullPointerException naming the first missing
 * id.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;

public final class ActivityAccountManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the other three btn fields, this is a TextView. Code that treats the buttons alike
     * should use only View methods on it.
     */
    @NonNull
    public final TextView btnMobile;

    @NonNull
    public final LinearLayout btnQq;

    @NonNull
    public final LinearLayout btnWb;

    @NonNull
    public final LinearLayout btnWx;

    @NonNull
    public final TextView tvQqStatus;

    @NonNull
    public final TextView tvWbStatus;

    @NonNull
    public final TextView tvWxStatus;

    private ActivityAccountManageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMobile,
                                         @NonNull LinearLayout btnQq, @NonNull LinearLayout btnWb, @NonNull LinearLayout btnWx,
                                         @NonNull TextView tvQqStatus, @NonNull TextView tvWbStatus, @NonNull TextView tvWxStatus) {
        this.rootView = rootView;
        this.btnMobile = btnMobile;
        this.btnQq = btnQq;
        this.btnWb = btnWb;
        this.btnWx = btnWx;
        this.tvQqStatus = tvQqStatus;
        this.tvWbStatus = tvWbStatus;
        this.tvWxStatus = tvWxStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload detaches from any parent, so the root's XML layout_ attributes are dropped
        // and the caller must place the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource is inflated with attach false and then added by hand. This keeps the
        // parent's layout params while letting bind see the new root, not the parent.
        View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountManageBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so at a break it names exactly the view that
        // failed. Views later in the order are never looked up.
        missingId: {
            // findViewById here is generic. If a view has this id but is of another class, the
            // assignment throws ClassCastException instead of reaching the null check.
            id = R.id.btn_mobile;
            TextView btnMobile = rootView.findViewById(id);
            if (btnMobile == null) {
                break missingId;
            }

            id = R.id.btn_qq;
            LinearLayout btnQq = rootView.findViewById(id);
            if (btnQq == null) {
                break missingId;
            }

            id = R.id.btn_wb;
            LinearLayout btnWb = rootView.findViewById(id);
            if (btnWb == null) {
                break missingId;
            }

            id = R.id.btn_wx;
            LinearLayout btnWx = rootView.findViewById(id);
            if (btnWx == null) {
                break missingId;
            }

            id = R.id.tv_qq_status;
            TextView tvQqStatus = rootView.findViewById(id);
            if (tvQqStatus == null) {
                break missingId;
            }

            id = R.id.tv_wb_status;
            TextView tvWbStatus = rootView.findViewById(id);
            if (tvWbStatus == null) {
                break missingId;
            }

            id = R.id.tv_wx_status;
            TextView tvWxStatus = rootView.findViewById(id);
            if (tvWxStatus == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a LinearLayout. Any other
            // root type fails here, even when all seven children were found.
            return new ActivityAccountManageBinding((LinearLayout) rootView, btnMobile, btnQq, btnWb,
                    btnWx, tvQqStatus, tvWbStatus, tvWxStatus);
        }
        // Example: if btn_wb is missing, btn_mobile and btn_qq have already passed, and the
        // message names btn_wb's resource. tv_qq_status and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
