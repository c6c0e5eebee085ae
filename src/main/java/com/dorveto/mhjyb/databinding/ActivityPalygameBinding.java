/*
 * Binds the activity_palygame layout, whose root is a LinearLayout, to seven child views: a
 * FrameLayout, four RadiusTextViews and two TextViews. Inflation goes through the inflate
 * overloads into bind, which checks the ids in the same order as the fields. The first absent id
 * ends the lookup with an exception naming that id. A returned instance therefore has every field
 * set, and the fields cannot be reassigned because they are final.
 */
package com.dorveto.mhjyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.dorveto.mhjyb.R;

public final class ActivityPalygameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final RadiusTextView tvChoosehome;

  @NonNull
  public final RadiusTextView tvChoosemode;

  @NonNull
  public final RadiusTextView tvChoosepic;

  @NonNull
  public final TextView tvGamemode;

  @NonNull
  public final TextView tvGamenum;

  @NonNull
  public final RadiusTextView tvReset;

  /**
   * Private, so instances come only from bind after every view has been located.
   */
  private ActivityPalygameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGame,
      @NonNull RadiusTextView tvChoosehome, @NonNull RadiusTextView tvChoosemode,
      @NonNull RadiusTextView tvChoosepic, @NonNull TextView tvGamemode,
      @NonNull TextView tvGamenum, @NonNull RadiusTextView tvReset) {
    this.rootView = rootView;
    this.flGame = flGame;
    this.tvChoosehome = tvChoosehome;
    this.tvChoosemode = tvChoosemode;
    this.tvChoosepic = tvChoosepic;
    this.tvGamemode = tvGamemode;
    this.tvGamenum = tvGamenum;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPalygameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPalygameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the inflater returns the layout root itself. With a non-null
    // parent the root still receives that parent's layout params. A true flag combined with a null
    // parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_palygame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPalygameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.fl_game;
      // findViewById searches the root and all its descendants. It is typed by the assignment, so
      // a view of a different class at this id fails with ClassCastException rather than returning
      // null.
      FrameLayout flGame = rootView.findViewById(id);
      if (flGame == null) {
        break missingId;
      }

      id = R.id.tv_choosehome;
      RadiusTextView tvChoosehome = rootView.findViewById(id);
      if (tvChoosehome == null) {
        break missingId;
      }

      id = R.id.tv_choosemode;
      RadiusTextView tvChoosemode = rootView.findViewById(id);
      if (tvChoosemode == null) {
        break missingId;
      }

      id = R.id.tv_choosepic;
      RadiusTextView tvChoosepic = rootView.findViewById(id);
      if (tvChoosepic == null) {
        break missingId;
      }

      id = R.id.tv_gamemode;
      TextView tvGamemode = rootView.findViewById(id);
      if (tvGamemode == null) {
        break missingId;
      }

      id = R.id.tv_gamenum;
      TextView tvGamenum = rootView.findViewById(id);
      if (tvGamenum == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      RadiusTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Unlike the other binding classes, this one requires a LinearLayout root; passing a
      // RelativeLayout-rooted tree fails on this cast.
      return new ActivityPalygameBinding((LinearLayout) rootView, flGame, tvChoosehome,
          tvChoosemode, tvChoosepic, tvGamemode, tvGamenum, tvReset);
    }
    // Only the first missing id is reported. For example, a tree lacking both tv_gamemode and
    // tv_reset produces a message naming tv_gamemode, because that id is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
