/*
 * Builds and holds the views of the pop_notice layout: a RelativeLayout root, a RadiusLinearLayout
 * container, a RadiusTextView and two TextViews. inflate creates the tree and passes its root to
 * bind. bind looks up the four children by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. A binding is therefore either complete or not created, and
 * the instance holds nothing beyond these final view references.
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

public final class PopNoticeBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to RelativeLayout once all four
     * lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusLinearLayout sdsda;

    @NonNull
    public final RadiusTextView tvKnowPop;

    @NonNull
    public final TextView tvTitleContentPop;

    @NonNull
    public final TextView tvTitleNoticePop;

    private PopNoticeBinding(@NonNull RelativeLayout rootView, @NonNull RadiusLinearLayout sdsda,
            @NonNull RadiusTextView tvKnowPop, @NonNull TextView tvTitleContentPop,
            @NonNull TextView tvTitleNoticePop) {
        this.rootView = rootView;
        this.sdsda = sdsda;
        this.tvKnowPop = tvKnowPop;
        this.tvTitleContentPop = tvTitleContentPop;
        this.tvTitleNoticePop = tvTitleNoticePop;
    }

    @Override @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. A given parent only supplies layout params, and adding is
        // the separate step below.
        View root = inflater.inflate(R.layout.pop_notice, parent, false);
        if (attachToParent) {
            // This comes before bind, so a failed lookup leaves the root inside parent. A null
            // parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopNoticeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.sdsda;
            RadiusLinearLayout sdsda = rootView.findViewById(R.id.sdsda);
            if (sdsda == null) {
                break missingId;
            }

            id = R.id.tv_know_pop;
            // Declared as RadiusTextView, while the two title views are plain TextViews. A view of
            // another class under tv_know_pop fails with a ClassCastException at this lookup.
            RadiusTextView tvKnowPop = rootView.findViewById(R.id.tv_know_pop);
            if (tvKnowPop == null) {
                break missingId;
            }

            id = R.id.tv_title_content_pop;
            TextView tvTitleContentPop = rootView.findViewById(R.id.tv_title_content_pop);
            if (tvTitleContentPop == null) {
                break missingId;
            }

            id = R.id.tv_title_notice_pop;
            TextView tvTitleNoticePop = rootView.findViewById(R.id.tv_title_notice_pop);
            if (tvTitleNoticePop == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups pass, so a missing child is reported
            // before a wrong root type.
            return new PopNoticeBinding((RelativeLayout) rootView, sdsda, tvKnowPop,
                    tvTitleContentPop, tvTitleNoticePop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
