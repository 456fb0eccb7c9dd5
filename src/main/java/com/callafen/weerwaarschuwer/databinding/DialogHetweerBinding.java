/*
 * Binds the views of the dialog_hetweer layout to typed final fields, so callers can reach each
 * button, text and container without looking them up themselves. Callers either call inflate,
 * which inflates the layout and hands the new root to bind, or call bind directly on a root that
 * is already inflated. bind looks up every required child by id in a fixed order, casts the root
 * to RelativeLayout, and passes everything to the private constructor, which only stores the
 * references. The finished object holds no other state, and getRoot returns the same view that
 * hoofdlayout refers to.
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

public final class DialogHetweerBinding implements ViewBinding {
  /**
   * Root of the inflated layout as received by bind; hoofdlayout is filled from the same view, so
   * both fields point to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is set once in the constructor and never reassigned. The declared widget type must
   * match the view under that id in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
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
  public final Button ButtonWSCH;

  @NonNull
  public final Button ButtonZW;

  /**
   * Declared as plain View, so bind accepts any kind of view under R.id.border.
   */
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

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout hoofdlayout;

  @NonNull
  public final TextView kop01;

  @NonNull
  public final TextView kop1;

  @NonNull
  public final RelativeLayout plaatje;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final TextView tekst3;

  @NonNull
  public final RelativeLayout tekstlayout;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView zmicoon;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked for null.
   */
  private DialogHetweerBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonAA,
      @NonNull Button ButtonHG, @NonNull Button ButtonHW, @NonNull Button ButtonSC,
      @NonNull Button ButtonVP, @NonNull Button ButtonWSCH, @NonNull Button ButtonZW,
      @NonNull View border, @NonNull Button buttonOk, @NonNull Button buttonZeeweer,
      @NonNull RelativeLayout buttonbarLogin, @NonNull ImageView codeheader,
      @NonNull RelativeLayout containerlayout, @NonNull ScrollView eerstescrollview,
      @NonNull TextView header, @NonNull RelativeLayout hoofdcontainer,
      @NonNull RelativeLayout hoofdlayout, @NonNull TextView kop01, @NonNull TextView kop1,
      @NonNull RelativeLayout plaatje, @NonNull LinearLayout rel1, @NonNull TextView tekst3,
      @NonNull RelativeLayout tekstlayout, @NonNull TextView text02, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull ImageView zmicoon) {
    this.rootView = rootView;
    this.ButtonAA = ButtonAA;
    this.ButtonHG = ButtonHG;
    this.ButtonHW = ButtonHW;
    this.ButtonSC = ButtonSC;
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
    this.plaatje = plaatje;
    this.rel1 = rel1;
    this.tekst3 = tekst3;
    this.tekstlayout = tekstlayout;
    this.text02 = text02;
    this.text1 = text1;
    this.text2 = text2;
    this.zmicoon = zmicoon;
  }

  /**
   * Returns the root unchanged; callers use it to place the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogHetweerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHetweerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the parent can still supply
    // layout params. With attachToRoot true, inflate would return the parent instead of this
    // layout's root, and bind needs the layout root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_hetweer, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHetweerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null, the break
    // leaves the block with id still naming the missing view, and the later lookups are not run.
    // Example: if ButtonAA is found but ButtonHG is not, the break on the ButtonHG check leaves id
    // equal to R.id.ButtonHG.
    missingId: {
      id = R.id.ButtonAA;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id.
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

      // The root is cast rather than looked up. If the layout's root is not a RelativeLayout, this
      // throws a ClassCastException before the remaining ids are checked.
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

      id = R.id.plaatje;
      RelativeLayout plaatje = ViewBindings.findChildViewById(rootView, id);
      if (plaatje == null) {
        break missingId;
      }

      id = R.id.rel1;
      LinearLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tekst3;
      TextView tekst3 = ViewBindings.findChildViewById(rootView, id);
      if (tekst3 == null) {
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

      id = R.id.zmicoon;
      ImageView zmicoon = ViewBindings.findChildViewById(rootView, id);
      if (zmicoon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new DialogHetweerBinding((RelativeLayout) rootView, ButtonAA, ButtonHG, ButtonHW,
          ButtonSC, ButtonVP, ButtonWSCH, ButtonZW, border, buttonOk, buttonZeeweer, buttonbarLogin,
          codeheader, containerlayout, eerstescrollview, header, hoofdcontainer, hoofdlayout, kop01,
          kop1, plaatje, rel1, tekst3, tekstlayout, text02, text1, text2, zmicoon);
    }
    // Turns the numeric id into its resource name, of the form package:id/ButtonHG in the example
    // above, so the exception message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
