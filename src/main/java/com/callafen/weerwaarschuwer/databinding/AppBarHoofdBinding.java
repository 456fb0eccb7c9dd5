/*
 * Holds typed references to the views of the app_bar_hoofd layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands the root to
 * bind. bind looks up each required child by id in a fixed order, wraps the nested content_hoofd
 * view with ContentHoofdBinding.bind, and only then builds the holder with its final fields. The
 * first id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException, so no partly filled binding is returned. getRoot returns the
 * CoordinatorLayout the layout was inflated into or bound from.
 */
package com.callafen.weerwaarschuwer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.callafen.weerwaarschuwer.R;

public final class AppBarHoofdBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the passed view to
   * CoordinatorLayout, so binding a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView achtergrond;

  @NonNull
  public final Button buttondrie;

  @NonNull
  public final Button buttoneen;

  @NonNull
  public final Button buttontwee;

  /**
   * A nested binding rather than a view: bind wraps the content_hoofd child with
   * ContentHoofdBinding.bind, so that child's own views are reached as contentHoofd.scroll and so
   * on, and contentHoofd.getRoot() is the content_hoofd child itself.
   */
  @NonNull
  public final ContentHoofdBinding contentHoofd;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView kop;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout navViewTwee;

  @NonNull
  public final ToggleButton togglebutton;

  @NonNull
  public final ToggleButton togglebuttontwee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtbtwee;

  @NonNull
  public final TextView txttwee;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AppBarHoofdBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView achtergrond,
      @NonNull Button buttondrie, @NonNull Button buttoneen, @NonNull Button buttontwee,
      @NonNull ContentHoofdBinding contentHoofd, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView kop, @NonNull NavigationView navView, @NonNull RelativeLayout navViewTwee,
      @NonNull ToggleButton togglebutton, @NonNull ToggleButton togglebuttontwee,
      @NonNull Toolbar toolbar, @NonNull TextView txt, @NonNull TextView txtbtwee,
      @NonNull TextView txttwee) {
    this.rootView = rootView;
    this.achtergrond = achtergrond;
    this.buttondrie = buttondrie;
    this.buttoneen = buttoneen;
    this.buttontwee = buttontwee;
    this.contentHoofd = contentHoofd;
    this.drawerLayout = drawerLayout;
    this.kop = kop;
    this.navView = navView;
    this.navViewTwee = navViewTwee;
    this.togglebutton = togglebutton;
    this.togglebuttontwee = togglebuttontwee;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtbtwee = txtbtwee;
    this.txttwee = txttwee;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not build layout parameters from the root's layout_
   * attributes, so the caller supplies them when adding getRoot() to a container.
   */
  @NonNull
  public static AppBarHoofdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHoofdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by hand below, so root is always the inflated
    // layout and not the parent that LayoutInflater would return when attaching, while passing
    // parent still lets the root's layout parameters be built for it.
    View root = inflater.inflate(R.layout.app_bar_hoofd, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHoofdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed;
      // for example, if buttondrie is absent, id equals R.id.buttondrie when control reaches the
      // message below.
      id = R.id.achtergrond;
      ImageView achtergrond = ViewBindings.findChildViewById(rootView, id);
      if (achtergrond == null) {
        break missingId;
      }

      id = R.id.buttondrie;
      Button buttondrie = ViewBindings.findChildViewById(rootView, id);
      if (buttondrie == null) {
        break missingId;
      }

      id = R.id.buttoneen;
      Button buttoneen = ViewBindings.findChildViewById(rootView, id);
      if (buttoneen == null) {
        break missingId;
      }

      id = R.id.buttontwee;
      Button buttontwee = ViewBindings.findChildViewById(rootView, id);
      if (buttontwee == null) {
        break missingId;
      }

      // Typed only as View because its structure is checked by ContentHoofdBinding.bind; if that
      // nested bind finds one of its own children missing, it throws its own NullPointerException
      // naming the inner id, and the lookups after this one are never run.
      id = R.id.content_hoofd;
      View contentHoofd = ViewBindings.findChildViewById(rootView, id);
      if (contentHoofd == null) {
        break missingId;
      }
      ContentHoofdBinding binding_contentHoofd = ContentHoofdBinding.bind(contentHoofd);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.kop;
      TextView kop = ViewBindings.findChildViewById(rootView, id);
      if (kop == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_twee;
      RelativeLayout navViewTwee = ViewBindings.findChildViewById(rootView, id);
      if (navViewTwee == null) {
        break missingId;
      }

      id = R.id.togglebutton;
      ToggleButton togglebutton = ViewBindings.findChildViewById(rootView, id);
      if (togglebutton == null) {
        break missingId;
      }

      id = R.id.togglebuttontwee;
      ToggleButton togglebuttontwee = ViewBindings.findChildViewById(rootView, id);
      if (togglebuttontwee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtbtwee;
      TextView txtbtwee = ViewBindings.findChildViewById(rootView, id);
      if (txtbtwee == null) {
        break missingId;
      }

      id = R.id.txttwee;
      TextView txttwee = ViewBindings.findChildViewById(rootView, id);
      if (txttwee == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the CoordinatorLayout cast comes last,
      // so a root of the wrong type shows up only after every child was found.
      return new AppBarHoofdBinding((CoordinatorLayout) rootView, achtergrond, buttondrie,
          buttoneen, buttontwee, binding_contentHoofd, drawerLayout, kop, navView, navViewTwee,
          togglebutton, togglebuttontwee, toolbar, txt, txtbtwee, txttwee);
    }
    // Runs only after a break, when id holds the first missing view; the message names that one
    // view even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
