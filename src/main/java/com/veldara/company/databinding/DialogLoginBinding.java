/*
 * Binds the dialog_login layout under a LinearLayout root, exposing these as public final fields:
 * two EditText inputs, four images, three containers, twelve TextViews and two
 * DrawableCenterTextViews. Both inflate overloads reach bind, which checks all twenty-three IDs in
 * a fixed sequence and constructs the binding only after every one is found. The constructor
 * copies each reference into a final field, so a binding cannot be repointed at another tree once
 * made.
 */
package com.veldara.company.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldara.company.R;
import com.veldara.company.view.DrawableCenterTextView;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountText;

  @NonNull
  public final EditText codeText;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ImageView closed;

  @NonNull
  public final ImageView cancel1;

  @NonNull
  public final ImageView cancel2;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * Spelled checkLout in both the field and the layout ID, so references must use that exact
   * spelling.
   */
  @NonNull
  public final RelativeLayout checkLout;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView ysxywz;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView hqyzj;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final DrawableCenterTextView wx;

  @NonNull
  public final DrawableCenterTextView qq;

  @NonNull
  public final TextView gzh;

  @NonNull
  public final TextView copyrights;

  /**
   * Parameters must stay in the same order as the arguments in bind. Many neighbours share a type,
   * so swapping, say, textView3 and textView4 would still compile yet bind each field to the wrong
   * view.
   */
  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText accountText,
      @NonNull EditText codeText, @NonNull ImageView logoImg, @NonNull ImageView closed,
      @NonNull ImageView cancel1, @NonNull ImageView cancel2,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout codeLayout,
      @NonNull RelativeLayout checkLout, @NonNull TextView welcome, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView ysxywz, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView phone, @NonNull TextView hqyzj,
      @NonNull TextView login, @NonNull TextView hintText, @NonNull DrawableCenterTextView wx,
      @NonNull DrawableCenterTextView qq, @NonNull TextView gzh, @NonNull TextView copyrights) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.codeText = codeText;
    this.logoImg = logoImg;
    this.closed = closed;
    this.cancel1 = cancel1;
    this.cancel2 = cancel2;
    this.accountLayout = accountLayout;
    this.codeLayout = codeLayout;
    this.checkLout = checkLout;
    this.welcome = welcome;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.ysxywz = ysxywz;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.phone = phone;
    this.hqyzj = hqyzj;
    this.login = login;
    this.hintText = hintText;
    this.wx = wx;
    this.qq = qq;
    this.gzh = gzh;
    this.copyrights = copyrights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes layout parameters. Attaching
    // happens in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups follow field order, and that order decides which ID is reported when several are
      // absent. For example, a layout lacking both codeText and login reports codeText, since
      // codeText is checked second and login eighteenth.
      id = R.id.accountText;
      // findChildViewById is generic, so the declared local type is what gets checked. A view of
      // another class under this ID throws ClassCastException at the assignment instead of
      // reaching the missing-view message. The same holds for every lookup below, including the
      // two typed as DrawableCenterTextView.
      EditText accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.codeText;
      EditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.closed;
      ImageView closed = ViewBindings.findChildViewById(rootView, id);
      if (closed == null) {
        break missingId;
      }

      id = R.id.cancel1;
      ImageView cancel1 = ViewBindings.findChildViewById(rootView, id);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.cancel2;
      ImageView cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      // The containers are looked up like any other view, among the root's children. accountLayout
      // and codeLayout must therefore sit below the root, not be the root itself.
      id = R.id.accountLayout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.checkLout;
      RelativeLayout checkLout = ViewBindings.findChildViewById(rootView, id);
      if (checkLout == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.ysxywz;
      TextView ysxywz = ViewBindings.findChildViewById(rootView, id);
      if (ysxywz == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.hqyzj;
      TextView hqyzj = ViewBindings.findChildViewById(rootView, id);
      if (hqyzj == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.wx;
      DrawableCenterTextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.qq;
      DrawableCenterTextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.gzh;
      TextView gzh = ViewBindings.findChildViewById(rootView, id);
      if (gzh == null) {
        break missingId;
      }

      id = R.id.copyrights;
      TextView copyrights = ViewBindings.findChildViewById(rootView, id);
      if (copyrights == null) {
        break missingId;
      }

      // All twenty-three views are passed positionally in constructor order. The LinearLayout cast
      // runs only after every lookup has succeeded.
      return new DialogLoginBinding((LinearLayout) rootView, accountText, codeText, logoImg, closed,
          cancel1, cancel2, accountLayout, codeLayout, checkLout, welcome, textView3, textView4,
          ysxywz, textView5, textView6, phone, hqyzj, login, hintText, wx, qq, gzh, copyrights);
    }
    // id holds the last ID tried, which is the first one missing. If everything up to phone is
    // present and hqyzj is absent, the message names hqyzj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
