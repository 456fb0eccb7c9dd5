/*
 * Binds the views of the dialog_locatie_instellen layout to typed final fields, including a
 * ListView, a ToggleButton, an EditText and several buttons and containers. inflate inflates that
 * layout and hands the new root to bind. bind looks up each required child by id in a fixed order,
 * uses the root itself as hoofdlayout, and stores all references through the private constructor.
 * A missing id stops the lookups and raises a NullPointerException that names it; otherwise the
 * object just holds the references, with getRoot returning the root.
 */
package com.callafen.weerwaarschuwer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callafen.weerwaarschuwer.R;

public final class DialogLocatieInstellenBinding implements ViewBinding {
  /**
   * The root passed to bind; hoofdlayout holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so R.id.border may name any kind of view.
   */
  @NonNull
  public final View border;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final RelativeLayout buttonbarLogin;

  @NonNull
  public final ImageView codeheader;

  @NonNull
  public final TextView eerdergekozen;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout hoofdcontainer;

  @NonNull
  public final RelativeLayout hoofdlayout;

  @NonNull
  public final TextView insteltekst;

  /**
   * Only the reference is stored; this class sets no adapter or listener on the list.
   */
  @NonNull
  public final ListView listview2;

  @NonNull
  public final LinearLayout listviewcontainer;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final RelativeLayout secundaireLayout;

  @NonNull
  public final RelativeLayout tekstlayout;

  @NonNull
  public final ToggleButton togglebutton;

  @NonNull
  public final Button wisknop;

  @NonNull
  public final RelativeLayout zoekcontainer;

  @NonNull
  public final Button zoekknop;

  /**
   * Declared as EditText, so the view under R.id.zoektekst must be an EditText or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText zoektekst;

  /**
   * Private; bind is its only caller and passes the root twice, as rootView and as hoofdlayout.
   */
  private DialogLocatieInstellenBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull Button buttonOk, @NonNull RelativeLayout buttonbarLogin,
      @NonNull ImageView codeheader, @NonNull TextView eerdergekozen, @NonNull TextView header,
      @NonNull RelativeLayout hoofdcontainer, @NonNull RelativeLayout hoofdlayout,
      @NonNull TextView insteltekst, @NonNull ListView listview2,
      @NonNull LinearLayout listviewcontainer, @NonNull LinearLayout rel1,
      @NonNull RelativeLayout secundaireLayout, @NonNull RelativeLayout tekstlayout,
      @NonNull ToggleButton togglebutton, @NonNull Button wisknop,
      @NonNull RelativeLayout zoekcontainer, @NonNull Button zoekknop, @NonNull EditText zoektekst) {
    this.rootView = rootView;
    this.border = border;
    this.buttonOk = buttonOk;
    this.buttonbarLogin = buttonbarLogin;
    this.codeheader = codeheader;
    this.eerdergekozen = eerdergekozen;
    this.header = header;
    this.hoofdcontainer = hoofdcontainer;
    this.hoofdlayout = hoofdlayout;
    this.insteltekst = insteltekst;
    this.listview2 = listview2;
    this.listviewcontainer = listviewcontainer;
    this.rel1 = rel1;
    this.secundaireLayout = secundaireLayout;
    this.tekstlayout = tekstlayout;
    this.togglebutton = togglebutton;
    this.wisknop = wisknop;
    this.zoekcontainer = zoekcontainer;
    this.zoekknop = zoekknop;
    this.zoektekst = zoektekst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without parent layout params and left detached.
   */
  @NonNull
  public static DialogLocatieInstellenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocatieInstellenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because with attachToRoot true it would return the
    // parent, not this layout's root. Passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.dialog_locatie_instellen, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocatieInstellenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // any lookups after that one are skipped. Example: if every view through wisknop is found but
    // zoekcontainer is not, id is R.id.zoekcontainer when control reaches the error code.
    missingId: {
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

      id = R.id.eerdergekozen;
      TextView eerdergekozen = ViewBindings.findChildViewById(rootView, id);
      if (eerdergekozen == null) {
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

      // Taken from the root by a cast, with no id check; a root that is not a RelativeLayout
      // throws a ClassCastException here.
      RelativeLayout hoofdlayout = (RelativeLayout) rootView;

      id = R.id.insteltekst;
      TextView insteltekst = ViewBindings.findChildViewById(rootView, id);
      if (insteltekst == null) {
        break missingId;
      }

      id = R.id.listview2;
      ListView listview2 = ViewBindings.findChildViewById(rootView, id);
      if (listview2 == null) {
        break missingId;
      }

      id = R.id.listviewcontainer;
      LinearLayout listviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (listviewcontainer == null) {
        break missingId;
      }

      id = R.id.rel1;
      LinearLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.secundaire_layout;
      RelativeLayout secundaireLayout = ViewBindings.findChildViewById(rootView, id);
      if (secundaireLayout == null) {
        break missingId;
      }

      id = R.id.tekstlayout;
      RelativeLayout tekstlayout = ViewBindings.findChildViewById(rootView, id);
      if (tekstlayout == null) {
        break missingId;
      }

      id = R.id.togglebutton;
      ToggleButton togglebutton = ViewBindings.findChildViewById(rootView, id);
      if (togglebutton == null) {
        break missingId;
      }

      id = R.id.wisknop;
      Button wisknop = ViewBindings.findChildViewById(rootView, id);
      if (wisknop == null) {
        break missingId;
      }

      id = R.id.zoekcontainer;
      RelativeLayout zoekcontainer = ViewBindings.findChildViewById(rootView, id);
      if (zoekcontainer == null) {
        break missingId;
      }

      id = R.id.zoekknop;
      Button zoekknop = ViewBindings.findChildViewById(rootView, id);
      if (zoekknop == null) {
        break missingId;
      }

      id = R.id.zoektekst;
      EditText zoektekst = ViewBindings.findChildViewById(rootView, id);
      if (zoektekst == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no argument is null.
      return new DialogLocatieInstellenBinding((RelativeLayout) rootView, border, buttonOk,
          buttonbarLogin, codeheader, eerdergekozen, header, hoofdcontainer, hoofdlayout,
          insteltekst, listview2, listviewcontainer, rel1, secundaireLayout, tekstlayout,
          togglebutton, wisknop, zoekcontainer, zoekknop, zoektekst);
    }
    // Maps the id to a name such as package:id/zoekcontainer, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
