/*
 * Holds typed references to the views of the content_hoofd layout, whose root is a LinearLayout.
 * inflate inflates that layout and passes the root to bind, and AppBarHoofdBinding also calls bind
 * directly on the content_hoofd view it finds inside its own layout. bind checks each required
 * child by id and stops at the first one absent, reporting it by resource name in a
 * NullPointerException.
 */
package com.callafen.weerwaarschuwer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callafen.weerwaarschuwer.R;

public final class ContentHoofdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view: bind casts rootView into this field instead of looking it
   * up, so hoofdlayout and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout hoofdlayout;

  @NonNull
  public final Button opnieuwladenknop;

  @NonNull
  public final LinearLayout opnieuwladenlayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout progressiebalk;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout tekstlayout;

  private ContentHoofdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hoofdlayout,
      @NonNull Button opnieuwladenknop, @NonNull LinearLayout opnieuwladenlayout,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout progressiebalk,
      @NonNull ScrollView scroll, @NonNull RelativeLayout tekstlayout) {
    this.rootView = rootView;
    this.hoofdlayout = hoofdlayout;
    this.opnieuwladenknop = opnieuwladenknop;
    this.opnieuwladenlayout = opnieuwladenlayout;
    this.progressbar = progressbar;
    this.progressiebalk = progressiebalk;
    this.scroll = scroll;
    this.tekstlayout = tekstlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHoofdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHoofdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so root is always the inflated LinearLayout; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_hoofd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHoofdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout fails at once
      // with ClassCastException rather than with a missing-id message.
      LinearLayout hoofdlayout = (LinearLayout) rootView;

      // Each id is set before its lookup so that, on a break, id names the absent view, for
      // example R.id.scroll when only the ScrollView is missing.
      id = R.id.opnieuwladenknop;
      Button opnieuwladenknop = ViewBindings.findChildViewById(rootView, id);
      if (opnieuwladenknop == null) {
        break missingId;
      }

      id = R.id.opnieuwladenlayout;
      LinearLayout opnieuwladenlayout = ViewBindings.findChildViewById(rootView, id);
      if (opnieuwladenlayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressiebalk;
      LinearLayout progressiebalk = ViewBindings.findChildViewById(rootView, id);
      if (progressiebalk == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tekstlayout;
      RelativeLayout tekstlayout = ViewBindings.findChildViewById(rootView, id);
      if (tekstlayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; the result is the same object already
      // held in hoofdlayout.
      return new ContentHoofdBinding((LinearLayout) rootView, hoofdlayout, opnieuwladenknop,
          opnieuwladenlayout, progressbar, progressiebalk, scroll, tekstlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
