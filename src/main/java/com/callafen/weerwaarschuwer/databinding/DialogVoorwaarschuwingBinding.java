/*
 * Gives typed access to the views of the dialog_voorwaarschuwing layout through final fields. Both
 * inflate methods build the tree and hand it to bind, and bind can also wrap a tree the caller
 * already holds, so bind is the only place an instance is created. bind looks up each required
 * child by id in a fixed order and casts the root to RelativeLayout. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.callafen.weerwaarschuwer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callafen.weerwaarschuwer.R;

/**
 * Every field is final and non-null, because bind only constructs an instance once all lookups
 * have succeeded.
 */
public final class DialogVoorwaarschuwingBinding implements ViewBinding {
  /**
   * This is the same object that bind also stores as hoofdlayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonAA;

  @NonNull
  public final Button ButtonHG;

  @NonNull
  public final Button ButtonHW;

  @NonNull
  public final Button ButtonSC;

  @NonNull
  public final Button ButtonVP;

  @NonNull
  public final Button ButtonZW;

  @NonNull
  public final View border;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonZeeweer;

  @NonNull
  public final RelativeLayout buttonbarLogin;

  @NonNull
  public final ImageView codeheader;

  @NonNull
  public final RelativeLayout containerlayout;

  @NonNull
  public final ScrollView eerstescrollview;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout hoofdcontainer;

  @NonNull
  public final RelativeLayout hoofdlayout;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final RelativeLayout tekstlayout;

  @NonNull
  public final TextView text2;

  /**
   * Private, so bind is the only caller. It stores the references without checking them and relies
   * on bind's null checks.
   */
  private DialogVoorwaarschuwingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonAA, @NonNull Button ButtonHG, @NonNull Button ButtonHW,
      @NonNull Button ButtonSC, @NonNull Button ButtonVP, @NonNull Button ButtonZW,
      @NonNull View border, @NonNull Button buttonOk, @NonNull Button buttonZeeweer,
      @NonNull RelativeLayout buttonbarLogin, @NonNull ImageView codeheader,
      @NonNull RelativeLayout containerlayout, @NonNull ScrollView eerstescrollview,
      @NonNull TextView header, @NonNull RelativeLayout hoofdcontainer,
      @NonNull RelativeLayout hoofdlayout, @NonNull LinearLayout rel1,
      @NonNull RelativeLayout tekstlayout, @NonNull TextView text2) {
    this.rootView = rootView;
    this.ButtonAA = ButtonAA;
    this.ButtonHG = ButtonHG;
    this.ButtonHW = ButtonHW;
    this.ButtonSC = ButtonSC;
    this.ButtonVP = ButtonVP;
    this.ButtonZW = ButtonZW;
    this.border = border;
    this.buttonOk = buttonOk;
    this.buttonZeeweer = buttonZeeweer;
    this.buttonbarLogin = buttonbarLogin;
    this.codeheader = codeheader;
    this.containerlayout = containerlayout;
    this.eerstescrollview = eerstescrollview;
    this.header = header;
    this.hoofdcontainer = hoofdcontainer;
    this.hoofdlayout = hoofdlayout;
    this.rel1 = rel1;
    this.tekstlayout = tekstlayout;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoorwaarschuwingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoorwaarschuwingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that parent only supplies layout params and the call returns
    // the layout's own root. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.dialog_voorwaarschuwing, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails here, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogVoorwaarschuwingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the failed id. Only the
      // first missing view in this order is reported.
      id = R.id.ButtonAA;
      // The result is cast to the local's type on assignment, so a matching id on a view of
      // another class throws ClassCastException.
      Button ButtonAA = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAA == null) {
        break missingId;
      }

      id = R.id.ButtonHG;
      Button ButtonHG = ViewBindings.findChildViewById(rootView, id);
      if (ButtonHG == null) {
        break missingId;
      }

      id = R.id.ButtonHW;
      Button ButtonHW = ViewBindings.findChildViewById(rootView, id);
      if (ButtonHW == null) {
        break missingId;
      }

      id = R.id.ButtonSC;
      Button ButtonSC = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSC == null) {
        break missingId;
      }

      id = R.id.ButtonVP;
      Button ButtonVP = ViewBindings.findChildViewById(rootView, id);
      if (ButtonVP == null) {
        break missingId;
      }

      id = R.id.ButtonZW;
      Button ButtonZW = ViewBindings.findChildViewById(rootView, id);
      if (ButtonZW == null) {
        break missingId;
      }

      id = R.id.border;
      // Typed as a plain View, so any view class with this id satisfies the check.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_zeeweer;
      Button buttonZeeweer = ViewBindings.findChildViewById(rootView, id);
      if (buttonZeeweer == null) {
        break missingId;
      }

      id = R.id.buttonbar_login;
      RelativeLayout buttonbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonbarLogin == null) {
        break missingId;
      }

      id = R.id.codeheader;
      ImageView codeheader = ViewBindings.findChildViewById(rootView, id);
      if (codeheader == null) {
        break missingId;
      }

      id = R.id.containerlayout;
      RelativeLayout containerlayout = ViewBindings.findChildViewById(rootView, id);
      if (containerlayout == null) {
        break missingId;
      }

      id = R.id.eerstescrollview;
      ScrollView eerstescrollview = ViewBindings.findChildViewById(rootView, id);
      if (eerstescrollview == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hoofdcontainer;
      RelativeLayout hoofdcontainer = ViewBindings.findChildViewById(rootView, id);
      if (hoofdcontainer == null) {
        break missingId;
      }

      // The root is used directly as hoofdlayout instead of being searched for, and id is left
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout hoofdlayout = (RelativeLayout) rootView;

      id = R.id.rel1;
      LinearLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tekstlayout;
      RelativeLayout tekstlayout = ViewBindings.findChildViewById(rootView, id);
      if (tekstlayout == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView fills both the root slot and
      // hoofdlayout.
      return new DialogVoorwaarschuwingBinding((RelativeLayout) rootView, ButtonAA, ButtonHG,
          ButtonHW, ButtonSC, ButtonVP, ButtonZW, border, buttonOk, buttonZeeweer, buttonbarLogin,
          codeheader, containerlayout, eerstescrollview, header, hoofdcontainer, hoofdlayout, rel1,
          tekstlayout, text2);
    }
    // Only reached through a break. getResourceName renders the failed id as a package:type/name
    // string; for example, a missing text2 gives a message ending in id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull returns of bind and inflate from ever yielding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
