/*
 * Binds the activity_privacypolicy layout, holding its RelativeLayout root and five children: two
 * RadiusTextViews, a LinearLayout and two TextViews. The inflate overloads produce the tree and
 * forward it to bind, which finds each child by id in the order listed. Construction happens only
 * after all five lookups succeed; otherwise bind throws, naming the first id it could not find.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

public final class ActivityPrivacypolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnAgree;

  @NonNull
  public final RadiusTextView btnDisagree;

  /**
   * Must be a LinearLayout in the layout file. A view of another type at this id throws
   * ClassCastException in bind rather than reporting a missing id.
   */
  @NonNull
  public final LinearLayout kjhgf;

  @NonNull
  public final TextView tvPolicy1;

  @NonNull
  public final TextView tvPolicy2;

  private ActivityPrivacypolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnAgree, @NonNull RadiusTextView btnDisagree,
      @NonNull LinearLayout kjhgf, @NonNull TextView tvPolicy1, @NonNull TextView tvPolicy2) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.kjhgf = kjhgf;
    this.tvPolicy1 = tvPolicy1;
    this.tvPolicy2 = tvPolicy2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind searches the layout's own tree; addView below
    // performs the optional attachment. This requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_privacypolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacypolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_agree;
      RadiusTextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      RadiusTextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.kjhgf;
      LinearLayout kjhgf = rootView.findViewById(id);
      if (kjhgf == null) {
        break missingId;
      }

      id = R.id.tv_policy1;
      TextView tvPolicy1 = rootView.findViewById(id);
      if (tvPolicy1 == null) {
        break missingId;
      }

      id = R.id.tv_policy2;
      TextView tvPolicy2 = rootView.findViewById(id);
      if (tvPolicy2 == null) {
        break missingId;
      }

      // The cast fixes the root type to RelativeLayout; any other root fails with
      // ClassCastException.
      return new ActivityPrivacypolicyBinding((RelativeLayout) rootView, btnAgree, btnDisagree,
          kjhgf, tvPolicy1, tvPolicy2);
    }
    // The lookup order decides which id is named. If btn_agree and btn_disagree exist but kjhgf
    // does not, the message cites kjhgf even if the two policy TextViews are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
