/*
 * Connects the activity_address_manage layout to typed fields: an add button, a LinearLayout, a
 * SmartRefreshLayout and the address RecyclerView. inflate creates the tree and ends in bind. bind
 * resolves the four ids in declaration order and constructs a binding only when every one is
 * found. Otherwise the first missing id is reported through a NullPointerException.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorveto.mhjyb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddad;

    @NonNull
    public final LinearLayout llAdddd;

    /**
     * This view is a class from the SmartRefresh library. The element with id refresh must be that
     * class, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvAddressManage;

    private ActivityAddressManageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddad,
                                         @NonNull LinearLayout llAdddd, @NonNull SmartRefreshLayout refresh,
                                         @NonNull RecyclerView rvAddressManage) {
        this.rootView = rootView;
        this.btnAddad = btnAddad;
        this.llAdddd = llAdddd;
        this.refresh = refresh;
        this.rvAddressManage = rvAddressManage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the root keeps no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. When attachToParent is true, addView below places the view,
        // and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressManageBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the shared error path, with id naming the view that was
        // not found.
        missingId: {
            id = R.id.btn_addad;
            Button btnAddad = rootView.findViewById(id);
            if (btnAddad == null) {
                break missingId;
            }

            id = R.id.ll_adddd;
            LinearLayout llAdddd = rootView.findViewById(id);
            if (llAdddd == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_address_manage;
            RecyclerView rvAddressManage = rootView.findViewById(id);
            if (rvAddressManage == null) {
                break missingId;
            }

            // Only reached when all four lookups succeed. It also requires a RelativeLayout root,
            // or the cast throws.
            return new ActivityAddressManageBinding((RelativeLayout) rootView, btnAddad, llAdddd,
                    refresh, rvAddressManage);
        }
        // Example: if ll_adddd is missing, btn_addad has passed, refresh and rv_address_manage are
        // skipped, and the message carries ll_adddd's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
