/*
 * Gives typed access to the views of the dialog_meerapps layout through final fields, so callers
 * do not repeat id lookups. Both inflate methods build the view tree and then call bind, and bind
 * can also take a tree the caller already holds, so bind is the only place an instance is created.
 * bind looks up each required child by id in a fixed order and casts the root to RelativeLayout.
 * If a lookup fails, it throws a NullPointerException that names the first id it could not find.
 * getRoot returns that same root.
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
 * Holds one reference per required view. Every field is set once and is non-null, because bind
 * refuses to build an instance while any lookup comes back empty.
 */
public final class DialogMeerappsBinding implements ViewBinding {
  /**
   * This is the same object that bind also stores as hoofdlayout, so getRoot() and hoofdlayout
   * refer to one view.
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
  public final Button ButtonVP;

  @NonNull
  public final Button ButtonWSCH;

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
  public final TextView kop01;

  @NonNull
  public final TextView kop1;

  @NonNull
  public final TextView kop2;

  @NonNull
  public final TextView kop3;

  @NonNull
  public final TextView kop4;

  @NonNull
  public final TextView kop5;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final RelativeLayout tekstlayout;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ImageView zmicoon;

  /**
   * The constructor is private, so bind is the only caller. It stores the references as given and
   * does no checks of its own; it relies on the null checks already made in bind.
   */
  private DialogMeerappsBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonAA,
      @NonNull Button ButtonHG, @NonNull Button ButtonHW, @NonNull Button ButtonVP,
      @NonNull Button ButtonWSCH, @NonNull Button ButtonZW, @NonNull View border,
      @NonNull Button buttonOk, @NonNull Button buttonZeeweer, @NonNull RelativeLayout buttonbarLogin,
      @NonNull ImageView codeheader, @NonNull RelativeLayout containerlayout,
      @NonNull ScrollView eerstescrollview, @NonNull TextView header,
      @NonNull RelativeLayout hoofdcontainer, @NonNull RelativeLayout hoofdlayout,
      @NonNull TextView kop01, @NonNull TextView kop1, @NonNull TextView kop2,
      @NonNull TextView kop3, @NonNull TextView kop4, @NonNull TextView kop5,
      @NonNull LinearLayout rel1, @NonNull RelativeLayout tekstlayout, @NonNull TextView text02,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull ImageView zmicoon) {
    this.rootView = rootView;
    this.ButtonAA = ButtonAA;
    this.ButtonHG = ButtonHG;
    this.ButtonHW = ButtonHW;
    this.ButtonVP = ButtonVP;
    this.ButtonWSCH = ButtonWSCH;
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
    this.kop01 = kop01;
    this.kop1 = kop1;
    this.kop2 = kop2;
    this.kop3 = kop3;
    this.kop4 = kop4;
    this.kop5 = kop5;
    this.rel1 = rel1;
    this.tekstlayout = tekstlayout;
    this.text02 = text02;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.zmicoon = zmicoon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeerappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeerappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested, so that parent, when non-null, only
    // supplies layout params. The call then returns the layout's own root instead of parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_meerapps, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a lookup fails here the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogMeerappsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed. If several
      // views are missing, only the first one in this order is reported.
      id = R.id.ButtonAA;
      // Each lookup searches rootView's children and casts the result to the local's type on
      // assignment. A view with the right id but a different class therefore throws
      // ClassCastException instead of breaking out.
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

      id = R.id.ButtonVP;
      Button ButtonVP = ViewBindings.findChildViewById(rootView, id);
      if (ButtonVP == null) {
        break missingId;
      }

      id = R.id.ButtonWSCH;
      Button ButtonWSCH = ViewBindings.findChildViewById(rootView, id);
      if (ButtonWSCH == null) {
        break missingId;
      }

      id = R.id.ButtonZW;
      Button ButtonZW = ViewBindings.findChildViewById(rootView, id);
      if (ButtonZW == null) {
        break missingId;
      }

      id = R.id.border;
      // border is typed as a plain View, so any view class carrying this id is accepted.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The resource id uses its own name, button_ok, while the field is buttonOk; the lookup must
      // keep the resource id.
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

      // hoofdlayout is the root itself, so it is cast rather than searched for. id is not updated
      // here, so this step is never the one reported as missing. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, after the lookups above have
      // already succeeded.
      RelativeLayout hoofdlayout = (RelativeLayout) rootView;

      id = R.id.kop01;
      TextView kop01 = ViewBindings.findChildViewById(rootView, id);
      if (kop01 == null) {
        break missingId;
      }

      id = R.id.kop1;
      TextView kop1 = ViewBindings.findChildViewById(rootView, id);
      if (kop1 == null) {
        break missingId;
      }

      id = R.id.kop2;
      TextView kop2 = ViewBindings.findChildViewById(rootView, id);
      if (kop2 == null) {
        break missingId;
      }

      id = R.id.kop3;
      TextView kop3 = ViewBindings.findChildViewById(rootView, id);
      if (kop3 == null) {
        break missingId;
      }

      id = R.id.kop4;
      TextView kop4 = ViewBindings.findChildViewById(rootView, id);
      if (kop4 == null) {
        break missingId;
      }

      id = R.id.kop5;
      TextView kop5 = ViewBindings.findChildViewById(rootView, id);
      if (kop5 == null) {
        break missingId;
      }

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

      id = R.id.text02;
      TextView text02 = ViewBindings.findChildViewById(rootView, id);
      if (text02 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.zmicoon;
      ImageView zmicoon = ViewBindings.findChildViewById(rootView, id);
      if (zmicoon == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is passed twice: once as the root
      // and once as hoofdlayout.
      return new DialogMeerappsBinding((RelativeLayout) rootView, ButtonAA, ButtonHG, ButtonHW,
          ButtonVP, ButtonWSCH, ButtonZW, border, buttonOk, buttonZeeweer, buttonbarLogin,
          codeheader, containerlayout, eerstescrollview, header, hoofdcontainer, hoofdlayout,
          kop01, kop1, kop2, kop3, kop4, kop5, rel1, tekstlayout, text02, text1, text2, text3, text4,
          text5, zmicoon);
    }
    // Only reached through a break, so id is the resource that was not found. getResourceName
    // turns it into a package:type/name string; for example, a missing kop3 gives a message ending
    // in id/kop3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind, and both inflate methods that call it, never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
