/*
 * Title bar built through a Builder. Each setter writes into one Params object, and build wraps
 * that object in a NavigationBar. initView copies every Params field onto the title, left and
 * right text views, icons, colours and click listeners. Unless replaced, the left icon is a white
 * back arrow and a left tap finishes the hosting activity. From KitKat on, initView also makes the
 * toolbar taller by the status bar height and pads its top by the same amount, so its content
 * starts below the status bar area.
 */
package com.lanrevik.middlelibrary.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevik.baselibrary.navigation.AbstractNavigationBar;
import com.lanrevik.baselibrary.utils.ScreenUtils;
import com.lanrevik.middlelibrary.AppResource;

/**
 * D only constrains the constructor argument; the superclass is fixed to Builder.Params, so
 * getParams() returns that type.
 */
public class NavigationBar<D extends NavigationBar.Builder.Params> extends AbstractNavigationBar<NavigationBar.Builder.Params> {

  public NavigationBar(D params) {
    super(params);
  }

  @Override
  public int getLayoutId() {
    return AppResource.layout.navigationbar;
  }

  @Override
  public void initView() {
    /* 参数都设置完，需要通过Params将参数应用到View之中 */
    NavigationBar.setMarquee((TextView) findViewById(AppResource.id.navigation_tv_title));
    // Every Params field is applied even if the builder never set it, so unset texts pass null and
    // unset colours and icons pass 0.
    this.setText(AppResource.id.navigation_tv_title, getParams().title);
    this.setText(AppResource.id.navigation_tv_left, getParams().leftText);
    this.setText(AppResource.id.navigation_tv_right, getParams().rightText);
    this.setIcon(AppResource.id.navigation_iv_left, getParams().leftIconRes);
    this.setIcon(AppResource.id.navigation_iv_right, getParams().rightIconRes);

    this.setColor(AppResource.id.navigation_tv_title, getParams().titleColor);
    this.setColor(AppResource.id.navigation_tv_left, getParams().leftTextColor);
    this.setColor(AppResource.id.navigation_tv_right, getParams().rightTextColor);

    // The background colour goes to the toolbar root rather than to a text view.
    this.setColor(AppResource.id.navigatioinBar, getParams().backgroundColor);

    // Icon and text on each side share one listener, so tapping either does the same thing.
    this.setOnClickListener(AppResource.id.navigation_iv_left, getParams().leftClickListener);
    this.setOnClickListener(AppResource.id.navigation_tv_left, getParams().leftClickListener);

    this.setOnClickListener(AppResource.id.navigation_tv_right, getParams().rightClickListener);
    this.setOnClickListener(AppResource.id.navigation_iv_right, getParams().rightClickListener);

    //设置状态栏高度
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // The toolbar is looked up inside Params.parent, the parent given to the Builder.
      Toolbar toolbar = getParams().parent.findViewById(AppResource.id.navigatioinBar);
      ViewGroup.LayoutParams params = toolbar.getLayoutParams();
      // Example: a 56px toolbar with a 24px status bar becomes 80px tall with 24px of top padding,
      // so its content keeps the lower 56px.
      params.height += ScreenUtils.getStatusBarHeight(getParams().context);
      toolbar.setPadding(0, ScreenUtils.getStatusBarHeight(getParams().context), 0, 0);
      toolbar.setLayoutParams(params);
    }
  }

  /**
   * Ellipsize alone does not scroll; the view must also be single-line and selected, and it is
   * made focusable as well.
   */
  public static void setMarquee(TextView textView) {
    if (textView != null) {
      textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);// TextUtils.TruncateAt.MARQUEE 为显示跑马灯
      textView.setSingleLine(true);// 需要设置为单行
      textView.setSelected(true);// 这里设置为被选中状态
      textView.setFocusable(true);
      textView.setFocusableInTouchMode(true);
    }
  }

  /**
   * Changes text on a bar that is already built, writing straight to the view instead of going
   * through Params.
   */
  public void setRightText(CharSequence text) {
    setText(AppResource.id.navigation_tv_right, text);
  }

  public void setTitle(CharSequence text) {
    setText(AppResource.id.navigation_tv_title, text);
  }

  public static class Builder extends AbstractNavigationBar.AbstractNavigationBuilder {

    /**
     * One shared Params instance: each setter changes it and build passes the same object, so two
     * builds share one Params.
     */
    Params params;

    /**
     * Parent goes to both the base builder and Params; initView searches for the toolbar inside
     * Params.parent.
     */
    public Builder(Context activity, ViewGroup parent) {
      super(activity, parent);
      params = new Params(activity, parent);
    }

    /* 设置所有参数，实质上是由Params来接受这些参数，这里只是将这些参数传递给Params，真正的赋值在Params中 */
    public Builder(Context activity) {
      super(activity, null);
      params = new Params(activity, null);
    }

    public Builder setBackgroundColor(@ColorInt int color) {
      params.backgroundColor = color;
      return this;
    }

    public Builder setTitleColor(@ColorInt int color) {
      params.titleColor = color;
      return this;
    }

    public Builder setRightTextColor(@ColorInt int color) {
      params.rightTextColor = color;
      return this;
    }

    public Builder setLeftTextColor(@ColorInt int color) {
      params.leftTextColor = color;
      return this;
    }

    public Builder setTitle(CharSequence title) {
      params.title = title;
      return this;
    }

    public Builder setLeftText(CharSequence leftText) {
      params.leftText = leftText;
      return this;
    }

    public Builder setRightText(CharSequence rightText) {
      params.rightText = rightText;
      return this;
    }

    public Builder setLeftIcon(@DrawableRes int resId) {
      params.leftIconRes = resId;
      return this;
    }

    public Builder setRightIcon(@DrawableRes int resId) {
      params.rightIconRes = resId;
      return this;
    }

    /* 设置监听 */
    public Builder setLeftClickListener(View.OnClickListener listener) {
      params.leftClickListener = listener;
      return this;
    }

    public Builder setRightClickListener(View.OnClickListener listener) {
      params.rightClickListener = listener;
      return this;
    }

    /**
     * Uses the raw NavigationBar type, so the type argument is not checked.
     */
    public NavigationBar build() {
      return new NavigationBar(params);
    }

    @Override
    public AbstractNavigationBar create() {
      // Lets generic AbstractNavigationBar code build the bar through the same path as build.
      return build();
    }

    public static class Params extends AbstractNavigationBar.AbstractNavigationBuilder.AbstractNavigationParams {

      @ColorInt
      public int rightTextColor;
      @ColorInt
      public int leftTextColor;
      @ColorInt
      public int titleColor;
      @ColorInt
      public int backgroundColor;

      public CharSequence title;
      public CharSequence leftText;
      public CharSequence rightText;

      /**
       * The only icon with a default; rightIconRes stays 0 unless it is set.
       */
      @DrawableRes
      public int leftIconRes = AppResource.StatusIds.navigationbar_white_back;
      @DrawableRes
      public int rightIconRes;

      /**
       * The default back action casts context to Activity, so the Builder needs an Activity
       * context unless setLeftClickListener replaces this listener.
       */
      public View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((Activity) Params.this.context).finish();
        }
      };

      /**
       * Null by default, so the right side has no click handler unless one is set.
       */
      public View.OnClickListener rightClickListener;

      public Params(Context context, ViewGroup parent) {
        super(context, parent);
      }
    }
  }
}
